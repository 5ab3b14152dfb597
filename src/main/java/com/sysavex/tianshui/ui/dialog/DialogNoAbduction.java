/*
 * Shows a destination's name, distance message and a count, and lets the user either start
 * navigation to it through the Baidu navigation SDK or close the dialog. planRoute plans from the
 * start coordinates given to the constructor to the PotInfo's latitude and longitude. A
 * main-thread handler then receives the planner's messages and, on code 8000, opens
 * DemoGuideActivity. The navigated flag is shared by the buttons, cancel, planRoute and the
 * optional countdown, which plans the route itself after three seconds unless navigated is already
 * set. startCountdown uses timeLayout, which onCreate sets, so the dialog must be shown first.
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
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.ui.navi.DemoGuideActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiCommonParams;

public class DialogNoAbduction extends Dialog {
    public String TAG = "DialogNoAbduction";

    public TextView messageText, contentText, leftText, timeText, distanceText;

    public Context context;
    public CountDownTimer countDownTimer;
    public Double startLatitude, startLongitude;
    public PotInfo potInfo;
    public boolean autoStart = true;
    /**
     * Set by the navigate and cancel buttons, by cancel() and by planRoute, so that the
     * countdown's onFinish does not plan a route after the user has chosen.
     */
    public boolean navigated = false;
    public LinearLayout timeLayout;

    /**
     * onCreate later casts context to Activity, so an Activity must be passed here.
     */
    public DialogNoAbduction(Context context, Double startLatitude, Double startLongitude, PotInfo potInfo) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.potInfo = potInfo;
    }

    /**
     * Marks the choice before planning so a running countdown cannot start a second plan, then
     * closes at once; the route handler still runs after dismissal and uses the stored context.
     */
    private void onNaviClick(View v) {
        setNavigated(true);
        planRoute();
        this.dismiss();
    }

    /**
     * Closes without planning; setting navigated keeps the countdown's onFinish from planning a
     * route later.
     */
    private void onCancelClick(View v) {
        setNavigated(true);
        this.dismiss();
    }

    /**
     * The back key and a tap outside close the dialog as the cancel button does.
     */
    @Override
    public void cancel() {
        setNavigated(true);
        super.cancel();
    }

    public final void initViews() {
        timeLayout = (LinearLayout) findViewById(R.id.ll_time);
        // These ids come from the com.sysavex.xuanhua R class, not from com.sysavex.tianshui.R, so
        // both resource sets must stay in the build.
        timeText = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_time);
        leftText = (TextView) findViewById(R.id.tv_left);
        contentText = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_content);
        distanceText = (TextView) findViewById(R.id.tv_dis);
        messageText = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_message);

        // The font is loaded from the APK's assets on each onCreate, so that asset file must be
        // present.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        leftText.setTypeface(font);

        findViewById(R.id.ll_navi).setOnClickListener((v) -> onNaviClick(v));
        findViewById(R.id.cancelButton).setOnClickListener((v) -> onCancelClick(v));

        // Type "3" shows the total instead of the remaining count; any other type, including null,
        // shows getLeft().
        if ("3".equals(potInfo.getType())) {
            leftText.setText(potInfo.getTotal());
        } else {
            leftText.setText(potInfo.getLeft());
        }

        contentText.setText(potInfo.getPotName());
        distanceText.setText(potInfo.getDistanceMsg());
    }

    public boolean isNavigated() {
        return navigated;
    }

    public final void planRoute() {
        navigated = true;
        // Stops the countdown so it cannot fire after a manual navigate; countDownTimer stays null
        // if startCountdown was never called.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The route list holds two nodes, origin first and destination second.
        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(new BNRoutePlanNode.Builder()
                .latitude(startLatitude)
                .longitude(startLongitude)
                .build());
        BNRoutePlanNode node = new BNRoutePlanNode.Builder()
                .latitude(potInfo.getLat())
                .longitude(potInfo.getLng())
                .build();
        list.add(node);

        if (BaiduNaviManagerFactory.getCruiserManager().isCruiserStarted()) {
            BaiduNaviManagerFactory.getCruiserManager().stopCruise();
        }

        // The handler is bound to the main looper so its toasts and startActivity run on the UI
        // thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1000:
                                Toast.makeText(context, "算路开始", Toast.LENGTH_SHORT).show();
                                break;

                            case 1002:
                                Toast.makeText(context, "算路成功", Toast.LENGTH_SHORT).show();
                                Bundle bundle = (Bundle) msg.obj;
                                if (bundle != null) {
                                    String info = bundle.getString("traffic_limit_info");
                                }
                                break;

                            // Code 8000 is the only case that leaves the dialog: it passes the
                            // destination's name and code to DemoGuideActivity, sets the global
                            // naviStarted flag, starts the activity, dismisses, and finally
                            // unregisters this handler.
                            case 8000:
                                Toast.makeText(context.getApplicationContext(), "算路成功准备进入导航", Toast.LENGTH_SHORT).show();

                                Intent intent = new Intent(context, DemoGuideActivity.class);
                                intent.putExtra("parkName", potInfo.getPotName());
                                intent.putExtra("parkCode", potInfo.getPotCode());
                                ApiCommonParams.naviStarted = true;
                                context.startActivity(intent);
                                DialogNoAbduction.this.dismiss();

                                // 删除当前观察者实例
                                BaiduNaviManagerFactory.getRoutePlanManager().removeRequestByHandler(this);
                                break;
                        }
                    }
                }
        );
    }

    public void setNavigated(boolean navigated) {
        this.navigated = navigated;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void startCountdown() {
        timeLayout.setVisibility(View.VISIBLE);

        // Counts down 3000 ms in 1000 ms steps; because the division truncates, a tick with 2400
        // ms remaining shows 2400 / 1000 = "2s".
        int wTime = 3000;
        countDownTimer = new CountDownTimer(wTime, 1000) {
            public void onTick(long millisUntilFinished) {
                LogUtil.i(TAG, "seconds remaining: " + millisUntilFinished / 1000);

                timeText.setText((millisUntilFinished / 1000) + "s");
            }

            // Plans the route only if no button, cancel or earlier plan has set navigated during
            // the three seconds.
            public void onFinish() {
                if (!navigated) {
                    navigated = true;
                    planRoute();
                }
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_abduction);

        // Widens the window to the full screen width; the height keeps the value already in the
        // window's attributes.
        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = d.widthPixels;
        window.setAttributes(p);

        initViews();
    }
}
