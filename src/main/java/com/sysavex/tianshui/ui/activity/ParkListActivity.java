/*
 * Shows a list of parks near coordinates taken from the launching intent, and guides the user to a
 * chosen park with spoken prompts, dialogs and an optional voice answer. initUiAndListener reads
 * the intent, wires the adapter's navigate and more-info callbacks, and asks the presenter for
 * parks, which arrive in showParkInfo. A navigate click stores potInfo and queries free space; the
 * result arrives in locationMessage, which opens a recommendation dialog or a plain dialog and
 * speaks a prompt. When speech ends, that dialog's countdown starts, and in the recommendation
 * case voice recognition is started, whose answers reach handleMsg through handler.
 */
package com.sysavex.tianshui.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.ui.dialog.DialogAbduction;
import com.sysavex.tianshui.ui.dialog.DialogNoAbduction;
import com.sysavex.tianshui.ui.dialog.MapSelectDialog;
import com.sysavex.xuanhua.R;

import app.adapter.ParkListAdapter2;
import app.contract.ParkInfoMapView;
import app.di.ActivityComponent;
import app.presenter.ParkInfoPresenter2;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.VibrateUtils2;

import recognition.HandlerRecognitionListener;
import recognition.RecognitionListener;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import speech.DefaultSpeechParams;
import speech.LocationClient2;
import speech.MapConfig;
import speech.RecognizerApiParams;
import speech.SpeechEngine;
import speech.SpeechSynthesizer;

import module.ActivityModule;

/**
 * Acts as the presenter's view and as the adapter's listener for the navigate and more-info
 * buttons on each park row.
 */
