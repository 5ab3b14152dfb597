/*
 * Shows roadside and enclosed parking lists in two tabs and, when a lot is chosen, guides the user
 * to it with a dialog, a vibration and a spoken announcement. showAbduction first checks
 * fine-location permission and GPS, then either announces a type "3" lot directly or asks the
 * presenter to query free spaces, after which locationMessage chooses between the abduction
 * dialog, which offers a recommended lot, and the plain dialog. speak hands the text to the
 * synthesizer with a SpeechListener whose finish callback starts a countdown and, when a reply is
 * wanted, calls start(), whose recognition results come back through recognitionHandler to
 * handleMsg. potInfo, both dialogs and the engine are state shared across these steps.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.VibrateUtils2;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.adapter.FragmentTabAdapter;
import app.contract.FreeSpaceView;
import app.di.ActivityComponent;
import app.presenter.FreeParkingSpacePresenter;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.bean.ShowDialogCallBack;
import com.sysavex.tianshui.ui.dialog.DialogAbduction;
import com.sysavex.tianshui.ui.dialog.DialogNoAbduction;
import com.sysavex.tianshui.ui.fragment.FrgParkListOne;
import com.sysavex.tianshui.ui.fragment.FrgParkListTwo;
import com.sysavex.tianshui.ui.widget.CustomScrollViewPager;

import recognition.HandlerRecognitionListener;
import recognition.RecognitionListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import speech.DefaultSpeechParams;
import speech.LocationClient2;
import speech.MapConfig;
import speech.RecognizerApiParams;
import speech.SpeechEngine;
import speech.SpeechSynthesizer;

import module.ActivityModule;

import permission.PermissionRequester;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public class ParkListNewActivity extends NormalActivity implements ShowDialogCallBack, FreeSpaceView{

    @BindView(R.id.main_tab)
    public TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    public CustomScrollViewPager mMainViewpager;

    /**
     * Tab titles, index-aligned with fragments: index 0 is roadside parking and index 1 is
     * enclosed parking.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public FrgParkListOne frgParkListOne;
    public FrgParkListTwo frgParkListTwo;
    public FragmentTabAdapter adapter;

    public SpeechSynthesizer synthesizer;
    public Handler recognitionHandler;

    public DialogNoAbduction noAbductionDialog;
    public DialogAbduction abductionDialog;
    @Inject
    public FreeParkingSpacePresenter presenter;

    public String nearByFragmentTag = "FrgNearByIndex";
    /**
     * The lot last passed to showAbduction; until then an empty PotInfo, which locationMessage and
     * SpeechFinishTask still read.
     */
    public PotInfo potInfo = new PotInfo();
    public LatLng latLng = new LatLng(30,120);

    /**
     * Read from the launching Intent in initUiAndListener, each defaulting to 0 when the extra is
     * absent, and passed unchanged to both list fragments.
     */
    public double latitude,longitude,locLatitude,locLongitude;

    public FreeParkingSpace.DataBean selectedData;
    public SpeechEngine mEngine;
    public RecognitionListener listener;
    public RecognizerApiParams mApiParams;

    /**
     * The wider set requested through PermissionRequester when the user retries from the denial
     * dialog; PERMISSIONS_FINE_LOCATION is the single permission showAbduction asks for.
     */
    public String[] PERMISSIONS_GROUP_LOCATION = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE };
    public String[] PERMISSIONS_FINE_LOCATION = { Manifest.permission.ACCESS_FINE_LOCATION };

    @Override
    public int getLayout() {
        return R.layout.activity_park_list_new;
    }

    @Override
    public void initUiAndListener() {
        // Attached before anything else so the presenter has its view; it is released in
        // onDestroy.
        presenter.attachView(this);
        latitude = getIntent().getDoubleExtra("latitude",0);
        longitude = getIntent().getDoubleExtra("longitude",0);
        locLatitude = getIntent().getDoubleExtra("locLatitude",0);
        locLongitude = getIntent().getDoubleExtra("locLongitude",0);
        titles.add(0,"路侧停车场");
        titles.add(1,"封闭停车场");
        // Both fragments receive this activity, the ShowDialogCallBack whose showAbduction handles
        // a chosen lot.
        frgParkListOne = new FrgParkListOne(locLatitude,locLongitude,latitude,longitude,ParkListNewActivity.this);
        frgParkListTwo = new FrgParkListTwo(locLatitude,locLongitude,latitude,longitude,ParkListNewActivity.this);
        fragments.add(frgParkListOne);
        fragments.add(frgParkListTwo);
        adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments,titles);
        // setupWithViewPager follows adapter changes, so the tabs are filled once setAdapter runs
        // below; with two pages, an offscreen limit of 1 keeps both alive.
        mMainTab.setupWithViewPager(mMainViewpager);
        mMainViewpager.setOffscreenPageLimit(1);
        mMainViewpager.setAdapter(adapter);

        // Bound to the looper of the thread running initUiAndListener; start() wraps it in a
        // HandlerRecognitionListener so recognition messages arrive here and go to handleMsg.
        recognitionHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };

        //初始化合成器
        synthesizer = LocationClient2.create(this, MapConfig.defaultConfig());
    }

    /**
     * Vibrates with the pattern 0 ms wait, 300 ms on, 300 ms off, then speaks; autoStart travels
     * in the SpeechListener and decides, once speech ends, whether recognition starts. A nonzero
     * result from speak goes to checkResult.
     */
    public final void speak(String content, final boolean autoStart) {
        VibrateUtils2.vibrate(ParkListNewActivity.this,new long[]{0,300,300});
        int result = synthesizer.speak(content, new SpeechListener(this, autoStart));
        checkResult(result, "speak");
    }

    /**
     * Stopping the synthesizer cuts the announcement short; autoStart is then set to the opposite
     * of isNavigated(), so a dialog closed after navigating gets false and one closed without
     * navigating gets true.
     */
    private void onAbductionDismiss(DialogInterface dialog) {
        synthesizer.stop();
        if (abductionDialog.isNavigated()){
            abductionDialog.setAutoStart(false);
        }else
            abductionDialog.setAutoStart(true);
    }

    private void onNoAbductionDismiss(DialogInterface dialog) {
        synthesizer.stop();
        if (noAbductionDialog.isNavigated()){
            noAbductionDialog.setAutoStart(false);
        }else
            noAbductionDialog.setAutoStart(true);
    }

    /**
     * Shows the abduction dialog only when the result has a park code that differs from potInfo's
     * code, ignoring case, and a non-empty message; e.g. park code "A1" against pot code "a1"
     * counts as the same lot and falls to the plain dialog. Only the abduction prompt is spoken
     * with autoStart true, so a spoken reply is listened for.
     */
    @Override
    public void locationMessage(FreeParkingSpace.DataBean data){
        selectedData = data;
        String tipContent = data.getMsgContent();
        if (selectedData.getParkCode()!=null && !data.getParkCode().equalsIgnoreCase(potInfo.getPotCode()) && !TextUtils.isEmpty(selectedData.getMsgContent())){
            // The question is appended to the message, so the spoken text is the message followed
            // by the prompt to answer confirm or cancel.
            String text = "是否为您导航至推荐的停车场" + data.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
            tipContent+=text;
            abductionDialog = new DialogAbduction(this,locLatitude,locLongitude,potInfo,data);
            abductionDialog.setOnDismissListener(dialog -> onAbductionDismiss(dialog));
            abductionDialog.show();
            speak(tipContent,true);
        }else{
            noAbductionDialog = new DialogNoAbduction(this,locLatitude,locLongitude,potInfo);
            noAbductionDialog.setOnDismissListener(dialog -> onNoAbductionDismiss(dialog));
            noAbductionDialog.show();
            // getDistance() holds metres as a string and must parse as a number. Up to 1000 it is
            // read in metres; above that, e.g. "2350" becomes 2350/1000 formatted as "2.35" and is
            // read in kilometres, with trimTrailingZeros applied in both cases.
            if (Double.parseDouble(potInfo.getDistance()) <= 1000){
                speak("您的目的地停车场"+ potInfo.getPotName() +"距您"+ AppUtils.trimTrailingZeros(potInfo.getDistance()) +"米，剩余车位数"+ potInfo.getLeft()+",祝您停车愉快",false);
            }else{
                String dis = new DecimalFormat("0.00").format(Double.parseDouble(potInfo.getDistance())/1000);
                speak("您的目的地停车场"+ potInfo.getPotName() +"距您"+ AppUtils.trimTrailingZeros(dis) +"公里，剩余车位数"+ potInfo.getLeft()+",祝您停车愉快",false);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }



    /**
     * stop and release each sit in their own try, so a failing stop still lets release run; the
     * synthesizer is only stopped, and only when it exists.
     */
    @Override
    public void onDestroy() {
        presenter.release();
        if (mEngine != null) {
            try {
                mEngine.stop();
            } catch (Exception e){
                e.printStackTrace();
            }
            try {
                mEngine.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (synthesizer!=null)
            synthesizer.stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        //释放合成器
        try {
            // Stops any announcement in progress when the activity leaves the foreground;
            // exceptions are printed and ignored so super.onPause still runs.
            synthesizer.stop();
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4661 is the request code showAbduction passes to requestPermissions. A grant result of
        // -1 is PackageManager.PERMISSION_DENIED, and the dialog appears only when the system
        // would not show a rationale.
        if (requestCode == 4661) { // 定位权限请求
            for (int grantResult : grantResults) {
                if (grantResult == -1) {
                    // 定位权限被拒绝，弹窗提示用户打开权限
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("该功能需要获取您手机的定位权限，请先授权开启定位权限！")
                                .setPositiveButton("立马开启", (dialog, which) -> requestLocationPermission(dialog, which))
                                .setNegativeButton("取消", (dialog, which) -> onPermissionDialogCancel(dialog, which)).show();
                    }
                }
            }
        }
    }

    public final void checkResult(int result, String method) {
        if (result != 0) {
            // the message is assembled but not output anywhere
            String message = "error code :" + result + " method:" + method;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Also stops the synthesizer on return to the foreground, guarded the same way as in
            // onPause.
            synthesizer.stop();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkListNew(this);
    }

    /**
     * Runtime permission checks apply only above Android 5.1; when fine location is missing there,
     * permission is requested and the method returns, so it must be called again after granting.
     * If GPS is off, a dialog is shown and it returns as well; potInfo and latLng are stored only
     * when both checks pass.
     */
    @Override
    public void showAbduction(LatLng latLng, PotInfo potInfo) {
        if (ContextCompat.checkSelfPermission(ParkListNewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(PERMISSIONS_FINE_LOCATION, 4661);
            return;
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isProviderEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!isProviderEnable) {// 判断当前定位类型是否开启
                try {
                    // The positive button is labelled cancel and does nothing; the negative button
                    // opens the system location settings.
                    new AlertDialog.Builder(ParkListNewActivity.this)
                            .setTitle("提示")
                            .setMessage("发现暂未开启GPS定位，请到设置中打开GPS来提高定位精度!")
                            .setPositiveButton("取消", (dialog, which) -> onGpsDialogCancel(dialog, which))
                            .setNegativeButton("前往设置", (dialog, which) -> openLocationSettings(dialog,which)).create().show();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
            }
        }
        this.potInfo = potInfo;
        this.latLng = latLng;
        // Type "3" lots are announced directly, with getTotal() as the space count and latLng
        // passed to the dialog instead of locLatitude/locLongitude; any other type goes to the
        // presenter with the coordinates as strings, e.g. 120.1 becomes "120.1".
        if ("3".equals(potInfo.getType())){
            noAbductionDialog = new DialogNoAbduction(this,latLng.latitude,latLng.longitude,potInfo);
            noAbductionDialog.setOnDismissListener(dialog -> onShownNoAbductionDismiss(dialog));
            noAbductionDialog.show();
            if (Double.parseDouble(potInfo.getDistance()) <= 1000){
                speak("您的目的地停车场"+ potInfo.getPotName() +"距您"+ AppUtils.trimTrailingZeros(potInfo.getDistance()) +"米，剩余车位数"+ potInfo.getTotal()+",祝您停车愉快",false);
            }else{
                String dis = new DecimalFormat("0.00").format(Double.parseDouble(potInfo.getDistance())/1000);
                speak("您的目的地停车场"+ potInfo.getPotName() +"距您"+ AppUtils.trimTrailingZeros(dis) +"公里，剩余车位数"+ potInfo.getTotal()+",祝您停车愉快",false);
            }
        }else{
            presenter.queryFreeSpace(potInfo.getPotCode(),potInfo.getPotName(),latLng.longitude+"",latLng.latitude+"",potInfo.getDistance());
        }
    }

    /**
     * If the system will no longer show a rationale, the app settings page is opened; otherwise
     * the broader location group is requested again.
     */
    private void requestLocationPermission(DialogInterface dialogInterface, int i) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) { // 如果申请不弹窗了
            AppUtils.openAppSettings(ParkListNewActivity.this);
        } else
            new PermissionRequester(ParkListNewActivity.this).request(PERMISSIONS_GROUP_LOCATION);
    }

    public static void onPermissionDialogCancel(DialogInterface dialog, int which) {
    }

    public static void onGpsDialogCancel(DialogInterface dialog, int which) {
    }

    private void openLocationSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * Same autoStart rule as the other dismiss listeners, applied to the dialog opened by
     * showAbduction.
     */
    private void onShownNoAbductionDismiss(DialogInterface dialog) {
        synthesizer.stop();
        if (noAbductionDialog.isNavigated()){
            noAbductionDialog.setAutoStart(false);
        }else
            noAbductionDialog.setAutoStart(true);
    }

    /**
     * Builds a new engine, listener and params on each call; settings come from the base config
     * plus the values DefaultSpeechParams reads from the default SharedPreferences, and results go
     * to recognitionHandler.
     */
    public void start() {
        listener = new HandlerRecognitionListener(recognitionHandler);
        mEngine = SpeechEngine.create(this, listener);
        mApiParams = new DefaultSpeechParams();
        mEngine.loadConfig(DefaultSpeechParams.baseConfig());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = mApiParams.fromPreferences(prefs);
        mEngine.start(params);
    }

    /**
     * Only messages with arg2 == 1 are handled. A trailing "。" is dropped, so "确认。" becomes "确认"
     * and matches. Replies that are exactly 是, 确定, 好的 or 好, or that contain 确认, navigate to the
     * recommended space; replies that are exactly 否, 不要 or 不用, or that contain 取消, navigate to the
     * original lot. Any other text leaves the engine running.
     */
    public void handleMsg(Message msg) {
        if (msg.arg2 == 1) { // 语音结束, 返回结果
            String results = msg.obj.toString();
            if (results.endsWith("。")){
                results = results.substring(0,results.length()-1);
            }
            if ("是".equals(results) || "确定".equals(results) || "好的".equals(results) || "好".equals(results) || results.contains("确认")) {
                // abductionDialog is created by locationMessage before it speaks with autoStart
                // true, which is what leads SpeechFinishTask to call start().
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
                // mEngine is stopped but kept, so onDestroy can still release it.
                if (mEngine != null) {
                    mEngine.stop();
                }
                listener = null;
                mApiParams = null;
            }else if ("否".equals(results) || results.contains("取消") || "不要".equals(results) || "不用".equals(results)){
                abductionDialog.navigateToPot();
                LogUtils.log("不推荐+++++++++++++++");
                if (mEngine != null) {
                    mEngine.stop();
                }
                listener = null;
                mApiParams = null;
            }
        }
    }
}
