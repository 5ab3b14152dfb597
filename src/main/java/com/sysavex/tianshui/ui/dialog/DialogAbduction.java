/*
 * Offers two parking destinations, a pot from potInfo and a free space from parkingSpace, and
 * starts Baidu route planning to whichever one the user taps. Both navigate methods build a
 * two-node route from the stored start coordinates, stop any running cruise, and pass a
 * main-looper Handler to routePlanToNavi. When that handler sees message 8000, it opens
 * DemoGuideActivity and dismisses. The navigating flag is shared by the click handlers, cancel and
 * the countdown, and once it is set, the countdown's onFinish no longer routes to the pot.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.speech.utils.LogUtil;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.ui.navi.DemoGuideActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiCommonParams;

/**
 * 诱导车位 dialog
 */
public class DialogAbduction extends Dialog {

    public String tag = "DialogAbduction";

    public Context context;

    public TextView tvTime;
    public TextView tvLeft;
    public TextView tvLeft2;
    public TextView tvContent;
    public TextView tvContent2;
    public TextView tvDistance;
    public TextView tvDistance2;
    public CountDownTimer countDownTimer;

    public PotInfo potInfo;

    /**
     * Second destination; its coordinates arrive as strings and are parsed in navigateToSpace.
     */
    public FreeParkingSpace.DataBean parkingSpace;

    // 车主初始位置
    public Double startLatitude;
    public Double startLongitude;

    public LinearLayout timeLayout;

    /**
     * Set by the close, cancel and navigate paths; onFinish reads it to decide whether to route to
     * the pot on its own.
     */
    public boolean navigating = false;
    public boolean enabled = true;