public class ParkListActivity extends BaseActivity implements ParkInfoMapView,
        ParkListAdapter2.NavigateListener, ParkListAdapter2.MoreInfoListener {

    @Inject
    public ParkInfoPresenter2 presenter;

    @Inject
    public ParkListAdapter2 adapter;

    @BindView(R.id.rv)
    public RecyclerView rv;

    @BindView(com.sysavex.tianshui.R.id.tv_no)
    public TextView tv_no;

    /**
     * Centre of the park search; each of these four coordinates defaults to 0 when its intent
     * extra is missing.
     */
    public double longitude;
    public double latitude;
    /**
     * The user's own position, used for distances, as the navigation start point and passed on to
     * the dialogs.
     */
    public double locLatitude;
    public double locLongitude;

    /**
     * Set only by onNavigateClick and read by navigateToPot, locationMessage and the speech-finish
     * callback, so a navigate click must happen before those run.
     */
    public PotInfo potInfo;

    /**
     * Only the dialog chosen by the latest locationMessage call is replaced; the other keeps its
     * earlier value or stays null.
     */
    public DialogAbduction abductionDialog;
    public DialogNoAbduction noAbductionDialog;
    public FreeParkingSpace.DataBean parkingSpace;

    /**
     * Speaks prompts; it is stopped on pause, resume, destroy and whenever either dialog is
     * dismissed.
     */
    public SpeechSynthesizer speechSynthesizer;
    /**
     * Recognition objects created by start(); handleMsg cancels the engine and drops the listener
     * and params after an answer, while onDestroy releases the engine.
     */
    public SpeechEngine ttsEngine;
    public RecognitionListener messageListener;
    public RecognizerApiParams paramsProvider;
    public Handler handler;

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_parkinfolist;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectParkList(this);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initUiAndListener() {
        speechSynthesizer = LocationClient2.create(this, MapConfig.defaultConfig());
        // The no-argument Handler binds to the looper of the thread running initUiAndListener, so
        // handleMsg runs on that thread.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };

        presenter.attachView(this);
        Intent extras = getIntent();
        // getDoubleExtra returns 0 for a missing key, so an absent coordinate searches around 0.
        latitude = extras.getDoubleExtra("latitude",0);
        longitude = extras.getDoubleExtra("longitude",0);
        locLatitude = extras.getDoubleExtra("locLatitude",0);
        locLongitude = extras.getDoubleExtra("locLongitude",0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        adapter.setNavigateListener(this);
        adapter.setMoreInfoListener(this);
        // Longitude goes first, each as the decimal string form of the double.
        presenter.queryParkInfo(String.valueOf(longitude), String.valueOf(latitude));

        findViewById(R.id.tv_title).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void showParkInfo(List<ParkInfoResponse.DataBean> parks) {
        // An empty list only reveals the "none" text view; the adapter is left unchanged.
        if (parks.size()>0)
            adapter.updateParks(parks, locLatitude, locLongitude);
        else
            tv_no.setVisibility(View.VISIBLE);
    }

    @Override
    public void locationMessage(FreeParkingSpace.DataBean parkingSpace) {
        this.parkingSpace = parkingSpace;
        String firstSpeak = parkingSpace.getMsgContent();
        // Recommends another park only when the result has a park code, the chosen park has at
        // most 5 spaces left and a message exists; for example left "3" recommends, left "6" does
        // not. getLeft must parse as an integer or this throws.
        if (this.parkingSpace.getParkCode() != null && Integer.parseInt(potInfo.getLeft()) <= 5 && !TextUtils.isEmpty(this.parkingSpace.getMsgContent())) {
            // The prompt asks for "确认" or "取消", which handleMsg matches by substring.
            String secondSpeak = "是否为您导航至推荐的停车场"+parkingSpace.getParkName()
                    + ",请回答“确认”或“取消”，来为您切换导航";
            String speakSum = firstSpeak + secondSpeak;
            abductionDialog = new DialogAbduction(this,locLatitude,locLongitude,potInfo,parkingSpace);
            abductionDialog.setOnDismissListener(this::onAbductionDismiss);
            abductionDialog.show();
            speak(speakSum);
        } else {
            noAbductionDialog = new DialogNoAbduction(this,locLatitude,locLongitude,potInfo);
            noAbductionDialog.setOnDismissListener(this::onNoAbductionDismiss);
            noAbductionDialog.show();
            // Distance is in metres: up to 1000 it is spoken in metres, above that in kilometres
            // with two decimals, so "2350" becomes 2.35 before trimming.
            if (Double.parseDouble(potInfo.getDistance()) <= 1000) {
                speak("您的目的地停车场"+potInfo.getPotName()+"距您"+
                        AppUtils.trimTrailingZeros(potInfo.getDistance())
                        +"米，剩余车位数"+potInfo.getLeft()+",祝您停车愉快");
            }else {
                speak("您的目的地停车场"+potInfo.getPotName()+"距您"+
                        AppUtils.trimTrailingZeros(new DecimalFormat("0.00").format(Double.parseDouble(potInfo.getDistance()) / 1000))
                        +"公里，剩余车位数"+potInfo.getLeft()+",祝您停车愉快");
            }
        }
    }

    /**
     * Stops any prompt still playing, then inverts the dialog's navigated flag.
     */
    private void onAbductionDismiss(DialogInterface dialog) {
        speechSynthesizer.stop();
        if (abductionDialog.isNavigated()) {
            abductionDialog.setNavigated(false);
        }else {
            abductionDialog.setNavigated(true);
        }
    }

    /**
     * Stops any prompt still playing, then sets autoStart to the opposite of the dialog's
     * navigated flag.
     */
    private void onNoAbductionDismiss(DialogInterface dialog) {
        speechSynthesizer.stop();
        if (noAbductionDialog.isNavigated()) {
            noAbductionDialog.setAutoStart(false);
        }else {
            noAbductionDialog.setAutoStart(true);
        }
    }

    /**
     * Passed to MapSelectDialog as the action to run once the user confirms.
     */
    private void onNavigateConfirmed(){
        navigateToPot();
    }

    @Override
    public void onNavigateClick(ParkInfoResponse.DataBean data) {
        // Converts the row with the user's position and keeps it in the field so navigateToPot and
        // locationMessage read the same park.
        potInfo = presenter.toPotInfo(data, locLatitude, locLongitude);
        if (AppUtils.hasMapAppInstalled(this)) {
            new MapSelectDialog(this,potInfo, this::onNavigateConfirmed).show();
        }else {
            navigateToPot();
        }
    }

    /**
     * Sends the chosen park's code, name, distance and the user's position as strings, longitude
     * before latitude.
     */
    public final void navigateToPot() {
        presenter.queryFreeSpace(potInfo.getPotCode(),
                potInfo.getPotName(),
                locLongitude+"",
                locLatitude+"",
                potInfo.getDistance());
    }

    /**
     * Vibrates, starts synthesis and passes the synthesizer's return code to checkResult under the
     * label "speak".
     */
    public final void speak(String text) {
        VibrateUtils2.vibrate(this,new long[]{0, 300, 300});
        checkResult(speechSynthesizer.speak(text, new SpeechSynthesizerListener() {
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
                // runOnUiThread keeps the dialog and recognition calls on the main thread whatever
                // thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Repeats the recommendation test from locationMessage, so the countdown
                        // goes to the dialog that was created there.
                        if (parkingSpace.getParkCode() != null && Integer.parseInt(potInfo.getLeft()) <= 5 && !TextUtils.isEmpty(parkingSpace.getMsgContent())) {
                            // A failure to start recognition is printed so the countdown below
                            // still starts.
                            try {
                                start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            abductionDialog.startCountdown();
                        }else {
                            noAbductionDialog.startCountdown();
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
        }), "speak");
    }

    /**
     * Treats 0 as success; any other code builds text such as "error code :5 method:speak".
     */
    public final void checkResult(int result, String method) {
        if (result != 0) {
            StringBuilder message = new StringBuilder();
            message.append("error code :").append(result).append(" method:").append(method);
        }

    }

    @Override
    public void onMoreInfoClick(ParkInfoResponse.DataBean data) {
        // This local shadows the potInfo field, so opening details does not change the park that
        // navigation uses.
        PotInfo potInfo = presenter.toPotInfo(data, locLatitude, locLongitude);
        Intent intent = new Intent(this, ParkInfoActivity.class);
        intent.putExtra("potInfo", potInfo);
        intent.putExtra("parkCode", potInfo.getPotCode());
        intent.putExtra("locLat", locLatitude);
        intent.putExtra("locLng", locLongitude);
        // Only type "3" marks the park as not the user's; every other value, including null, sends
        // true.
        if ("3".equalsIgnoreCase(potInfo.getType())) {
            intent.putExtra("isMyPark", false);
        } else {
            intent.putExtra("isMyPark", true);
        }
        startActivity(intent);
    }

    // Handles the recognized voice answer: accept or decline the recommended park
    public void handleMsg(Message msg) {
        // Only messages with arg2 equal to 1 carry a recognized answer; all others are ignored.
        if (msg.arg2 == 1) {
            String message = msg.obj.toString();
            // Drops one trailing full stop so "确定。" matches "确定" exactly.
            if (message.endsWith("。")) {
                message = message.substring(0, message.length() - 1);
            }
            // Accepting calls abductionDialog, which is set because start() runs only on the
            // recommendation path.
            if ("是".equals(message)) {
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if ("确定".equals(message)) {
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if ("好的".equals(message)) {
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if ("好".equals(message)) {
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if (message.contains("确认")) {
                abductionDialog.navigateToSpace();
                LogUtils.log("推荐------------------");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if ("否".equals(message)) {
                abductionDialog.navigateToPot();
                LogUtils.log("不推荐+++++++++++++++");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if (message.contains("取消")) {
                abductionDialog.navigateToPot();
                LogUtils.log("不推荐+++++++++++++++");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if ("不要".equals(message)) {
                abductionDialog.navigateToPot();
                LogUtils.log("不推荐+++++++++++++++");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            } else if ("不用".equals(message)) {
                abductionDialog.navigateToPot();
                LogUtils.log("不推荐+++++++++++++++");
                if (ttsEngine != null) {
                    ttsEngine.cancel();
                }
                messageListener = null;
                paramsProvider = null;
            }
        }
    }

    /**
     * Creates a fresh engine that posts results through handler, applies the default init params
     * first, then the params built from the default SharedPreferences.
     */
    public void start() {
        messageListener = new HandlerRecognitionListener(handler);
        ttsEngine = SpeechEngine.create(this, messageListener);
        paramsProvider = new DefaultSpeechParams();
        Map<String, Object> initParams = DefaultSpeechParams.defaultParams();
        ttsEngine.setInitParams(initParams);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Map<String, Object> params = paramsProvider.buildParams(sp);
        ttsEngine.setParams(params);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Detaches the presenter, then stops speech; cancel and release each have their own try so a
     * failing cancel still lets release run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (speechSynthesizer != null)
            speechSynthesizer.stop();
        if (ttsEngine != null) {
            try {
                ttsEngine.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ttsEngine.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        // Stops speech before the activity pauses, printing any failure instead of letting it stop
        // onPause.
        try {
            speechSynthesizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Stops any prompt still playing when the activity returns to the foreground.
        super.onResume();
        try {
            speechSynthesizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
