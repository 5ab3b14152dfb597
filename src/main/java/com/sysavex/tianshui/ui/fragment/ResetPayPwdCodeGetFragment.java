/*
 * Checks the user by an SMS code before a payment password reset. initViews attaches the
 * LoginPresenter and fills in the stored phone number. btn_getcode checks the phone and requests a
 * code. btn_next checks both fields and calls loginWithCode. The SimpleActionView callbacks finish
 * each step: showAction starts a 60-second countdown on btn_getcode, and showActionEmpty tells the
 * host through ResetPayPwdListener. The host context must implement that listener or onAttach
 * throws. The presenter is detached in onDestroy, and the timer is cancelled in onDestroyView.
 */
package com.sysavex.tianshui.ui.fragment;

import app.util.AppUtils2;
import app.util.PhoneUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;

import javax.inject.Inject;

import base.BaseFragment;

import app.contract.SimpleActionView;

import app.di.ActivityComponent;

import module.ActivityModule;

import app.presenter.LoginPresenter;

public class ResetPayPwdCodeGetFragment extends BaseFragment implements SimpleActionView {

    public ResetPayPwdListener listener;

    @BindView(R.id.et_phone)
    public EditText et_phone;

    @BindView(R.id.btn_getcode)
    public Button btn_getcode;

    @BindView(R.id.et_code)
    public EditText et_code;

    @BindView(R.id.btn_next)
    public Button btn_next;

    @Inject
    public LoginPresenter presenter;

    /**
     * Created on the first showAction and reused by later ones. Cancelled in onDestroyView.
     */
    public CodeCountDownTimer countDownTimer;

    /**
     * Saved in onAttach so initViews can read the stored phone number.
     */
    public Context context;

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_getcode:

                // The phone is checked in order: first for being empty, then against
                // PhoneUtils.isValidPhone. Each failure shows its own toast and sends no request.
                String phone = et_phone.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }

                if (!PhoneUtils.isValidPhone(phone)) {
                    showToast("手机号异常");
                    return;
                }

                presenter.requestVerifyCode(phone);

                break;

            case R.id.btn_next:

                // The next step checks only that both fields are non-empty, with no phone format
                // check. Only the code is passed on to loginWithCode.
                String phoneNext = et_phone.getText().toString();
                String code = et_code.getText().toString();

                if (TextUtils.isEmpty(phoneNext)) {
                    showToast("请输入手机号！");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空！");
                    return;
                }

                presenter.loginWithCode(code);

                break;
        }
    }

    @Override
    public void showAction() {
        if (countDownTimer == null) {
            // 60 × 1000 = 60000 ms in total, with a tick every 1000 ms. onTick's integer division
            // shows, for example, 5400 ms left as "5 S".
            countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        }
        countDownTimer.start();
        showToast("验证码发送成功");
    }

    @Override
    public void showActionEmpty() {
        // Tells the host the code step succeeded. This is dropped if the fragment has already been
        // detached.
        if (listener != null) {
            listener.onPayPwdReset();
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // The host context must implement ResetPayPwdListener, or attaching fails with a
        // RuntimeException.
        if (context instanceof ResetPayPwdListener) {
            listener = (ResetPayPwdListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public static ResetPayPwdCodeGetFragment newInstance() {
        return new ResetPayPwdCodeGetFragment();
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pay_pwd_code_get;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .injectResetPayPwdCodeFragment(this);
    }

    @Override
    public void initViews(View rootView) {

        // Attached here and detached in onDestroy, so presenter callbacks have a view for the
        // fragment's whole life.
        presenter.attachView(this);

        String phone = AppUtils2.getPhoneNumber(context);

        et_phone.setText(phone);

    }

    @Override
    public void onDestroyView() {
        // Stops the ticks once the view is gone, so onTick no longer updates btn_getcode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * An inner class, so its callbacks can reach the fragment's btn_getcode.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long milliSecond) {
            // The button is disabled again on every tick and is enabled only in onFinish, so no
            // new code can be requested during the countdown.
            btn_getcode.setEnabled(false);
            btn_getcode.setText(milliSecond / 1000 + " S");
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            // Re-enables the button with a retry label once the 60 seconds have run out.
            btn_getcode.setText("重新获取");
        }
    }

    public interface ResetPayPwdListener {
        void onPayPwdReset();
    }
}
