/*
 * Runs Baidu turn-by-turn guidance in full screen and, as the car nears the destination, offers a
 * switch to a recommended parking lot. onCreate reads parkName and parkCode from the intent,
 * builds the guide view and registers the navi listeners. onRemainInfoUpdate calls activate() once
 * in each of two distance windows, and the one-shot location fix is sent with the distance to
 * locationNotifyPresenter. A parking record arriving in locationMessage raises a notification.
 * When its park code differs, the record is spoken and then shown in a confirm dialog while speech
 * recognition listens. A tapped or spoken yes resets the navigation end node to that lot.
 */
package com.sysavex.tianshui.ui.navi;

import app.util.VibrateUtils2;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.adapter.struct.BNaviResultInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseSingleActivity2;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.Location;

import app.contract.FreeSpaceLocationView;
import app.di.DemoGuideComponent;
import app.presenter.FreeParkingPresenter;

import recognition.HandlerRecognitionListener;
import recognition.RecognitionListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import speech.DefaultSpeechParams;
import speech.LocationClient2;
import speech.MapConfig;
import speech.RecognizerApiParams;
import speech.SpeechEngine;
import speech.SpeechSynthesizer;

import module.ActivityModule2;

public class DemoGuideActivity extends BaseSingleActivity2 implements FreeSpaceLocationView {

    private static final String TAG = DemoGuideActivity.class.getName();
    private static final int MSG_RESET_NODE = 3;
    private BNRoutePlanNode mBNRoutePlanNode = null;

    private IBNRouteGuideManager mRouteGuideManager;

    /**
     * Read only by supportFullScreen, where DAY adds light status bar icons; it starts as DAY and
     * the shown code never changes it.
     */
    private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;

    public FreeParkingPresenter locationNotifyPresenter;

    public NotificationManager mgr;

    /**
     * Counts down from Integer.MAX_VALUE, so successive notifications get ids 2147483647,
     * 2147483646 and so on, and none replaces an earlier one.
     */
    private final AtomicInteger idGenerator = new AtomicInteger(Integer.MAX_VALUE);
    /**
     * Created in onCreate without a Looper, so it binds to the main thread; start() wraps it in a
     * HandlerRecognitionListener, and every message it receives is passed to handleMsg.
     */
    public Handler handler;

    public SpeechSynthesizer synthesizer;

    private LocationClient mLocClient;

    /**
     * The parking confirm dialog from showConfirmDialog; handleMsg dismisses it without a null
     * check, which relies on start() being called only after the dialog is shown.
     */
    public AlertDialog simpledialog;

    private String parkName;

    /**
     * Code of the lot being driven to, taken from the intent extra; a recommendation with the same
     * code is notified but never spoken or offered. If the extra is missing this is null, so any
     * non-null recommended code counts as different.
     */
    private String parkCode;

    public RecognitionListener listener;

    /**
     * Replaced by a new engine on each start() call; it is stopped by the dialog buttons,
     * handleMsg and onDestroy, and released only in onDestroy.
     */
    public SpeechEngine myRecognizer;

    public RecognizerApiParams apiParams;



    @Override
    public int getLayout() {
        return R.layout.layout_empty;
    }

    @Override
    public void setupActivityComponent() {
        DemoGuideComponent.builder()
        .activityProvider(new ActivityModule2(this))
        .appComponent(getApplicationComponent())
        .build().injectDemoGuideActivity(this);
    }

    @Override
    public void initUiAndListener() {
        locationNotifyPresenter.attachView(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Latest record from locationMessage; handleMsg navigates to it on a spoken yes, while the
     * dialog's confirm button uses the record captured when the dialog was built.
     */
    public FreeParkingSpace.DataBean mMessage;

    /**
     * Latches for the 900–1100 and 450–550 windows in onRemainInfoUpdate, so each window triggers
     * at most one location request for the life of this activity.
     */
    public  boolean flagone = false;

    public  boolean flagTwo = false;
    /**
     * Builds a fresh LocationClient on every call and starts it, asking for gcj02 coordinates with
     * an address. The listener stops it and clears mLocClient after the first fix that carries a
     * city.
     */
    public void activate() {

        try {
            mLocClient = new LocationClient(this);
        } catch (Exception e) {
            // A constructor failure is rethrown unchecked and propagates out of
            // onRemainInfoUpdate, which called activate().
            throw new RuntimeException(e);
        }

        // 设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setIsNeedAddress(true);
        option.setScanSpan(0);
        mLocClient.setLocOption(option);
        mLocClient.registerLocationListener(new MyLocationListenner());

        mLocClient.start();
    }

    /**
     * Remaining distance as text, set just before activate(); for example, an update with rd 1000
     * stores 1000, which the listener sends along with the fix.
     */
    public  String dis = "";

    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;

            // A fix without a city is ignored and the client is left running, so it keeps
            // reporting until a fix with a city arrives.
            if (TextUtils.isEmpty(location.getCity())) {
            } else {
                Location loc = new Location();
                loc.setAddress(location.getAddrStr());
                loc.setCity(location.getCity());
                loc.setLat(location.getLatitude());
                loc.setLng(location.getLongitude());
                loc.setProvince(location.getProvince());
                loc.setRadius(location.getRadius());

                // Longitude goes before latitude, both as decimal strings, followed by the
                // distance text from dis.
                locationNotifyPresenter.loadFreeParkingSpace(parkCode,parkName, "" + location.getLongitude(), "" + location.getLatitude(), dis);
                mLocClient.stop();
                // Clearing the field means the next activate() call starts with its own client.
                mLocClient = null;

            }

        }
    }