    public DialogAbduction(Context context, Double startLatitude, Double startLongitude, PotInfo potInfo, FreeParkingSpace.DataBean parkingSpace) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.potInfo = potInfo;
        this.parkingSpace = parkingSpace;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_abduction);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //设置Dialog的宽度为屏幕宽度，高为默认
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(lp);
        initViews();
    }

    public final void initViews() {
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvLeft2 = (TextView) findViewById(R.id.tv_left2);
        tvContent = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_content);
        tvContent2 = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_content2);
        tvTime = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_time);
        tvDistance = (TextView) findViewById(R.id.tv_dis);
        tvDistance2 = (TextView) findViewById(R.id.tv_dis2);
        // createFromAsset throws if the font asset is absent; only the two count views use this
        // typeface.
        Typeface fontFace = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        tvLeft.setTypeface(fontFace);
        tvLeft2.setTypeface(fontFace);
        findViewById(R.id.cancelButton).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.ll_navi).setOnClickListener(v -> onPotNaviClick(v));
        findViewById(R.id.cancelButton).setOnClickListener(v -> onCloseClick(v));

        // potInfo and parkingSpace must both be non-null here, because each text below reads from
        // them.
        tvLeft.setText(potInfo.getLeft());
        tvContent.setText(potInfo.getPotName());
        tvDistance.setText(potInfo.getDistanceMsg());

        tvLeft2.setText(parkingSpace.getIdleberths());
        tvContent2.setText(parkingSpace.getParkName());
        tvDistance2.setText(parkingSpace.getDistanceMsg());

        findViewById(R.id.ll_navi2).setOnClickListener(v -> onSpaceNaviClick(v));

    }

    public boolean isNavigated() {
        return navigating;
    }

    /**
     * Being public, this lets callers preset the flag; setting it to true before the countdown
     * ends suppresses the automatic route.
     */
    public void setNavigated(boolean navigating) {
        this.navigating = navigating;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Sets navigating before requesting the route so the countdown cannot start a second one.
     * dismiss runs at once, while the route result arrives later on the handler.
     */
    private void onPotNaviClick(View view) {

       setNavigated(true);
        navigateToPot();

        dismiss();
    }

    /**
     * Closing without choosing still sets navigating, so a running countdown does nothing when it
     * finishes.
     */
    private void onCloseClick(View view) {
        setNavigated(true);
        dismiss();
    }

    /**
     * The back key and a tap outside close the dialog as the close button does.
     */
    @Override
    public void cancel() {
        // As with the close button, setting the flag first keeps a pending countdown from routing
        // after the dialog is gone.
        setNavigated(true);
        super.cancel();
    }

    /**
     * Cancelling the timer covers a tap before the ten seconds end; when onFinish calls this
     * method, the timer has already finished.
     */
    public void navigateToPot(){
        navigating = true;
        if(countDownTimer != null) countDownTimer.cancel();
        List<BNRoutePlanNode> list = new ArrayList<>();
        BNRoutePlanNode startNode = new BNRoutePlanNode.Builder()
                .latitude(startLatitude)
                .longitude(startLongitude)
                .build();
        list.add(startNode);
        BNRoutePlanNode endNode = new BNRoutePlanNode.Builder()
                .latitude(potInfo.getLat())
                .longitude(potInfo.getLng())
                .build();
        // The route list holds exactly two nodes, start first, then destination.
        list.add(endNode);
        // 算路前先停止巡航
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        // The Handler is bound to the main looper, so the toasts, startActivity and dismiss in
        // handleMessage run on the UI thread.
        BaiduNaviManagerFactory.getRoutePlanManager()
                .routePlanToNavi(list, 1, null, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1000:
                                Toast.makeText(context, "\u7b97\u8def\u5f00\u59cb", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(context, "\u7b97\u8def\u6210\u529f", Toast.LENGTH_SHORT).show();
                                // msg.obj may be null, hence the check before reading
                                // traffic_limit_info.
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    String info = bundle.getString("traffic_limit_info");
                                    String infoText = "info = " + info;
                                }
                                break;
                            case 8000:
                                Toast.makeText(context.getApplicationContext(), "\u7b97\u8def\u6210\u529f\u51c6\u5907\u8fdb\u5165\u5bfc\u822a", Toast.LENGTH_SHORT).show();
                                // The guide screen receives the pot's name and code as the
                                // parkName and parkCode extras.
                                Intent intent = new Intent(context, DemoGuideActivity.class);
                                intent.putExtra("parkName",potInfo.getPotName());
                                intent.putExtra("parkCode",potInfo.getPotCode());
                                // The shared flag in ApiCommonParams is set before the guide
                                // activity starts.
                                ApiCommonParams.naviStarted = true;
                                context.startActivity(intent);
                                // Unregisters this handler so later route-plan messages no longer
                                // reach it. The click paths have already dismissed the dialog, so
                                // this dismiss is what closes it after an automatic route from
                                // onFinish.
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Mirrors navigateToPot but ends at parkingSpace. Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null, before the
     * cruise is stopped or any route is requested.
     */
    public void navigateToSpace(){
        navigating = true;
        if(countDownTimer != null) countDownTimer.cancel();
        List<BNRoutePlanNode> list = new ArrayList<>();
        BNRoutePlanNode startNode = new BNRoutePlanNode.Builder()
                .latitude(startLatitude)
                .longitude(startLongitude)
                .build();
        list.add(startNode);
        BNRoutePlanNode endNode = new BNRoutePlanNode.Builder()
                .latitude(Double.parseDouble(parkingSpace.getLatitude()))
                .longitude(Double.parseDouble(parkingSpace.getLongitude()))
                .build();
        list.add(endNode);
        // 算路前先停止巡航
        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }
        BaiduNaviManagerFactory.getRoutePlanManager()
                .routePlanToNavi(list, 1, null, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1000:
                                Toast.makeText(context, "\u7b97\u8def\u5f00\u59cb", Toast.LENGTH_SHORT).show();
                                break;
                            case 1002:
                                Toast.makeText(context, "\u7b97\u8def\u6210\u529f", Toast.LENGTH_SHORT).show();
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    String info = bundle.getString("traffic_limit_info");
                                    String infoText = "info = " + info;
                                }
                                break;
                            case 8000:
                                Toast.makeText(context.getApplicationContext(), "\u7b97\u8def\u6210\u529f\u51c6\u5907\u8fdb\u5165\u5bfc\u822a", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(context, DemoGuideActivity.class);
                                // Uses the same extra keys as the pot route, filled from the
                                // space's park name and code.
                                intent.putExtra("parkName",parkingSpace.getParkName());
                                intent.putExtra("parkCode",parkingSpace.getParkCode());
                                ApiCommonParams.naviStarted = true;
                                context.startActivity(intent);
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }


    /**
     * Same order as onPotNaviClick: set the flag, request the route, then dismiss at once.
     */
    private void onSpaceNaviClick(View view) {
        setNavigated(true);
        navigateToSpace();
        dismiss();
    }


    public void setAutoStart(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Uses timeLayout and tvTime from initViews, so it throws NullPointerException if called
     * before the dialog has been shown.
     */
    public void startCountdown() {
        timeLayout.setVisibility(View.VISIBLE);
        // Ten seconds in one-second ticks; each tick shows the whole seconds left.
        countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 7999 ms left shows "7s".
                    long seconds = millisUntilFinished / 1000;
                    // 更新 UI
                    LogUtil.i(tag, "seconds remaining: " + seconds);
                    tvTime.setText(seconds + "s");
                }

                @Override
                public void onFinish() {
                    // 倒计时结束仍未选择时，自动导航到停车场
                    if(!navigating){
                        navigating = true;
                        navigateToPot();
                    }
                }
            };
        countDownTimer.start();
    }


}
