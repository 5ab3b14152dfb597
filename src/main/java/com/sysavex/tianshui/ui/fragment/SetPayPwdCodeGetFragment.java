/*
 * Runs one step of a flow that checks an SMS code: the user asks for a code for the phone number
 * the presenter has saved, types it in, and the presenter checks it. Presenter results come back
 * through the SimpleActionView callbacks. showAction starts a 60-second countdown on the get-code
 * button and shows the number the code went to. showActionEmpty tells the host activity to move
 * on. The presenter must be injected before onViewCreated, which attaches this view and reads the
 * phone number.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;

import app.contract.SimpleActionView;

import app.presenter.LoginPresenter;

import app.di.ActivityComponent;

import module.ActivityModule;

import base.BaseFragment;

public class SetPayPwdCodeGetFragment extends BaseFragment implements SimpleActionView{

    /**
     * Takes no arguments, because the phone number comes from the presenter rather than from
     * fragment arguments.
     */
    public static SetPayPwdCodeGetFragment newInstance() {
        SetPayPwdCodeGetFragment fragment = new SetPayPwdCodeGetFragment();
        return fragment;
    }

    @Inject
    public LoginPresenter presenter;

    public OnFragmentInteractionListener listener;

    @BindView(com.sysavex.xuanhua.R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.et_code)
    public EditText et_code;

    @BindView(R.id.btn_getcode)
    public Button btn_getcode;


    /**
     * Null until onViewCreated fills it from the presenter, after which it is used both for
     * requesting the code and for the message text.
     */
    public String phone;

    /**
     * Created on first use and reused, so calling start again restarts the countdown from the full
     * 60 seconds.
     */
    public CodeCountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_pay_pwd_code_get;
    }

    @Override
    public void initData(Bundle paramBundle) {

    }

    @Override
    public void inject() {
        // The cast needs the host to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        ActivityComponent.builder().activityModule(new ActivityModule((AppCompatActivity) getActivity())).applicationComponent(getAppComponent()).build().inject(this);
    }

    @Override
    public void onViewCreated(View paramView) {
        presenter.attachView(this);
        phone = presenter.getSavedPhone();
    }

    @Override
    public void showAction() {
        if (timer == null){
            // Runs 60000 ms with a 1000 ms tick, and onTick shows whole seconds left.
            timer = new CodeCountDownTimer(60*1000,1000);
        }
        timer.start();
        tv_phone.setText("已向"+phone+"发送验证码，请输入验证码");
        showToast("验证码发送成功");
    }

    @Override
    public void showActionEmpty() {
        // Advances only while a host is attached, because onDetach clears the listener.
        if (listener!=null){
            listener.onNextStep();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    public interface OnFragmentInteractionListener {
        void onNextStep();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface, so attaching to any other host fails at
        // once.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @OnClick({R.id.btn_next,R.id.btn_getcode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_getcode:
                // The button stays enabled until showAction starts the countdown, not at the
                // moment of the click.
                presenter.requestVerifyCode(phone);
                break;
            case R.id.btn_next:
                String code = et_code.getText().toString();
                // Only empty input is rejected here, so any non-empty text goes to the presenter
                // as is.
                if (TextUtils.isEmpty(code)){
                    showToast("验证码不能为空！");
                } else {
                    presenter.loginWithCode(code);
                }
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer so that no later tick or finish callback writes to btn_getcode once
        // its view is torn down.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference, and showActionEmpty checks for null before using it.
        listener = null;
    }

    /**
     * An inner, non-static class, so its callbacks reach the fragment's btn_getcode directly.
     */
    public class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_getcode.setEnabled(true);
            // Re-enables the button with retry text once the full duration has passed.
            btn_getcode.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getcode.setEnabled(false);
            // Integer division drops the remainder, so 42300 ms shows as "42 S".
            btn_getcode.setText(millisUntilFinished/1000+" S");
        }
    }

}
