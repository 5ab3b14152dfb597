/*
 * Collects a payment password and forwards it at once, with no button. Each time the
 * PayPsdInputView calls onPasswordCompared, the value goes straight to the host's
 * PayPwdInputListener. The host context must implement that listener or onAttach throws, and the
 * keyboard is raised 1000 ms after the views are set up.
 */
package com.sysavex.tianshui.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

import base.BaseFragment;

public class NewPayPwdFragment extends BaseFragment implements PayPsdInputView.PasswordCompareListener {

    public PayPwdInputListener listener;

    @BindView(R.id.pv_pwd)
    public PayPsdInputView pv_pwd;

    @Override
    public void onPasswordCompared(String psd) {
        // Between onDetach and the next onAttach the listener is null, so input is dropped.
        if (listener != null) {
            listener.onPasswordInput(psd);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement PayPwdInputListener. Otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof PayPwdInputListener) {
            listener = (NewPayPwdFragment.PayPwdInputListener) context;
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

    public static NewPayPwdFragment newInstance() {
        return new NewPayPwdFragment();
    }

    @Override
    public void readArguments(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_pay_pwd;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initViews(View rootView) {

        pv_pwd.setComparePassword(this);

        // Waits a full second before requesting the keyboard, twice the delay used in
        // NewPayPwdConfirmFragment.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 1000);
    }

    private void showKeyboard() {
        pv_pwd.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) pv_pwd.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            pv_pwd.requestFocus();
            inputMethodManager.showSoftInput(pv_pwd, 0);
        }
    }

    /**
     * Implemented by the host. Receives each password the input view reports.
     */
    public interface PayPwdInputListener {
        void onPasswordInput(String password);
    }
}
