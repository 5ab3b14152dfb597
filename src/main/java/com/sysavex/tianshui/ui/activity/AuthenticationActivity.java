/*
 * Checks the payment password before opening LittleCashWithoutPwdActivity. The commit button sends
 * a six-character entry to AccountDetailPresenter2.verifyPayPassword, and the presenter answers
 * through the AccountDetailView callbacks, which close this screen and open either the settings or
 * the login screen. The presenter is attached in initUiAndListener and detached in onDestroy.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.AccountDetailResponse;

import java.util.List;

import app.contract.AccountDetailView;
import app.di.ActivityComponent;
import app.presenter.AccountDetailPresenter2;
import module.ActivityModule;

/**
 * The gate of the petty (no-password) payment settings: the payment password is checked before
 * the settings screen opens.
 */
public class AuthenticationActivity extends BaseActivity implements AccountDetailView {

    public AccountDetailPresenter2 presenter;

    public EditText etPwd;

    @Override
    public int getLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectAuthentication(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_title).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            String password = etPwd.getText().toString();
            // Only the length is checked here, so any six characters reach the presenter.
            if (password.length() != 6) {
                showToast("请输入6位数字支付密码");
            } else {
                presenter.verifyPayPassword(password);
            }
        });
    }

    /**
     * The password was accepted.
     */
    @Override
    public void onNoNetwork() {
        dismissSpotDialog();
        // finish removes this screen from the back stack, so going back from the settings does not
        // return to the password prompt.
        startActivity(new Intent(this, LittleCashWithoutPwdActivity.class));
        finish();
    }

    /**
     * The login has expired.
     */
    @Override
    public void onLoadError() {
        dismissSpotDialog();
        // The login screen replaces this one, and finishing here means going back from login does
        // not return to the prompt.
        navigateToLogin();
        finish();
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void showAccountDetailList(List<AccountDetailResponse.DataBean.DataListBean> accountDetailList) {
    }

    @Override
    public void showError(String message) {
        // Hides the spinner before the toast and keeps the screen open for another try.
        dismissSpotDialog();
        showToast(message);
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
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