    private Handler hd = null;

    @Override
    public void locationMessage(FreeParkingSpace.DataBean message) {
        mMessage = message;
        VibrateUtils2.cancel(this);
        VibrateUtils2.vibrate(this,  new long[]{0, 300, 600, 1000});

        // From Android O a channel id is required; "parking" matches the channel created in
        // onCreate.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, "parking") : new Notification.Builder(this);
        Notification notification = builder
        .setSmallIcon(R.mipmap.ic_launcher)
        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
        .setTicker(message.getMsgTitle())
        .setContentTitle(message.getMsgTitle())
        .setContentText(message.getMsgContent()).getNotification();
        // Auto-cancel clears the notification when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // 每一次通知都使用一个新的id，id递减
        mgr.notify(idGenerator.getAndDecrement(), notification);
        // The question names the recommended lot; the same wording is reused as the dialog
        // message.
        String speak = "是否为您导航至推荐的停车场" + message.getParkName();

        String speak2 = message.getMsgContent();

        // Prompts only when the recommendation is a different lot, with the message content spoken
        // first and then the question. For example, with parkCode P1, a record for P2 is spoken
        // and later shown in the dialog, while a record for P1 only vibrates and notifies.
        if (message.getParkCode() != null && !message.getParkCode().equals(parkCode)) {
            speak = speak2 + speak;
            int result = synthesizer.speak(speak, new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {

                }

                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {

                }

                @Override
                public void onSynthesizeFinish(String s) {

                }

                @Override
                public void onSpeechStart(String s) {

                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {

                }

                @Override
                public void onSpeechFinish(String s) {
                    // Dialog work is posted to the UI thread, and the code comparison is repeated
                    // there before showConfirmDialog.
                    DemoGuideActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!message.getParkCode().equals(parkCode)) {
                                showConfirmDialog(message);
                            }
                        }
                    });

                }

                @Override
                public void onError(String s, SpeechError speechError) {

                }

