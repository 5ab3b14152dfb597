/*
 * Binds a phone number in two steps. The get-code button sends an SMS code through
 * QuickLoginPresenter and starts a 60-second countdown on itself, and the commit button sends the
 * openid and bindingType extras together with the phone and code to presenter.quickLogin. The
 * presenter answers through LoginStatusView: onLoginCompleted asks for the user info,
 * setQuickLoginEnabled closes the screen with RESULT_OK, and onQuickLoginSuccess posts a
 * notification for each present in the response. onDestroy cancels the countdown and detaches the
 * presenter.
 */
package com.sysavex.tianshui.ui.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QuickLoginResponse;

import java.util.List;

import app.contract.LoginStatusView;
import app.di.ActivityComponent;
import app.presenter.QuickLoginPresenter;
import app.util.PhoneUtils;
import module.ActivityModule;

/**
 * After a WeChat or QQ sign-in whose account has no phone yet: binds a phone to the openid with an
 * SMS code, which also logs in. An OK result closes the login screen that started this one.
 */
public class BindPhoneActivity extends BaseActivity implements LoginStatusView {

    public QuickLoginPresenter presenter;

    public EditText etPhone;
    public EditText etCode;
    public TextView btnGetCode;
    /**
     * Created when the first code is sent and reused for later ones.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectBindPhone(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        findViewById(R.id.tv_title).setOnClickListener(v -> onBackPressed());
        btnGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // The phone is trimmed before PhoneUtils.isMobile checks it, so stray spaces do not
            // fail the check.
            if (!PhoneUtils.isMobile(phone)) {
                showToast("请输入正确的手机号");
            } else {
                presenter.sendVerifyCode(phone);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (!PhoneUtils.isMobile(phone)) {
                showToast("请输入正确的手机号");
            } else if (TextUtils.isEmpty(code)) {
                showToast("验证码不能为空！");
            } else {
                // The presenter hands its four values on as openid, bindingType, phone and code.
                presenter.quickLogin(getIntent().getStringExtra("openid"),
                        getIntent().getStringExtra("bindingType"), phone, code);
            }
        });
    }

    @Override
    public void onVerifyCodeSent() {
        if (countDownTimer == null) {
            // Counts 60000 ms down in 1000 ms steps, and the button stays disabled until onFinish.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetCode.setEnabled(false);
                    // Shows whole seconds left by integer division, so 59400 ms shows "59 S".
                    btnGetCode.setText(millisUntilFinished / 1000 + " S");
                }

                @Override
                public void onFinish() {
                    // Re-enabled after the countdown so that a new code can be asked for.
                    btnGetCode.setEnabled(true);
                    btnGetCode.setText("重新获取");
                }
            };
        }
        countDownTimer.start();
        showToast("验证码已发送！");
        etCode.requestFocus();
    }

    /**
     * The phone is bound and a token saved: the user info is loaded before the screens close.
     */
    @Override
    public void onLoginCompleted() {
        presenter.loadUserInfo();
    }

    @Override
    public void setQuickLoginEnabled(boolean enable) {
        showToast("登录成功！");
        // The result is set before finish so that the caller receives it in its result callback.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A new account gets its welcome presents, each announced by a notification that opens the
     * home screen.
     */
    @Override
    public void onQuickLoginSuccess(QuickLoginResponse response) {
        List<QuickLoginResponse.DataBean.Present> presents = response.getData().getPresentList();
        // No list means no notifications, and an empty list posts none either.
        if (presents == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later a notification needs a channel, and creating one with an
            // existing id does not add a second.
            manager.createNotificationChannel(new NotificationChannel("presents", "礼物",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Ids count down from Integer.MAX_VALUE so that each present gets its own notification:
        // the first is posted as MAX_VALUE and the second as MAX_VALUE - 1.
        int id = Integer.MAX_VALUE;
        for (QuickLoginResponse.DataBean.Present present : presents) {
            // FLAG_IMMUTABLE is required for PendingIntents in apps targeting Android 12 and
            // later; the intent only opens IndexActivity.
            PendingIntent intent = PendingIntent.getActivity(this, 0,
                    new Intent(getApplicationContext(), IndexActivity.class),
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Before Android 8.0 the builder takes no channel id.
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(this, "presents") : new Notification.Builder(this);
            Notification notification = builder
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentIntent(intent)
                    .setContentTitle(present.getValidTimeDesc())
                    .setAutoCancel(true)
                    .build();
            manager.notify(id--, notification);
        }
    }

    @Override
    public void showLoginMessage(String message) {
        showToast(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops ticks that would otherwise keep updating btnGetCode after the
            // screen is gone.
            countDownTimer.cancel();
        }
        presenter.detachView();
    }
}
