/*
 * Destination search screen: an empty input shows search history through the presenter, and
 * non-empty input asks the presenter for map results in the city passed in the intent. Voice input
 * follows a set order: a tap vibrates, opens a WaveDialog, then starts a new SpeechEngine. Its
 * events come back as Handler messages to handleMsg, which either drives the dialog's amplitude or
 * closes it and writes the recognised text into the input. voiceMode is shared by the intent, the
 * text watcher and the presenter (via setVoiceMode); while it is true, non-empty text changes do
 * not start a new map query. Closing the dialog stops the recognizer, and onDestroy stops and
 * releases it.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.VibrateUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.ui.dialog.WaveDialog;

import recognition.HandlerRecognitionListener;
import recognition.RecognitionListener;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import speech.DefaultSpeechParams;
import speech.RecognizerApiParams;
import speech.SpeechEngine;

import app.di.ActivityComponent;

import module.ActivityModule;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.contract.PoiView;

import app.presenter.PoiNavigatorPresenter;

/**
 * The activity is its own TextWatcher, so afterTextChanged decides whether history or map results
 * are shown.
 */
public class PoiSearchActivity extends BaseActivity implements PoiView, TextWatcher {

    public static final String TAG = PoiSearchActivity.class.getSimpleName();

    @BindView(R.id.iv_voice2)
    public ImageView iv_voice2;

    @BindView(R.id.et_poi)
    public EditText et_poi;

    @BindView(R.id.content)
    public FrameLayout content;

    @BindView(R.id.delete)
    public LinearLayout delete;

    @Inject
    public PoiNavigatorPresenter presenter;

    // 语音切片返回的录音数据相关
    public RecognizerApiParams config;
    /**
     * Created anew on each voice tap in start, so it stays null until the first tap; onDestroy
     * checks for that.
     */
    public SpeechEngine recognizer;
    public RecognitionListener listener;
    /**
     * Created in initUiAndListener; it must exist before start, because the recognition listener
     * is built around it.
     */
    public Handler handler;
    public String city;
    /**
     * Set from the intent or through setVoiceMode, and cleared when the input becomes empty.
     */
    public boolean voiceMode = false;

    public WaveDialog waveDialog;

