/*
 * Runs the app's main three-tab screen and routes user actions from it. Tab taps, EventBus events
 * and pager swipes all end at mPager and presenter.selectTab. MainPresenter and AppUpdatePresenter
 * answer through the IndexView and UpdateApkView methods to show records, coupons, updates and pay
 * screens. QR results from the HMS scanner are sorted by content and length, then turned into
 * presenter queries or activity launches. Destination guidance runs as a chain: showAbduction
 * checks permission and GPS, a free-space answer may arrive in locationMessage, a spoken prompt
 * plays, and when it ends a countdown starts; for a recommended park, speech recognition also
 * starts and feeds answers to handleMsg through handler.
 */
package com.sysavex.tianshui.ui.activity;

import app.adapter.FragmentTabPagerAdapter;
import app.config.ApiCommonParams;
import app.contract.IndexView;
import app.contract.UpdateApkView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.AppUpdatePresenter;
import app.presenter.MainPresenter;
import recognition.HandlerRecognitionListener;
import recognition.RecognitionListener;
import speech.DefaultSpeechParams;
import speech.LocationClient2;
import speech.MapConfig;
import speech.RecognizerApiParams;
import speech.SpeechEngine;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.LogUtils;
import app.util.ParkDataMapper;
import app.util.StatusBarUtils;
import app.util.VibrateUtils2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.SampleApplication;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.NoCarQRcodeInOutPark;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.bean.ShowDialogCallBack2;
import com.sysavex.tianshui.bean.UpdateApkResponse;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;
import com.sysavex.tianshui.broadcast.JPushReceiver;
import com.sysavex.tianshui.ui.dialog.DialogAbduction;
import com.sysavex.tianshui.ui.dialog.DialogActivityLogin;
import com.sysavex.tianshui.ui.dialog.DialogActivityNoLogin;
import com.sysavex.tianshui.ui.dialog.DialogNoAbduction;
import com.sysavex.tianshui.ui.dialog.DialogUpdate;
import com.sysavex.tianshui.ui.dialog.PayOrderCommitCarNbrDialog;
import com.sysavex.tianshui.ui.view.NoScrollViewPager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * presenter, parkingHelper and adapter are never assigned in this class; the injectIndex call in
 * setupActivityComponent fills them, and it must run before initUiAndListener dereferences them.
 */