                @Override
                public void onLipDataArrived(String s, byte[] bytes) {

                }
            });

            // checkResult treats a non-zero result from speak as an error.
            checkResult(result, "speak");

        }
    }

    /**
     * Dismisses the dialog if one exists, ignoring failures, then replaces the route's end node
     * with the lot's coordinates. Latitude and longitude are strings parsed with
     * Double.parseDouble, so a null or non-numeric value throws before the route changes.
     */
    private void changeNvi(FreeParkingSpace.DataBean dataBean) {

        try {
            if (simpledialog != null)
                simpledialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaiduNaviManagerFactory.getRouteGuideManager().
        resetEndNodeInNavi(new BNRoutePlanNode.Builder()
        .latitude(Double.parseDouble(dataBean.getLatitude()))
        .longitude(Double.parseDouble(dataBean.getLongitude())).build(),true);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the guide manager instead of finishing the activity directly.
        mRouteGuideManager.onBackPressed(false, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mRouteGuideManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the guide manager's onCreate, because its result is passed in the bundle
        // as is_support_full_screen; below Lollipop it is false.
        boolean useFullScreen = supportFullScreen();

        parkName = this.getIntent().getStringExtra("parkName");

        parkCode = this.getIntent().getStringExtra("parkCode");


        mgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before locationMessage posts to "parking" on Android O and
            // later.
            mgr.createNotificationChannel(new NotificationChannel("parking", "车位",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }

        synthesizer = LocationClient2.createSynthesizer(this, MapConfig.getConfig());

        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_support_full_screen", useFullScreen);

        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        BNGuideConfig bnGuideConfig = new BNGuideConfig.Builder()
                .params(bundle)
                .build();
        // The guide manager supplies the whole navigation view; if it returns null, the content
        // view is left unchanged.
        View guideHolder = mRouteGuideManager.onCreate(this, bnGuideConfig);
        if (guideHolder != null) {
            setContentView(guideHolder);
        }
        // Listener setup follows the guide manager's onCreate.
        initTTSListener();
        routeGuideEvent();
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setShowMainAuxiliaryOrBridge(true);
    }


    /**
     * Registers guidance and view callbacks. Only guidance end, arrival, remaining-distance
     * updates and floating-view clicks act; the other callbacks do nothing.
     */
    private void routeGuideEvent() {

        BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(new IBNaviListener() {
            @Override
            public void onNaviGuideEnd() {
                // Ending guidance closes this activity, which runs onDestroy's cleanup.
                finish();
            }

            @Override
            public void onArriveDestination() {
                // On arrival, the result info is shown in a toast and guidance is quit without
                // asking the user.
                BNaviResultInfo naviResultInfo = BaiduNaviManagerFactory.getRouteGuideManager().getNaviResultInfo();
                Toast.makeText(DemoGuideActivity.this, "导航结算数据: " + naviResultInfo.toString(), Toast.LENGTH_SHORT).show();
                mRouteGuideManager.forceQuitNaviWithoutDialog();
            }

            @Override
            public void onLocationChange(BNaviLocation bnLocation) {
            }

            @Override
            public void onPreferChanged(int index) {
            }

            @Override
            public void onSpeedUpdate(int i, int i1) {
            }

            @Override
            public void onGuideInfoUpdate(BNaviInfo bnaviInfo) {
            }

            @Override
            public void onRoadNameUpdate(String s) {
            }

            @Override
            public void onArrivedWayPoint(int index) {
            }

            @Override
            public void onYawingSuccess() {
            }

            @Override
            public void onMainSideBridgeUpdate(int msgWhat) {
            }

            @Override
            public void onDayNightChanged(DayNightMode dayNightMode) {
            }

            @Override
            public void onStartYawing(String msg) {
            }

            @Override
            public void onYawingArriveViaPoint(int index) {
            }

            @Override
            public void onHeavyTraffic() {
            }

            @Override
            public void onViaListRemainInfoUpdate(android.os.Message message) {
            }

            @Override
            public void onFastExitWayInfoUpdate(Action action, String s, int i, String s1) {
            }

            @Override
            public void onEnlargeMapUpdate(Action action, View view, String s, int i, String s1, Bitmap bitmap) {
            }

            @Override
            public void onMapStateChange(MapStateMode msgWhat) {
            }

            @Override
            public void onHighWayInfoUpdate(Action action, BNHighwayInfo highwayInfo) {
            }

            @Override
            public void onRoadConditionInfoUpdate(double ratio, List<BNRoadCondition> types) {
            }

            @Override
            public void onLaneInfoUpdate(Action action, List<BNavLineItem> laneItems) {
                if (laneItems != null)
                    laneItems.size();

            }

            @Override
            public void onRemainInfoUpdate(int rd, int rt) {
                // rd is checked against two inclusive windows, each armed once. For example, rd
                // 1000 sets flagone, stores 1000 and calls activate(); a later rd 980 falls in the
                // spent window and does nothing; rd 500 fires the second window. An update stream
                // that skips past a window entirely never fires it.
                if (rd <= 1100 && rd >= 900 && !flagone) {
                    flagone = true;
                    dis = rd + "";
                    activate();
                } else if (rd <= 550 && rd >= 450 && !flagTwo) {
                    flagTwo = true;
                    dis = rd + "";
                    activate();
                }
            }

            @Override
            public void onNotificationShow(String s) {
            }

            @Override
            public void onOverSpeed(int i, int i1) {
            }
        });

        BaiduNaviManagerFactory.getRouteGuideManager().setNaviViewListener(new IBNaviViewListener() {
            @Override
            public void onNaviTurnClick() {
            }

            @Override
            public void onZoomLevelChange(int zoomLevel) {
            }

            @Override
            public void onBottomBarClick(Action action) {
            }

            @Override
            public void onRefreshBtnClick() {
            }

            // Relaunches this activity in a new or reset task from the floating window, logging a
            // class lookup failure.
            @Override
            public void onFloatViewClicked() {
                // 点击悬浮框，重新打开导航页面
                try {
                    Intent intent = new Intent();
                    intent.setPackage(getPackageName());
                    intent.setClass(DemoGuideActivity.this, Class.forName(DemoGuideActivity.class.getName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMapMoved() {

            }

            @Override
            public void onMainInfoPanCLick() {
            }

            @Override
            public void onMapClicked(double x, double y) {
            }

            @Override
            public void onNaviBackClick() {

            }

            @Override
            public void onFullViewWindowClick(boolean isFullView) {
            }

            @Override
            public void onNaviSettingClick() {
            }

            @Override
            public void onFullViewButtonClick(boolean isFullView) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationNotifyPresenter.detachView();
        mRouteGuideManager.onDestroy(false);
        uninitTTSListener();
        mRouteGuideManager = null;
        if (synthesizer != null)
            synthesizer.stop();

        if (myRecognizer != null) {
            try {
                myRecognizer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                myRecognizer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The guide manager sees keys first; only keys it doesn't consume reach the default
        // handling.
        if (!mRouteGuideManager.onKeyDown(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        // Speech is stopped and keep-screen-on is cleared while paused; onResume adds the flag
        // back.
        super.onPause();
        try {
            synthesizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRouteGuideManager.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mRouteGuideManager.onResume();
        // Resuming also stops any speech still playing from the synthesizer.
        try {
            synthesizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mRouteGuideManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRouteGuideManager.onStop();
    }

    /**
     * Attaches an empty play-state listener and a main-looper handler to the navi TTS manager;
     * uninitTTSListener clears both in onDestroy.
     */
    private void initTTSListener() {
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {
            @Override
            public void onPlayStart() {
            }
            @Override
            public void onPlayEnd(String speechId) {
            }
            @Override
            public void onPlayError(int code, String message) {
            }
        });

        Handler ttsHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ttsHandler.msg.what=").append(msg.what);
            }
        };
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(ttsHandler);
    }

    private void uninitTTSListener() {
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(null);
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedHandler(null);
    }

    /**
     * Zero means success; any other code is formatted together with the method name.
     */
    private void checkResult(int result, String method) {
        if (result != 0) {
            //错误码对照
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("error code :")
            .append(result)
            .append(" method:")
            .append(method);
        }
    }

    /**
     * Shows the confirm dialog and then starts speech recognition so the user can answer by voice.
     * Both buttons stop the recognizer, and confirm also navigates to the dataBean captured here.
     */
    private void showConfirmDialog(final FreeParkingSpace.DataBean dataBean) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        //    设置提示框的消息
        builder.setMessage("是否为您导航至推荐的停车场" + dataBean.getParkName());
        //    设置提示框的确定按钮
        builder.setPositiveButton("确认", (dialog, which) -> {
            if (myRecognizer != null) {
                myRecognizer.stop();
            }
            changeNvi(dataBean);
        });
        //    设置提示框的取消按钮
        builder.setNegativeButton("取消", (dialog, which) -> {
            if (myRecognizer != null) {
                myRecognizer.stop();
            }
        });
        //显示提示框体
        simpledialog = builder.create();

        simpledialog.show();

        start();
    }


    /**
     * Messages with arg2 equal to 1 carry recognized text in obj. A trailing Chinese full stop is
     * trimmed, so 确定。 becomes 确定. Exact yes words, or any text containing 确认, navigate to
     * mMessage; exact no words, or text containing 取消, only close the dialog. Any other text
     * leaves the dialog open.
     */
    public void handleMsg(android.os.Message msg) {
        if (msg.arg2 == 1) {

            String result = msg.obj.toString();
            if (result.endsWith("。")) {
                result = result.substring(0, result.length() - 1);
            }

            if ("是".equals(result) || "确定".equals(result) || "好的".equals(result) || "好".equals(result) || result.contains("确认")) {
                changeNvi(mMessage);
                simpledialog.dismiss();

                if (myRecognizer != null) {
                    myRecognizer.stop();
                }
            } else if ("否".equals(result) || result.contains("取消") || "不要".equals(result) || "不用".equals(result)) {
                simpledialog.dismiss();
                if (myRecognizer != null) {
                    myRecognizer.stop();
                }
            }

        }


    }

    /**
     * Returns false and leaves the window alone below Lollipop; otherwise lets the layout run
     * under the status bar and returns true.
     */
    private boolean supportFullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        final Window window = this.getWindow();

        // 设置 status bar 的颜色，M 以下为半透明黑色
        window.setStatusBarColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0x2D000000 : Color.TRANSPARENT);
        // 布局延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout flags are set first and read back, so the light-status-bar flag is added
            // on top of them; in DAY mode this gives dark icons on a transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            int visibility = window.getDecorView().getSystemUiVisibility();

            if (mMode == IBNaviListener.DayNightMode.DAY) {
                visibility |= (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(visibility);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // 由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }



    /**
     * Creates a new recognizer whose listener posts to handler, so results come back through
     * handleMsg. Engine params come from DefaultSpeechParams, and the start options come from the
     * default shared preferences.
     */
    public void start() {
        myRecognizer = SpeechEngine.create(this, listener = new HandlerRecognitionListener(handler));

        apiParams = new DefaultSpeechParams();
        myRecognizer.setParams(DefaultSpeechParams.getParams());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> map = apiParams.toMap(sp);
        myRecognizer.start(map);
    }


}