    @SuppressLint("HandlerLeak")
    @Override
    public void initUiAndListener() {
        // Missing permissions are requested here; recording is not held back until they are
        // granted.
        checkPermissions();

        // The view is attached before the showPoiMap or showPoiHistory calls below, so the
        // presenter has a view to answer to.
        presenter.attachView(this);

        et_poi.addTextChangedListener(this);

        city = getIntent().getStringExtra("city");

        boolean isFromVoice = getIntent().getBooleanExtra("fromVoice", false);

        // Example: fromVoice=true with a "poi" extra calls showPoiMap(poi, city) and turns
        // voiceMode on, so later typing does not re-query until the input is cleared.
        if (isFromVoice) {
            voiceMode = true;
            presenter.showPoiMap(getIntent().getStringExtra("poi"), city);
        } else {
            presenter.showPoiHistory();
        }

        // Every message is handed to handleMsg on the Looper of the thread that built this
        // Handler.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                handleMsg(msg);
            }
        };

        delete.setOnClickListener(this::clearInput);

        // The keyboard is requested 300 ms later through et_poi's message queue rather than
        // immediately.
        et_poi.postDelayed(this::showKeyboard, 300L);
    }

    private void clearInput(View view) {
        et_poi.setText("");
    }

    private void showKeyboard() {
        et_poi.requestFocus();
        // Any exception from the input-method service is logged and ignored, so the screen still
        // opens without a keyboard.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(et_poi, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every dismissal of the dialog, whether the user closes it or handleMsg does, so
     * recognition never outlives the dialog; a failing stop is only logged.
     */
    private void onWaveDismissed(DialogInterface dialogInterface) {
        try {
            recognizer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_poi_search;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes whitespace-only input count as empty: it shows history and resets
        // voiceMode.
        String poi = editable.toString().trim();

        if (TextUtils.isEmpty(poi)) {
            voiceMode = false;
            presenter.showPoiHistory();
        } else {
            if (!voiceMode) {
                presenter.showPoiMap("", city);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void setVoiceMode(boolean voiceMode)
    {
        this.voiceMode = voiceMode;
    }

    /**
     * 检查尚未授予的权限
     */
    public final void checkPermissions() {
        // Each permission not yet granted is collected; if all are granted, nothing is requested.
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        // The array is sized to the list, so toArray fills it instead of allocating a new one.
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
    }

    @Override
    public void setupActivityComponent() {
        // The @Inject presenter is null until this injection runs, so it has to happen before
        // initUiAndListener uses it.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectPoiSearch(this);
    }

    @OnClick({R.id.back, R.id.iv_voice2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The dialog is shown before start, so the first volume messages find it showing; each
            // tap makes a new dialog and a new dismiss listener.
            case R.id.iv_voice2:
                VibrateUtils.Companion.vibrate(this, 300);
                waveDialog = new WaveDialog(this);
                waveDialog.setOnDismissListener(this::onWaveDismissed);
                waveDialog.show();
                start();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stop and release each have their own try block, so a failing stop still lets release
        // run.
        presenter.onDestroy();

        if (recognizer != null) {
            try {
                recognizer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                recognizer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动语音识别
     */
    public void start() {
        // 基于SDK集成1.1 初始化语音识别recognizer实例
        // 本示例采用的Listener为HandlerRecognitionListener，封装消息为自定义Handler的消息
        listener = new HandlerRecognitionListener(handler);
        recognizer = SpeechEngine.create(this, listener);

        // 基于SDK集成1.3 初始化识别参数config
        config = new DefaultSpeechParams();
        // 基于SDK集成1.2 加载离线资源步骤(离线时使用)
        Map<String, Object> offlineParams = DefaultSpeechParams.fetchOfflineParams();
        // Offline resources are loaded before start, as the SDK comment above describes for
        // offline use.
        recognizer.loadOfflineEngine(offlineParams);
        // 使用SDK的默认集成参数
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The recognition parameters are read from the app's default SharedPreferences through
        // config.fetch.
        Map<String, Object> params = config.fetch(sp);

        recognizer.start(params);
    }

    public void handleMsg(Message msg) {


        // arg2 carries the event type: 2 means a volume reading, and 1 means a final result; any
        // other value only closes the dialog.
        int type = msg.arg2;

        //录音音量
        if (type == 2)
        {
            // For a volume event, obj must be a Float, or this cast throws.
            float volume = (float) msg.obj;

            if (waveDialog != null && waveDialog.isShowing())
            {
                waveDialog.setAmplitude(volume);

                String volumnRateValueInPage = volume + "";
            }

            return;
        }

        //识别结果
        if (waveDialog != null && waveDialog.isShowing())
        {
            waveDialog.dismiss();
        }

        if (msg.arg2 == 1)
        {
            String result = msg.obj.toString();

            if (!TextUtils.isEmpty(result))
            {
                // One trailing Chinese full stop is removed, so "天安门。" becomes "天安门".
                if (result.endsWith("。"))
                {
                    result = result.substring(0, result.length() - 1);
                }

                // setText runs afterTextChanged before the next line; with voiceMode false, that
                // already calls showPoiMap.
                et_poi.setText(result);

                // Places the cursor after the inserted text.
                et_poi.setSelection(result.length());

                // Checked again after stripping, because a result of only "。" becomes empty: the
                // delete button is then left alone and no query is made.
                if (!TextUtils.isEmpty(result))
                {
                    delete.setVisibility(View.VISIBLE);
                    presenter.showPoiMap("", city);
                }

                if (recognizer != null)
                {
                    recognizer.stop();
                }

                // Only the listener and config are dropped; the recognizer is kept so onDestroy
                // can release it.
                listener = null;
                config = null;
                config = null;
            }
        }
    }
}
