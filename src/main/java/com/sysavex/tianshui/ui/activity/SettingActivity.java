/*
 * Shows the user settings screen, with a message-push switch and four rows that lead to account
 * screens. On start the presenter is bound and asked for the current push state, which comes back
 * through setPettyPayEnabled. Each later toggle of the switch is sent to the presenter as "1" (on)
 * or "0" (off). Every row click passes the same gate: a user who is not logged in gets
 * LoginActivity, a logged-in user with account type "1" gets that row's screen, and anyone else
 * sees a toast and this screen closes.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.AppUtils2;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.PettyPayAmountAndDescResponse;

import java.util.List;

import app.di.ActivityComponent;

import module.ActivityModule;

import app.contract.PettyPayView;

import app.presenter.PettyPayPresenter;

/**
 * Function:用户设置页面
 * Desc:用户设置页面
 * 消息推送设置
 */

public class SettingActivity extends BaseActivity implements PettyPayView {

    @BindView(R.id.sw_message_push)
    public Switch sw_message_push;

    public PettyPayPresenter presenter;

    public String acctType;

    @Override
    public void initUiAndListener() {
        presenter.bindView(this);
        //显示消息推送开关
        presenter.showMsgPushState();
        // Read once here. The row gates below compare against this cached value, so a change to
        // the account type made elsewhere is not seen until the screen is recreated. A missing
        // entry leaves it null, which fails every "1" check.
        acctType = (String) AppUtils2.getUserInfo(this).get("openAcctType");
        sw_message_push.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //切换开关，调用接口
            if (isChecked) {
                //开启
                presenter.updatePettyPayState("1");
            } else {
                //关闭
                presenter.updatePettyPayState("0");
            }
        });
        // The title view comes from the com.sysavex.xuanhua.R ids and acts as the back button.
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void setPettyPayEnabled(boolean enabled) {
        // setChecked fires the listener registered in initUiAndListener whenever the state
        // actually changes, so this call also reaches updatePettyPayState.
        sw_message_push.setChecked(enabled);
    }


    /**
     * Left empty: amount lists, messages, errors, login redirects and loading state from the
     * presenter have no effect on this screen.
     */
    @Override
    public void showPettyPayAmounts(List<PettyPayAmountAndDescResponse.DataBean> data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.rl_little_cash,
            R.id.rl_little_acct,
            R.id.rl_little_acctorder,
            R.id.rl_reset_pay_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_little_cash:
                if (AppUtils2.isLogin(this)) {
                    if ("1".equals(acctType)) {
                        startActivity(new Intent(this, AuthenticationActivity.class));
                    } else {
                        // With no opened account the toast is shown and the settings screen itself
                        // is finished, so the click is not simply ignored.
                        showToast("请开通余额");
                        finish();
                    }
                } else {
                    // When the user is not logged in, this screen is not finished and stays open
                    // underneath LoginActivity.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_little_acct:
                if (AppUtils2.isLogin(this)) {
                    if ("1".equals(acctType)) {
                        startActivity(new Intent(this, AcctActivity.class));
                    } else {
                        showToast("请开通余额");
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_little_acctorder:
                if (AppUtils2.isLogin(this)) {
                    if ("1".equals(acctType)) {
                        startActivity(new Intent(this, AcctOrderActivity.class));
                    } else {
                        showToast("请开通余额");
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_reset_pay_pwd:
                if (AppUtils2.isLogin(this)) {
                    if ("1".equals(acctType)) {
                        startActivity(new Intent(this, ResetPayPwdActivity.class));
                    } else {
                        showToast("请开通余额");
                        finish();
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }

    }

    @Override
    public void setupActivityComponent() {
        // Injection fills presenter, which initUiAndListener dereferences, so this has to run
        // before it.
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectSetting(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void navigateToLogin() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
