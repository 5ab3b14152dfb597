/*
 * Shows one parking lot's details (picture, spaces, address, distance, opening hours, fee rows)
 * and guides navigation to it with spoken prompts and voice answers. The lot comes either whole
 * from the intent or, when isMyPark is set, from parkPresenter.loadPotDetails, which is repeated
 * every 5 seconds through handler2; each result reaches updatePotInfo, which re-renders through
 * init. A navigation tap checks fine-location permission and GPS, then either shows
 * DialogNoAbduction directly for type "3" lots or asks the presenter for a recommended free lot,
 * whose answer arrives in locationMessage. locationMessage opens DialogNoAbduction or
 * DialogAbduction and speaks through locationClient; when speech ends, SpeechFinishRunnable starts
 * the dialog countdown and, for DialogAbduction, calls start() so the recognizer's final result
 * reaches handleMsg through messageHandler. onDestroy ends the refresh loop, detaches the
 * presenter and stops both speech objects.
 */
package com.sysavex.tianshui.ui.activity;

import app.contract.ParkingPotView;
import androidx.core.content.ContextCompat;
import app.di.ActivityComponent;
import module.ActivityModule;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.app.ActivityCompat;
import permission.PermissionRequester;
import app.presenter.ParkingSpacePresenter;
import recognition.HandlerRecognitionListener;
import recognition.RecognitionListener;
import speech.DefaultSpeechParams;
import speech.LocationClient2;
import speech.MapConfig;
import speech.RecognizerApiParams;
import speech.SpeechEngine;
import speech.SpeechSynthesizer;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.VibrateUtils2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.ui.dialog.DialogAbduction;
import com.sysavex.tianshui.ui.dialog.DialogNoAbduction;
import com.sysavex.tianshui.ui.dialog.MapSelectDialog;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * Implements ParkingPotView so the presenter's callbacks (loading, messages, updatePotInfo,
 * locationMessage) land in this activity.
 */
public class ParkInfoActivity extends NormalActivity implements ParkingPotView{
    public static final String TAG = ParkListActivity.class.getSimpleName();

    /**
     * Lot picture, loaded by Glide in init with a placeholder until the image arrives.
     */
    @BindView(R.id.img_park)
    public ImageView img_park;

    /**
     * Big number in the BebasNeue font: remaining spaces normally, total spaces for type "3" lots.
     */
    @BindView(R.id.tv_left)
    public TextView tv_left;
    /**
     * Label for tv_left, switched by init between the remaining-spaces and total-spaces wording.
     */
    @BindView(R.id.tv_left_desc)
    public TextView tv_left_desc;
    @BindView(R.id.tv_park_address)
    public TextView tv_park_address;
    @BindView(R.id.tv_distance)
    public TextView tv_distance;

    /**
     * Fee rows are rebuilt into this container on every init call.
     */
    @BindView(R.id.ll_fee)
    public LinearLayout ll_fee;

    /**
     * Visible only for type "3" lots.
     */
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;

    @BindView(R.id.plBusiTime)
    public TextView plBusiTime;

    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;

    /**
     * Tapping it opens BerthInfoActivity through openBerthInfo.
     */
    @BindView(R.id.ll_berth)
    public LinearLayout ll_berth;

    /**
     * Shown when potInfo.getUnRentSize() parses to a number above zero.
     */
    @BindView(R.id.img_share_flag)
    public ImageView img_share_flag;

    /**
     * Read by init, the dialogs, the speech prompts and SpeechFinishRunnable, so all of those need
     * it non-null.
     */
    public PotInfo potInfo;
    /**
     * Created in locationMessage; handleMsg and SpeechFinishRunnable dereference it, so it must
     * exist before recognition results or speech-finish callbacks arrive.
     */
    public DialogAbduction abductionDialog;
    /**
     * Created either in locationMessage or in checkLocationAndNavigate; SpeechFinishRunnable
     * starts its countdown.
     */
    public DialogNoAbduction noAbductionDialog;
    /**
     * Both coordinates default to 0 when the intent lacks them; they are sent to the presenter as
     * strings in longitude-then-latitude order.
     */
    public double locLat;
    public double locLng;
    public boolean isMyPark = false;
    /**
     * Filled by the injection in setupActivityComponent; initUiAndListener dereferences it right
     * away.
     */
    public ParkingSpacePresenter parkPresenter;
    /**
     * Created with the activity on the main thread, so refreshTask runs there and may touch views.
     */
    public final Handler handler2 = new Handler();
    /**
     * Set only when isMyPark is true; onDestroy clears it after removing its callbacks.
     */
    public Runnable refreshTask;