public class IndexActivity extends BaseActivity
        implements IndexView, ViewPager.OnPageChangeListener, UpdateApkView,
        ShowDialogCallBack2, JPushReceiver.PushCallback {

    @BindView(R.id.rl_first)
    public LinearLayout mRlFirst;
    @BindView(R.id.img_first)
    public ImageView mImgFirst;
    @BindView(R.id.tv_first)
    public TextView mTvFirst;
    @BindView(R.id.rl_find)
    public LinearLayout mRlFind;
    @BindView(R.id.img_find)
    public ImageView mImgFind;
    @BindView(R.id.tv_find)
    public TextView mTvFind;
    @BindView(R.id.rl_last)
    public LinearLayout mRlLast;
    @BindView(R.id.img_last)
    public ImageView mImgLast;
    @BindView(R.id.tv_last)
    public TextView mTvLast;
    @BindView(R.id.mPager)
    public NoScrollViewPager mPager;
    /**
     * Index of the page shown in mPager. Tab clicks, events and onPageSelected keep it in step,
     * and setFragments reapplies it when the fragment list is set.
     */
    public int currentPage = 0;
    public String fragmentTag = "FrgNearByIndex";
    /**
     * One-shot flag passed to presenter.selectTab on the next page selection, then cleared in
     * onPageSelected so it never carries over to later selections.
     */
    public boolean suppressScrollEvent = false;
    public FragmentTabPagerAdapter adapter;
    public MainPresenter presenter;
    public AppUpdatePresenter parkingHelper;
    /**
     * Requested in startScan before the HMS scanner is launched; the scan starts only when the
     * requester emits true.
     */
    public String[] scanPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Created lazily in showAbduction and used by speakText to play prompts. It is stopped on
     * pause, resume, dialog dismissal and destroy, and released only in onDestroy.
     */
    public LocationClient2 locationClient;
    public RecognizerApiParams ttsConfig;
    /**
     * Engine built by start() for the spoken answer to a recommendation. It is stopped and
     * released when an answer is handled or the recommendation dialog closes, and ttsListener and
     * ttsConfig are cleared at the same time so the next start() builds fresh ones.
     */
    public SpeechEngine ttsManager;
    /**
     * Created in initUiAndListener on the main thread. HandlerRecognitionListener posts
     * recognition results to it, which reach handleMsg, and it also delays the scanner launch.
     */
    public Handler handler;
    public RecognitionListener ttsListener;
    public DialogNoAbduction noAbductionDialog;
    public DialogAbduction abductionDialog;
    public FreeParkingSpace.DataBean freeSpace;
    public JPushReceiver pushReceiver;
    /**
     * Direction of the no-plate QR flow, read by onCarEntered, where "0" only shows an entry
     * toast. It keeps the value from the most recent scan that supplied one.
     */
    public String direction = "0";
    public AppUtils2 userPrefs;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it.
     */
    public long lastBackPressTime = 0;
    public DialogActivityLogin loginActivityDialog;
    public DialogActivityNoLogin noLoginActivityDialog;
    /**
     * Destination used by the guidance dialogs and prompts; replaced on each showAbduction call
     * that passes the permission and GPS checks.
     */
    public PotInfo potInfo = new PotInfo();
    /**
     * Initial coordinates, used only until showAbduction stores the caller's location.
     */
    public LatLng location = new LatLng(30, 120);
    /**
     * Requested again from the permission-denied dialog when Android would still show a rationale.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Single permission requested by showAbduction with request code 0x1235.
     */
    public String[] fineLocationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Bound to the update dialog's cancel button, which showUpdateApk hides for forced updates.
     */
    public static void dismissUpdate(DialogUpdate dialogUpdate, View view) {
        dialogUpdate.dismiss();
    }

    /**
     * No-op for the GPS prompt's cancel button; an AlertDialog closes by itself after any button
     * press.
     */
    public static void onCancelGps(DialogInterface dialogInterface, int i) {
    }

    public static void onCancelPermission(DialogInterface dialogInterface, int i) {
    }

    public static void onCancelGpsSettings(DialogInterface dialogInterface, int i) {
    }

    /**
     * Posted with a 500 ms delay by handlePushIntent.
     */
    private void openMessageActivity() {
        Intent messageIntent = new Intent(IndexActivity.this, MessageActivity.class);
        startActivity(messageIntent);
    }

    /**
     * Negative-button action of the GPS prompt shown in initUiAndListener.
     */
    private void gotoLocationSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * Dismiss listener for the recommended-park dialog. It stops locationClient, then stops and
     * releases ttsManager inside a try so that a failure there still lets the fields be cleared
     * and autoStart be set. autoStart becomes the opposite of isNavigated: after a navigation the
     * dialog will not auto start next time, otherwise it will.
     */
    private void onAbductionDismiss(DialogInterface dialogInterface) {
        if (locationClient != null) {
            locationClient.stop();
        }
        try {
            if (ttsManager != null) {
                ttsManager.stop();
                ttsManager.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ttsListener = null;
        ttsConfig = null;
        if (abductionDialog.isNavigated()) {
            abductionDialog.setAutoStart(false);
        } else {
            abductionDialog.setAutoStart(true);
        }
    }

    /**
     * Dismiss listener for the destination dialog opened by locationMessage. autoStart follows the
     * same rule as onAbductionDismiss; recognition is not touched, because this path speaks with
     * isAbduction false and never calls start().
     */
    private void onNearbyDismiss(DialogInterface dialogInterface) {
        if (locationClient != null) {
            locationClient.stop();
        }

        if (noAbductionDialog.isNavigated()) {
            noAbductionDialog.setAutoStart(false);
        } else {
            noAbductionDialog.setAutoStart(true);
        }
    }

    /**
     * Request code 1234 ties the scanner result to the check in onActivityResult; a false
     * permission result does nothing.
     */
    private void startScanIfGranted(Boolean aBoolean) {
        if (aBoolean) {
            ScanUtil.startScan(this, 1234, new HmsScanAnalyzerOptions
                    .Creator()
                    .create());
        }
    }

    /**
     * Triggered by the saoyisao event after a 500 ms delay.
     */
    private void startScan() {
        new permission.PermissionRequester(this)
                .request(scanPermissions)
                .subscribe(aBoolean -> startScanIfGranted(aBoolean));
    }

    /**
     * When no rationale would be shown, as after the user chose not to be asked again, a new
     * request would be denied without a prompt, so the app's settings page is opened instead;
     * otherwise the location permissions are requested again.
     */
    private void requestLocationPermission(DialogInterface dialogInterface, int i) {
        if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AppUtils.openAppSettings(this);
        } else {
            new permission.PermissionRequester(this)
                    .request(locationPermissions);
        }
    }

    private void gotoGpsSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * Dismiss listener for the type "3" destination dialog opened by showAbduction; it follows the
     * same autoStart rule as onNearbyDismiss.
     */
    private void onNoAbductionDismiss(DialogInterface dialogInterface) {
        if (locationClient != null) {
            locationClient.stop();
        }
        if (noAbductionDialog.isNavigated()) {
            noAbductionDialog.setAutoStart(false);
        } else {
            noAbductionDialog.setAutoStart(true);
        }
    }

    /**
     * Hands the download URL to whatever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException if no app does. The dialog stays open.
     */
    private void openDownloadUrl(UpdateApkResponse.DataBean appUpdateBean, View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(appUpdateBean.getAppUrl()));
        startActivity(i);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_index_new;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectIndex(this);
    }

    @Override
    @SuppressLint("NewApi")
    public void initUiAndListener() {
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
        // Presenters are attached before any call that may report back to the view, such as
        // initFragments and checkUpdate.
        presenter.attachView(this);
        parkingHelper.attachView(this);
        userPrefs = new AppUtils2(this);
        presenter.initTabIcons();
        mPager.setAdapter(adapter);
        mPager.setPageMargin(50);
        // With three tabs, an offscreen limit of 3 keeps every page alive while switching.
        mPager.setOffscreenPageLimit(3);
        mPager.addOnPageChangeListener(this);
        presenter.initFragments(this);
        parkingHelper.checkUpdate();
        // Registered here and unregistered in onDestroy; events are delivered to onEventMainThread
        // on the main thread.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        AppUtils2.isLogin(this);

        // Recognition results posted here are forwarded to handleMsg on the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        // Receives notification broadcasts for the action below and reports them through the
        // callback set after registration, which calls onPushStatus.
        pushReceiver = new JPushReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // From Android 13 a receiver registered here says whether other apps may send to it; the
        // push broadcasts come from inside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(pushReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pushReceiver, filter);
        }
        pushReceiver.setCallback(this);
        // Handles a launch that came from tapping a push notification.
        handlePushIntent(getIntent());
        LocationManager locationManager = (LocationManager) getSystemService(
                Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so the prompt appears even when network location is
        // on.
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            try {
                // The positive button, labelled cancel, does nothing, and the negative one opens
                // location settings. show() is wrapped in try so a display failure does not abort
                // setup.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(
                                "发现暂未开启GPS定位，请到设置中打开GPS来提高定位精度!")
                        .setPositiveButton("取消", (dialog, which) -> onCancelGps(dialog, which))
                        .setNegativeButton("前往设置", (dialog, which) -> gotoLocationSettings(dialog, which)).create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives a free-space recommendation for the destination stored by showAbduction. A
     * recommendation is voiced only when it names a park code different from the destination
     * (compared ignoring case) and carries a message. That path shows DialogAbduction and speaks
     * the message plus a confirm-or-cancel question with isAbduction true, so recognition starts
     * after speaking. Otherwise the plain destination dialog is shown, and the distance and
     * remaining spaces from getLeft are spoken.
     */
    @Override
    public void locationMessage(FreeParkingSpace.DataBean data) {

        freeSpace = data;
        String msgContent = data.getMsgContent();
        if (data.getParkCode() != null && !data.getParkCode().equalsIgnoreCase(potInfo.getPotCode()) && !TextUtils.isEmpty(this.freeSpace.getMsgContent())) {
            String str = "是否为您导航至推荐的停车场" + data.getParkName() + ",请回答“确认”或“取消”，来为您切换导航";
            String content = msgContent + str;
            abductionDialog = new DialogAbduction(IndexActivity.this, location.latitude, location.longitude, potInfo, data);
            abductionDialog.setOnDismissListener(this::onAbductionDismiss);
            abductionDialog.show();
            speakText(content, true);
        } else {
            noAbductionDialog = new DialogNoAbduction(IndexActivity.this, location.latitude, location.longitude, potInfo);
            noAbductionDialog.setOnDismissListener(this::onNearbyDismiss);
            noAbductionDialog.show();

            // getDistance is read as metres. Up to 1000 it is spoken in metres; above that it is
            // divided by 1000 and formatted to two decimals, so "1520" gives "1.52" km and
            // "1234.5" gives "1.23". A null or non-numeric distance throws from parseDouble.
            if (Double.parseDouble(potInfo.getDistance()) <= 1000) {
                String s = "您的目的地停车场" + potInfo.getPotName() + "距您" + AppUtils.trimTrailingZeros(potInfo.getDistance()) + "米，剩余车位数" + potInfo.getLeft() + ",祝您停车愉快";
                speakText(s, false);
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                double parseDouble = Double.parseDouble(potInfo.getDistance());
                String format = df.format(parseDouble / 1000);
                String s = "您的目的地停车场" + potInfo.getPotName() + "距您" + AppUtils.trimTrailingZeros(format) + "公里，剩余车位数" + potInfo.getLeft() + ",祝您停车愉快";
                speakText(s, false);
            }
        }
    }

    /**
     * Only RESULT_OK results for request code 1234 from startScanIfGranted are handled, and empty
     * values are ignored. The raw value is tested in order: containing the parking QR host string,
     * then exactly 16 characters, then exactly 10. Anything else, including a 16-character string
     * with the wrong last letter, shows the invalid-code toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK && data != null) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                String scanResult = obj.getOriginalValue();
                if (!TextUtils.isEmpty(scanResult)) {
                    if (scanResult.contains("qr.parking.example")) {

                        // Query parameters of the scanned URL; an empty map means nothing usable
                        // was found, so the scan is rejected.
                        Map<String, String> params = ParkDataMapper.parseQueryParams(scanResult);

                        if (params.isEmpty()) {
                            showToast("二维码有误，请重试");
                            return;
                        }

                        // codeType 20 pays for a known plate. The dialog shows the decoded plate;
                        // cancel opens TempPayActivity, and commit runs queryParkingRecord.
                        // Without carNumber nothing happens.
                        if (params.containsKey("codeType") && "20".equals(params.get("codeType"))) {

                            if (params.containsKey("carNumber")) {
                                new PayOrderCommitCarNbrDialog(this, new PayOrderCommitCarNbrDialog.CommitListener() {
                                    @Override
                                    public void onCancel() {
                                        startActivity(new Intent(IndexActivity.this, TempPayActivity.class));
                                    }

                                    @Override
                                    public void commit() {
                                        try {
                                            // The plate arrives URL-encoded in the query and is
                                            // decoded first; a missing or empty carNumberColor is
                                            // sent as "".
                                            presenter.queryParkingRecord(
                                                    URLDecoder.decode(params.get("carNumber"), "utf-8"),
                                                    params.get("orgId"),
                                                    TextUtils.isEmpty(params.get("carNumberColor")) ? "" : params.get("carNumberColor")
                                            );
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, URLDecoder.decode(params.get("carNumber"))).show();
                            }
                        } else if (params.containsKey("codeType") && "10".equals(params.get("codeType"))) {

                            // codeType 10 passes the whole parameter map to the presenter
                            // unchanged.
                            presenter.queryPayOrderId(params);

                        } else {
                            // Any other code is treated as a no-plate entry or exit. A receipt
                            // code forces direction 1 and codeType 1, and uses the receipt number
                            // as the plate; without one, the plate is "CP" plus the device id.
                            if (params.containsKey("receiptNo")) {
                                params.put("direction", "1");
                                params.put("codeType", "1");
                                params.put("channelId", "小票二维码");
                                params.put("carNumber", params.get("receiptNo"));
                            } else {
                                params.put("carNumber", "CP" + ApiCommonParams.getDeviceId(this));
                            }
                            // lotId is copied to parkingId, and lotId stays in the map.
                            if (params.containsKey("lotId")) {
                                params.put("parkingId", params.get("lotId"));
                            }
                            // Stored for onCarEntered; if the code has no direction, the value
                            // from an earlier scan (initially "0") is kept.
                            if (params.containsKey("direction")) {
                                try {
                                    direction = params.get("direction");
                                } catch (Exception e) {
                                }
                            }

                            presenter.queryNoCarQrcode(params);
                        }
                    } else if (scanResult.length() == 16) {
                        // 16-character codes ending in z/s/t open the shop card page
                        if (scanResult.endsWith("z") || scanResult.endsWith("Z") || scanResult.endsWith("s") || scanResult.endsWith("S") || scanResult.endsWith("t") || scanResult.endsWith("T")) {
                            // ShopCardActivity receives the whole 16-character code as data.
                            // Without a login the user is sent to LoginActivity and the code is
                            // dropped.
                            if (isLoggedIn()) {
                                Intent intent = new Intent(this, ShopCardActivity.class);
                                intent.putExtra("data", scanResult);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(this, LoginActivity.class));
                            }
                        } else {
                            showToast("二维码有误，请重试");
                        }
                    } else if (scanResult.length() == 10) {
                        // 10-character codes are coupon bar codes
                        if (isLoggedIn()) {
                            Intent intent = new Intent(this, CertificateMyActivity.class);
                            intent.putExtra("barCode", scanResult);
                            startActivity(intent);
                            showToast("绑定优惠券");
                        } else {
                            showToast("请先登录");
                            startActivity(new Intent(this, LoginActivity.class));
                        }
                    } else {
                        showToast("二维码有误，请重试");
                    }
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        presenter.selectTab(position, suppressScrollEvent);
        suppressScrollEvent = false;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (locationClient != null) {
                locationClient.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.openCoupon(AppUtils2.getUserId(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        parkingHelper.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
            locationClient.release();
        }
        if (ttsManager != null) {
            try {
                ttsManager.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ttsManager.release();
        }
        try {
            unregisterReceiver(pushReceiver);
        } catch (Exception e) {
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Events are keyed on their string, compared ignoring case, and unknown events are ignored.
     * nearBy jumps to page 1 without animation, chargeOk moves there with the default smooth
     * scroll, setAlias calls presenter.refreshAlias, and saoyisao opens the scanner after 500 ms.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        String msg = event.getEvent();
        if ("nearBy".equalsIgnoreCase(msg)) {
            currentPage = 1;
            mPager.setCurrentItem(1, false);

        } else if ("setAlias".equalsIgnoreCase(msg)) {
            presenter.refreshAlias();
        } else if ("chargeOk".equalsIgnoreCase(msg)) {
            try {
                mPager.setCurrentItem(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("saoyisao".equalsIgnoreCase(msg)) {
            handler.postDelayed(this::startScan, 500);
        }
    }

    @OnClick({R.id.rl_first, R.id.rl_find, R.id.rl_last})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_first:
                currentPage = 0;
                mPager.setCurrentItem(0, false);
                break;
            case R.id.rl_find:
                currentPage = 1;
                mPager.setCurrentItem(1, false);
                break;
            case R.id.rl_last:
                currentPage = 2;
                mPager.setCurrentItem(2, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> parkingRecords, String orgId, String colorOfCarNumber) {
        if (parkingRecords == null || parkingRecords.isEmpty() || parkingRecords.size() == 0) {
            showToast("亲！未找到待支付订单");
        } else {
            int size = parkingRecords.size();
            if (size > 1) {
                int index = 1;
                for (int i = 0; i < parkingRecords.size(); i++) {
                    if ("2".equals(parkingRecords.get(i).getOrderState())) {
                        index = 0;
                    }
                }
                Intent intent = new Intent(this, ParkRecordForScanActivity.class);
                intent.putExtra("carNum", parkingRecords.get(0).getCarNumber());
                intent.putExtra("index", index);
                intent.putExtra("carNumberColor", colorOfCarNumber);
                intent.putExtra("orgId", orgId);
                startActivity(intent);
            } else {

                ParkingRecordResponse.DataEntity dataBean = parkingRecords.get(0);
                if ("5".equals(dataBean.getOrderSourceType())) {

                } else {
                    if ("2".equals(dataBean.getOrderState())) {
                        Intent intent = new Intent(this, PayOrderActivity.class);
                        intent.putExtra("from", "order");
                        intent.putExtra("isParkPay", "yes");
                        intent.putExtra("parkCode", dataBean.getParkCode());
                        intent.putExtra("carNum", dataBean.getCarNumber());
                        intent.putExtra("parkName", dataBean.getParkName());
                        intent.putExtra("inTime", dataBean.getParkInTime());
                        intent.putExtra("orderId", dataBean.getOrderId());
                        intent.putExtra("paySrcType", "101");
                        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataBean.getParkDuration()));
                        intent.putExtra("orgId", dataBean.getOrgId());
                        startActivity(intent);
                    } else if ("5".equals(dataBean.getOrderState())) {
                        Intent intent = new Intent(this, PayOrderActivity.class);
                        intent.putExtra("from", "order");
                        intent.putExtra("isParkPay", "yes");
                        intent.putExtra("parkCode", dataBean.getParkCode());
                        intent.putExtra("carNum", dataBean.getCarNumber());
                        intent.putExtra("parkName", dataBean.getParkName());
                        intent.putExtra("inTime", dataBean.getParkInTime());
                        intent.putExtra("unPayFee", dataBean.getUnPayFee());
                        intent.putExtra("orderId", dataBean.getOrderId());
                        intent.putExtra("paySrcType", "103");
                        intent.putExtra("isBack", true);
                        intent.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataBean.getParkDuration()));
                        intent.putExtra("orgId", dataBean.getOrgId());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void displayLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void setFragments(List<Fragment> data) {
        adapter.setFragments(data);
        mPager.setCurrentItem(currentPage);
        presenter.selectTab(currentPage, false);
    }

    @Override
    public void setTabTextColors(int color1, int color2, int color3) {
        mTvFirst.setTextColor(color1);
        mTvFind.setTextColor(color2);
        mTvLast.setTextColor(color3);
    }

    @Override
    public void setTabIcons(int icon1, int icon2, int icon3) {
        mImgFirst.setImageResource(icon1);
        mImgFind.setImageResource(icon2);
        mImgLast.setImageResource(icon3);
    }

    @Override
    public void onRefreshRequested() {
        presenter.postNearByMapEvent();
    }

    @Override
    public void openPayOrder(String orderId, String parkCode, String carNum) {
        if (TextUtils.isEmpty(orderId)) {
            showToast("暂无待支付订单");
            return;
        }
        Intent intent = new Intent(this, PayOrderActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", parkCode);
        intent.putExtra("carNum", carNum);
        intent.putExtra("orderId", orderId);
        intent.putExtra("paySrcType", "101");
        intent.putExtra("orgId", "");
        intent.putExtra("isParkPay", "yes");
        startActivity(intent);
    }

    @Override
    public void showToastMessage(String str) {
        showToast(str);
    }

    public boolean isLoggedIn() {
        return AppUtils2.isLogin(this);
    }

    @Override
    public void onCarEntered(NoCarQRcodeInOutPark.DataBean dataBean) {
        if ("0".equals(direction)) {
            showToast("入场成功");
        } else {
            if (dataBean.isNeedPay()) {

                Intent payActivity = new Intent(IndexActivity.this, PayOrderActivity.class);
                payActivity.putExtra("from", "order");
                payActivity.putExtra("parkCode", dataBean.getParkCode());
                payActivity.putExtra("carNum", dataBean.getPlateno());
                payActivity.putExtra("parkName", dataBean.getParkName());
                payActivity.putExtra("inTime", dataBean.getInparktime());
                payActivity.putExtra("orderId", dataBean.getOrderId());
                payActivity.putExtra("paySrcType", "101");
                payActivity.putExtra("stay", ParkDataMapper.formatSecondsStrZh(dataBean.getStaytime()));
                payActivity.putExtra("orgId", "");
                startActivity(payActivity);
            }
        }
    }

    @Override
    public void onPushStatus(String value) {
        presenter.handlePushReceived();
    }

    @Override
    public void showUpdateLater() {
        dismissSpotDialog();
    }

    @Override
    public void showUpdateApk(UpdateApkResponse.DataBean appUpdateBean) {
        DialogUpdate dialogUpdate = new DialogUpdate(this);
        dialogUpdate.setCancelable(false);
        dialogUpdate.show();
        TextView tvRemark = (TextView) dialogUpdate.findViewById(R.id.tv_remark);
        Button btnCancel = (Button) dialogUpdate.findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) dialogUpdate.findViewById(R.id.btn_confirm);
        tvRemark.setText(appUpdateBean.getRemark().replace("\\n", "\n"));
        if (appUpdateBean.getDownType() == 1) {
            btnCancel.setVisibility(View.GONE);
        }

        btnCancel.setOnClickListener(view -> dismissUpdate(dialogUpdate, view));
        btnConfirm.setOnClickListener(view -> openDownloadUrl(appUpdateBean, view));
    }

    @Override
    public void showErrorToast(String error) {
        showToast(error);
    }

    @Override
    public void showUpdateSkipped() {

    }

    /**
     * Launches flagged frompush open the message list after 500 ms, and only for logged-in users;
     * other intents are ignored.
     */
    public final void handlePushIntent(Intent intent) {
        boolean fromPush = intent.getBooleanExtra("frompush", false);
        if (fromPush && isLoggedIn()) {
            new Handler().postDelayed(this::openMessageActivity, 500);
        }
    }

    @Override
    public void onPause() {
        try {
            if (locationClient != null) {
                locationClient.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0x1235 is the fine location request made in showAbduction
        if (requestCode == 0x1235) {
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("该功能需要获取您手机的定位权限，请先授权开启定位权限！")
                                .setPositiveButton("立马开启", (dialog, which) -> requestLocationPermission(dialog, which))
                                .setNegativeButton("取消", (dialog, which) -> onCancelPermission(dialog, which)).show();
                    }
                }
            }
        }
    }

    @Override
    public void showAbduction(LatLng location, PotInfo potInfo) {
        if (locationClient == null) {
            SampleApplication.getInstance().initTts();
            locationClient = LocationClient2.getInstance(this, MapConfig.getInitConfig());
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(fineLocationPermissions, 0x1235);
        } else {
            LocationManager locationManager
                    = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!ok) {
                try {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage(
                                    "发现暂未开启GPS定位，请到设置中打开GPS来提高定位精度!")
                            .setPositiveButton("取消", (dialogInterface, i) -> onCancelGpsSettings(dialogInterface, i))
                            .setNegativeButton("前往设置", (dialogInterface, i) -> gotoGpsSettings(dialogInterface, i)).create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                this.potInfo = potInfo;
                this.location = location;
                if ("3".equals(potInfo.getType())) {
                    noAbductionDialog = new DialogNoAbduction(IndexActivity.this, location.latitude, location.longitude, this.potInfo);
                    noAbductionDialog.setOnDismissListener(this::onNoAbductionDismiss);
                    noAbductionDialog.show();

                    // Same metre and kilometre rule as in locationMessage: "800" is spoken as 800
                    // metres, and "2500" becomes "2.50" before AppUtils.trimTrailingZeros.
                    if (Double.parseDouble(this.potInfo.getDistance()) <= 1000) {
                        String s = "您的目的地停车场" + this.potInfo.getPotName() + "距您" + AppUtils.trimTrailingZeros(this.potInfo.getDistance()) + "米，剩余车位数" + this.potInfo.getTotal() + ",祝您停车愉快";
                        speakText(s, false);
                    } else {
                        DecimalFormat df = new DecimalFormat("0.00");
                        double parseDouble = Double.parseDouble(this.potInfo.getDistance());
                        String format = df.format(parseDouble / 1000);
                        String s = "您的目的地停车场" + this.potInfo.getPotName() + "距您" + AppUtils.trimTrailingZeros(format) + "公里，剩余车位数" + this.potInfo.getTotal() + ",祝您停车愉快";
                        speakText(s, false);
                    }
                } else {
                    presenter.queryFreeSpace(this.potInfo.getPotCode(), this.potInfo.getPotName(), location.longitude + "", location.latitude + "", this.potInfo.getDistance());
                }

            }
        }
    }

    /**
     * Starts recognition of the spoken answer; results pass through HandlerRecognitionListener to
     * handler and then to handleMsg. loadAuth is called before start(), and the parameters come
     * from the default SharedPreferences through DefaultSpeechParams. speakText calls this only
     * after a recommendation prompt finishes.
     */
    public void start() {

        ttsListener = new HandlerRecognitionListener(handler);
        ttsManager = SpeechEngine.getInstance(this, ttsListener);
        ttsConfig = new DefaultSpeechParams();
        ttsManager.loadAuth(DefaultSpeechParams.getAuthParams());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = ttsConfig.getParams(preferences);
        ttsManager.start(params);
    }

    public final void checkResult(int result, String method) {
        if (result != 0) {
            String str = "error code :" + result + " method:" + method;
        }
    }

    // Handles the recognized spoken answer to the recommended park prompt
    public void handleMsg(Message msg) {
        // Only messages with arg2 equal to 1 are acted on, and their obj is read as the recognised
        // text.
        if (msg.arg2 == 1) {
            String text = msg.obj.toString();
            // A trailing Chinese full stop is stripped so that exact matches work: "好的。" becomes
            // "好的" and matches.
            if (text.endsWith("。")) {
                text = text.substring(0, text.length() - 1);
            }
            // The yes-type words must match exactly, but any text that contains the confirm word
            // matches. Acceptance navigates to the recommended space, then recognition is stopped
            // and released and its helpers are cleared, so no further answers are taken.
            if (text.equals("是") || text.equals("确定") || text.equals("好的") || text.equals("好") || text.contains("确认")) {

                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");

                if (ttsManager != null) {
                    ttsManager.stop();
                    ttsManager.release();
                }
                ttsListener = null;
                ttsConfig = null;
            } else if (text.equals("否") || text.contains("取消") || text.equals("不要") || text.equals("不用")) {
                abductionDialog.navigateToPot();
                LogUtils.log("不推荐+++++++++++++++");
                if (ttsManager != null) {
                    ttsManager.stop();
                    ttsManager.release();
                }
                ttsListener = null;
                ttsConfig = null;
            }
        }
    }

    /**
     * Vibrates, then speaks through locationClient, which must already exist. When speech
     * finishes, type "3" destinations and non-recommendation prompts start the destination
     * dialog's countdown. A recommendation prompt calls start() first and then starts the
     * recommendation dialog's countdown.
     */
    public final void speakText(String text, boolean isAbduction) {
        VibrateUtils2.cancelVibrate(this);
        VibrateUtils2.vibrate(this, new long[]{0, 300, 300, 500, 300, 500});

        int result = locationClient.speak(text, new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {

            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {

            }

            @Override
            public void onSpeechStart(String utteranceId) {

            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {

            }

            @Override
            public void onSpeechFinish(String utteranceId) {
                // runOnUiThread makes sure the dialogs' countdowns start on the UI thread,
                // whatever thread the synthesizer calls back on.
                runOnUiThread(() -> {
                    if ("3".equals(potInfo.getType())) {
                        noAbductionDialog.startCountdown();
                    } else {
                        if (isAbduction) {
                            IndexActivity.this.start();
                            abductionDialog.startCountdown();
                        } else {

                            noAbductionDialog.startCountdown();
                        }
                    }
                });
            }

            @Override
            public void onError(String utteranceId, SpeechError speechError) {
                String str = "error code :" + speechError.description + " method:";
            }

            @Override
            public void onLipDataArrived(String utteranceId, byte[] data) {

            }
        });
        checkResult(result, "speak");
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void showCouponDialog(UserPersoGetCouponAndOpenBean.DataBean data) {
        if (data.getIsActivity() == 1) {
            if (data.getIsOpen() == 1) {
                if (loginActivityDialog == null || !loginActivityDialog.isShowing()) {
                    loginActivityDialog = new DialogActivityLogin(this, R.style.MyDialog, data.getTdCCouponRuleDTOs());
                    loginActivityDialog.show();
                }
            } else {
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (!time.equalsIgnoreCase(AppUtils2.getActivityDialogDate(this))) {

                    if (noLoginActivityDialog == null || !noLoginActivityDialog.isShowing()) {
                        noLoginActivityDialog = new DialogActivityNoLogin(this, R.style.MyDialog);
                        noLoginActivityDialog.show();
                        AppUtils2.saveActivityDialogDate(this, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    }
                }
            }
        }
    }

}
