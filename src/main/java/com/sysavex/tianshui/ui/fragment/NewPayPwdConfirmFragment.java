/*
 * Collects a payment password from a PayPsdInputView and hands it to the host when the user taps
 * finish. The input view reports the password through onPasswordCompared, which only stores it.
 * The stored value goes to the host's PayPwdConfirmListener from onClick. The host context must
 * implement that listener or onAttach throws, and the soft keyboard is raised 500 ms after the
 * views are set up.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

import base.BaseFragment;

public class NewPayPwdConfirmFragment extends BaseFragment implements PayPsdInputView.PasswordCompareListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public PayPwdConfirmListener listener;

    @BindView(R.id.pv_pwd)
    public PayPsdInputView pv_pwd;

    /**
     * Stays null until the input view calls onPasswordCompared. A finish tap before then passes
     * null to the listener.
     */
    public String password;

    @OnClick({R.id.btn_finish})
    public void onClick(View v) {
        // Taps that arrive after onDetach are dropped.
        if (listener != null) {
            listener.onPasswordConfirmed(password);
        }
    }

    @Override
    public void onPasswordCompared(String psd) {
        password = psd;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context itself must implement PayPwdConfirmListener. Any other host fails at
        // attach time with a RuntimeException.
        if (context instanceof PayPwdConfirmListener) {
            listener = (NewPayPwdConfirmFragment.PayPwdConfirmListener) context;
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

    public static NewPayPwdConfirmFragment newInstance() {
        return new NewPayPwdConfirmFragment();
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_pay_pwd_confirm;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initViews(View rootView) {


        // Registers this fragment to receive the password from the input view.
        pv_pwd.setComparePassword(this);

        // The keyboard is requested half a second later rather than at once. The Handler posts to
        // the looper of the thread that runs initViews.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 500);
    }

    private void showKeyboard() {
        // The input view is given focus so the soft input it requests is aimed at it.
        pv_pwd.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) pv_pwd.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            pv_pwd.requestFocus();
            inputMethodManager.showSoftInput(pv_pwd, 0);
        }
    }

    /**
     * Implemented by the host. Called once per finish tap while the fragment is attached.
     */
    public interface PayPwdConfirmListener {
        void onPasswordConfirmed(String password);
    }
}