    @Override
    public int getLayout() {
        return R.layout.activity_park_info;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the component with this activity as its module and injects this instance, which
        // supplies parkPresenter.
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectParkInfo(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ParkInfoActivity_ViewBinding, filling the @BindView fields and wiring tv_navigation
        // to onNaviClick.
        ButterKnife.bind(this);


    }

    @Override
    public void initUiAndListener() {
        // Attach first so presenter callbacks triggered by the loads below have a view to call.
        parkPresenter.attachView(this);
        // locationClient is the speech synthesizer used by speak; it is stopped on dialog
        // dismissal, pause, resume and destroy.
        locationClient= LocationClient2.getInstance(this, MapConfig.defaultConfig());
        // Receives messages posted by HandlerRecognitionListener and hands them to handleMsg on
        // the main thread.
        messageHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        locLat = getIntent().getDoubleExtra("locLat", 0D);

        locLng = getIntent().getDoubleExtra("locLng", 0D);
        isMyPark = getIntent().getBooleanExtra("isMyPark",false);
        // When isMyPark is false, potInfo comes whole from the intent. When it is true, potInfo
        // stays null until updatePotInfo runs, so taps that read potInfo are ignored until the
        // first load finishes.
        if (!isMyPark){
            potInfo = getIntent().getParcelableExtra("potInfo");
            init();
        }else {
            // The first load passes true and the periodic reloads in refreshTask pass false; both
            // send the same parkCode and coordinates.
            parkPresenter.loadPotDetails(getIntent().getStringExtra("parkCode"),String.valueOf(locLng),String.valueOf(locLat),new LatLng(locLat,locLng),true);
            //每5秒请求一次更新车位数
            refreshTask = new Runnable() {
                @Override
                public void run() {
                    // Exceptions are caught so a failing reload does not skip the repost below and
                    // end the loop.
                    try {
                        parkPresenter.loadPotDetails(getIntent().getStringExtra("parkCode"),String.valueOf(locLng),String.valueOf(locLat),new LatLng(locLat,locLng),false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reposting from inside run keeps the 5-second loop going until onDestroy
                    // removes it.
                    handler2.postDelayed(this, 5000);
                }
            };
            // The first periodic reload fires 5000 ms after the initial load is requested.
            handler2.postDelayed(refreshTask, 1000*5);
        }
        ll_berth.setOnClickListener(v -> openBerthInfo(v));
    }

    /**
     * 打开车位详情
     */
    private void openBerthInfo(View view){
        // Ignores taps before the first load and for type "3" lots, which get no berth screen.
        if (potInfo != null && !"3".equals(potInfo.getType())){
            Intent intent = new Intent(this,BerthInfoActivity.class);
            intent.putExtra("plNo",potInfo.getPotCode());
            intent.putExtra("plName",potInfo.getPotName());
            startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void init(){
        // Builds the typeface from assets on every init call, including each 5-second refresh.
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/BebasNeue.ttf");
        tv_left.setTypeface(typeFace);
        mTvTitleRight.setText(potInfo.getPotName());
        Glide.with(this)
                .load(potInfo.getPlPicturePath())
                .apply(new RequestOptions()
                        .override(800,360)
                        .placeholder(R.mipmap.icon_back_park_info_pic_new))
                .into(img_park);
        // Integer.parseInt throws NumberFormatException when getUnRentSize is null or not a whole
        // number, which aborts the rest of init.
        int count = Integer.parseInt(potInfo.getUnRentSize());
        if(count>0){
            img_share_flag.setVisibility(View.VISIBLE);
        }else{
            img_share_flag.setVisibility(View.GONE);
        }
        // Type "3" lots show the total count plus a single row saying the lot is not partnered and
        // its free spaces are unknown.
        if ("3".equals(potInfo.getType())){
            tv_left_desc.setText("总车位");
            tv_left.setText(potInfo.getTotal());
            ll_no.setVisibility(View.VISIBLE);
            String distance = potInfo.getDistanceMsg();
            tv_distance.setText(distance);
            plBusiTime.setText(potInfo.getPlBusiTimeStart()+"-"+potInfo.getPlBusiTimeEnd());
            tv_park_address.setText(potInfo.getAddress());
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams sepParam = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 1);
            sepParam.setMargins(20,0,0,0);
            // Clearing first stops repeated init calls from stacking duplicate fee rows.
            ll_fee.removeAllViews();
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setPadding(20,20,20,20);
            ll_fee.addView(ll,llParams);
            TextView tv = new TextView(this);
            tv.setText("此车场暂未合作,空余泊位暂不确定");
            tv.setTextColor(ContextCompat.getColor(this,R.color.textThree));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            ll.addView(tv, rightParams);
        }else {
            ll_no.setVisibility(View.GONE);
            tv_left_desc.setText("剩余车位");
            tv_left.setText(potInfo.getLeft());
            tv_park_address.setText(potInfo.getAddress());
            String distance = potInfo.getDistanceMsg();
            tv_distance.setText(distance);
            plBusiTime.setText(potInfo.getPlBusiTimeStart()+"-"+potInfo.getPlBusiTimeEnd());
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams sepParam = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, 1);
            sepParam.setMargins(20,0,0,0);
            ll_fee.removeAllViews();
            // One padded vertical block per charge model, holding the standard line and, below it,
            // the extra info line.
            for(int i = 0; i<potInfo.getChargeDetailModels().size(); i++){
                com.sysavex.tianshui.bean.ChargeDetailModel model = potInfo.getChargeDetailModels().get(i);
                LinearLayout ll = new LinearLayout(this);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setPadding(20,20,20,20);
                ll_fee.addView(ll,llParams);
                // Only an exact empty string is skipped here; any other value becomes a 14sp row.
                if(!"".equals(model.getStandard())){
                    TextView tv = new TextView(this);
                    tv.setText(model.getStandard());
                    tv.setTextColor(ContextCompat.getColor(this,R.color.textThree));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    ll.addView(tv, rightParams);
                }
                if(!"".equals(model.getStandardInfo())){
                    TextView tv = new TextView(this);
                    // The extra info is wrapped in parentheses and drawn smaller, at 12sp, under
                    // the standard line.
                    tv.setText("("+model.getStandardInfo()+")");
                    tv.setTextColor(ContextCompat.getColor(this,R.color.textThree));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    ll.addView(tv, rightParams);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // Stops the refresh loop so no reload runs against the destroyed activity.
            handler2.removeCallbacks(refreshTask);
            refreshTask = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        parkPresenter.detachView();
        if (locationClient!=null)locationClient.stop();
        // presenter (the recognizer) exists only after start() has run; stop and release are
        // guarded separately so a failing stop still lets release run.
        if (presenter != null) {
            try {
                presenter.stop();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                presenter.release();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @OnClick(R.id.tv_navigation)
    public void onNaviClick(){
        // potInfo is still null until the first load finishes, so taps before that are ignored.
        if (potInfo == null){
            return;
        }
        // With a map app installed the user picks from MapSelectDialog, whose callback runs the
        // same location check; otherwise the check runs directly.
        if (AppUtils.hasMapAppInstalled(this)){
            new MapSelectDialog(this, potInfo, () -> retryNavigation()).show();
        }else {
            checkLocationAndNavigate();
        }
    }

    /*
      Handler处理
     */
    public void handleMsg(Message msg) {
        if (msg.arg2 ==1) {//最终识别结果

            // Affirmative answers (exact yes, sure, okay, or any text containing the confirm word)
            // go to the recommended lot; negatives (no, contains cancel, don't, no need) keep the
            // original lot, e.g. "确认导航" contains "确认" and goes to navigateToSpace.
            String result = msg.obj.toString();
            if ("是".equals(result) || "确定".equals(result)
                    || "好的".equals(result) || "好".equals(result)
                    || result.contains("确认")) {
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
            } else{
                if ("否".equals(result) || result.contains("取消")
                        || "不要".equals(result) || "不用".equals(result)) {
                    abductionDialog.navigateToPot();
                    LogUtils.log("不推荐+++++++++++++++");
                }
            }
            // The recognizer is stopped after any final result, even an unmatched one, so each
            // prompt takes one answer; start() rebuilds messageSender and settingsHelper next
            // time.
            if (this.presenter != null) {
                this.presenter.stop();
            }
            this.messageSender = null;
            this.settingsHelper = null;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any speech from the synthesizer; a failure is only logged.
        try {
            locationClient.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            locationClient.stop();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

    /**
     * No-op handler for the GPS dialog's cancel button.
     */
    public static void onCancelDialog(DialogInterface dialog, int which) {

    }

    /**
     * Presenter callback for loadFreeSpace, deciding between a plain navigation dialog and one
     * offering a recommended lot.
     */
    @Override
    public void locationMessage(FreeParkingSpace.DataBean dataBean) {
        locationData=dataBean;
        String msg = dataBean.getMsgContent();
        // No recommended lot, a recommendation equal to the current lot (case-insensitive) or an
        // empty message all fall back to the plain dialog; potInfo must already be set here.
        if (dataBean.getParkCode() == null || dataBean.getParkCode().equalsIgnoreCase(potInfo.getPotCode()) || TextUtils.isEmpty(locationData.getMsgContent())) {
            noAbductionDialog = new DialogNoAbduction(this, locLat, locLng, potInfo);
            noAbductionDialog.setOnDismissListener((dialog) -> onNoAbductionDismissed(dialog));
            noAbductionDialog.show();
            // Distances up to 1000 are spoken in metres, larger ones in kilometres with two
            // decimals, e.g. 1500 becomes 1.5, is formatted "1.50", then passed through
            // AppUtils.trimTrailingZeros.
            if(Double.parseDouble(potInfo.getDistance()) <= 1000){
                String speechContent = "您的目的地停车场"+potInfo.getPotName()+"距您"+AppUtils.trimTrailingZeros(potInfo.getDistance())+"米，剩余车位数"+potInfo.getLeft()+",祝您停车愉快";
                speak(speechContent,false);
            }else{
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                String s = df.format(Double.parseDouble(potInfo.getDistance())/1000);
                String speechContent = "您的目的地停车场"+potInfo.getPotName()+"距您"+AppUtils.trimTrailingZeros(s)+"公里，剩余车位数"+potInfo.getLeft()+",祝您停车愉快";
                speak(speechContent,false);
            }

        }else {
            // The prompt asks the user to answer confirm or cancel; speaking with true makes the
            // finish handler start listening for that answer.
            String speech = msg + "是否为您导航至推荐的停车场" + dataBean.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
            abductionDialog = new DialogAbduction(this, locLat, locLng, potInfo, dataBean);
            abductionDialog.setOnDismissListener((dialog) -> onAbductionDismissed(dialog));

            abductionDialog.show();
            speak(speech,true);
        }
    }

    /**
     * Last result passed to locationMessage.
     */
    public FreeParkingSpace.DataBean locationData;

    public SpeechSynthesizer locationClient;
    public Handler messageHandler;
    /**
     * Speech recognizer created by start() and stopped after each final answer.
     */
    public SpeechEngine presenter;
    public RecognizerApiParams settingsHelper;
    public RecognitionListener messageSender;
    /**
     * All permissions needed.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * The only permission requested before navigating; its result comes back with request code
     * 0x1235.
     */
    public String[] finePermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION

    };
    /**
     * Builds the listener before the engine because the engine takes it; engine defaults are
     * loaded before starting with the settings read from default SharedPreferences.
     */
    public void start() {
        // prepare to setup
        messageSender = new HandlerRecognitionListener(messageHandler);
        // setup the recognizer
        // create instance for recognizer
        presenter = new SpeechEngine(this, messageSender);
        settingsHelper = new DefaultSpeechParams();

        SharedPreferences defaultSharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        presenter.loadParams(DefaultSpeechParams.engineParams());

        // get latest settings.
        Map<String, Object> setupParams = settingsHelper.fetch(defaultSharedPreferences);
        presenter.start(setupParams);
    }

    public final void checkResult(final int version, final String methodName) {
        if (version != 0) {
            new StringBuilder().append("error code :").append(version).append(" method:").append(methodName);
        }
    }
    /**
     * Each prompt vibrates first; the listener carries isAbduction so the finish handler knows
     * whether to start recognition.
     */
    public final void speak(String message, boolean isAbduction) {
        VibrateUtils2.vibrate(this,new long[]{0, 300, 300});

        int result = locationClient.speak(message, new SpeechFinishListener(this, isAbduction));
        checkResult(result, "speak");
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Callback from MapSelectDialog that reruns the permission and GPS checks.
     */
    private void retryNavigation(){
        checkLocationAndNavigate();
    }

    /**
     * Called for each loadPotDetails result, both the first and every refresh, so every call fully
     * re-renders the page.
     */
    @Override
    public void updatePotInfo(PotInfo potInfo) {
        this.potInfo =potInfo;
        init();
    }
    public static void onIgnoreDialog(DialogInterface dialog, int which){}

    /**
     * When the system will not show a rationale the user is sent to the app settings; otherwise
     * all three location-related permissions are requested again.
     */
    private void onLocationPermissionRetry(DialogInterface dialog, int which){
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.ACCESS_FINE_LOCATION)){
            AppUtils.openAppSettings(this);
        }else {
            new PermissionRequester(this).request(locationPermissions);
        }
    }
    /**
     * Opens the system location settings so the user can turn on GPS.
     */
    private void openLocationSettings(DialogInterface dialog, int which){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    public final void checkLocationAndNavigate() {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        // The runtime check applies only above API 22; after requesting, this returns and the
        // result handler does not restart navigation, so the user taps again after granting.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT > 22) {
            requestPermissions(finePermissions, 0x1235);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, so network location alone still triggers the prompt.
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled){
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The positive button does nothing and the negative one opens the settings screen.
                builder.setTitle("提示")
                        .setMessage("发现暂未开启GPS定位，请到设置中打开GPS来提高定位精度!")
                        .setPositiveButton("取消", (dialog, which) -> onCancelDialog(dialog, which))
                        .setNegativeButton("前往设置", (dialog, which) -> openLocationSettings(dialog, which)).create().show();
            }catch (Exception ee){
                ee.printStackTrace();
            }
            return;
        }
        //类型3为非合作停车场，直接弹出导航对话框，否则查询是否有推荐的空余停车场
        if("3".equals(potInfo.getType())){
            noAbductionDialog = new DialogNoAbduction(this, locLat, locLng, potInfo);
            noAbductionDialog.setOnDismissListener((dialog) -> onNoAbductionClosed(dialog));
            noAbductionDialog.show();
            if(Double.parseDouble(potInfo.getDistance()) <= 1000){
                // Type "3" prompts speak the total count, since remaining spaces are not shown for
                // such lots.
                String speechContent = "您的目的地停车场"+potInfo.getPotName()+"距您"+AppUtils.trimTrailingZeros(potInfo.getDistance())+"米，剩余车位数"+potInfo.getTotal()+",祝您停车愉快";
                speak(speechContent,false);
            }else{
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                String s = df.format(Double.parseDouble(potInfo.getDistance())/1000);
                String speechContent = "您的目的地停车场"+potInfo.getPotName()+"距您"+AppUtils.trimTrailingZeros(s)+"公里，剩余车位数"+potInfo.getTotal()+",祝您停车愉快";
                speak(speechContent,false);
            }
        }else{
            // The answer arrives later through locationMessage.
            parkPresenter.loadFreeSpace(potInfo.getPotCode(), potInfo.getPotName(), "" + locLng, "" + locLat,potInfo.getDistance());
        }

    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code used in checkLocationAndNavigate.
        if (requestCode == 0x1235) {
            for (int result : grantResults) {
                // -1 is PackageManager.PERMISSION_DENIED; the explanation dialog appears only when
                // the system will no longer show a rationale.
                if (result == -1) {
                    boolean hasLocationPermission = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
                    if (!hasLocationPermission && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("该功能需要获取您手机的定位权限，请先授权开启定位权限！")
                                .setPositiveButton("立马开启", (dialog, which) -> onLocationPermissionRetry(dialog, which))
                                .setNegativeButton("取消", (dialog, which) -> onIgnoreDialog(dialog, which))
                                .show();
                    }
                }
            }
        }
    }
    /**
     * Dismissal stops any speech, then sets autoStart false if the dialog already navigated and
     * true otherwise.
     */
    private void onAbductionDismissed(DialogInterface dialog){
        locationClient.stop();
        if (abductionDialog.isNavigated()) {
            //自动开启导航的情况下，关闭了导航对话框
            abductionDialog.setAutoStart(false);
        } else {
            //自动开启导航的情况下，没有关闭对话框
            abductionDialog.setAutoStart(true);
        }
    }
    /**
     * Same handling as onAbductionDismissed, for the plain dialog opened from locationMessage.
     */
    private void onNoAbductionDismissed(DialogInterface dialog){
        locationClient.stop();
        if (noAbductionDialog.isNavigated()) {
            //自动开启导航的情况下，关闭了导航对话框
            noAbductionDialog.setAutoStart(false);
        } else {
            //自动开启导航的情况下，没有关闭对话框
            noAbductionDialog.setAutoStart(true);
        }
    }
    /**
     * Same handling again, for the plain dialog opened from checkLocationAndNavigate for type "3"
     * lots.
     */
    private void onNoAbductionClosed(DialogInterface dialog){
        locationClient.stop();
        if (noAbductionDialog.isNavigated()) {
            //自动开启导航的情况下，关闭了导航对话框
            noAbductionDialog.setAutoStart(false);
        } else {
            //自动开启导航的情况下，没有关闭对话框
            noAbductionDialog.setAutoStart(true);
        }
    }

}
