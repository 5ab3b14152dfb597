/*
 * Runs the payment-password flow as fragments swapped into fl_content. The steps are a code step
 * chosen by the setPwd extra, then NewPayPwdFragment, then NewPayPwdConfirmFragment. Each fragment
 * calls back through its listener interface, and this activity picks the next fragment.
 * newPassword carries the first entry to the confirm step, and AccountDetailPresenter2 sends it.
 */
package com.sysavex.tianshui.ui.activity;

import androidx.fragment.app.Fragment;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.AccountDetailResponse;
import com.sysavex.tianshui.ui.fragment.NewPayPwdConfirmFragment;
import com.sysavex.tianshui.ui.fragment.NewPayPwdFragment;
import com.sysavex.tianshui.ui.fragment.ResetPayPwdCodeGetFragment;
import com.sysavex.tianshui.ui.fragment.SetPayPwdCodeGetFragment;

import java.util.List;

import app.contract.AccountDetailView;
import app.di.ActivityComponent;
import app.presenter.AccountDetailPresenter2;
import app.util.AppUtils2;
import module.ActivityModule;

/**
 * Sets (extra setPwd) or resets the 6-digit payment password in three steps: an SMS code to the
 * account's phone, the new password, then the same password again.
 */
public class ResetPayPwdActivity extends BaseActivity implements AccountDetailView,
        SetPayPwdCodeGetFragment.OnFragmentInteractionListener,
        ResetPayPwdCodeGetFragment.ResetPayPwdListener,
        NewPayPwdFragment.PayPwdInputListener,
        NewPayPwdConfirmFragment.PayPwdConfirmListener {

    public AccountDetailPresenter2 presenter;

    /**
     * The password of the second step, which the third step must repeat.
     */
    public String newPassword;

    @Override
    public int getLayout() {
        return R.layout.activity_reset_pay_pwd;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectResetPayPwd(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        findViewById(R.id.tv_title).setOnClickListener(v -> onBackPressed());
        if (getIntent().getBooleanExtra("setPwd", false)) {
            show(SetPayPwdCodeGetFragment.newInstance());
        } else {
            show(ResetPayPwdCodeGetFragment.newInstance());
        }
    }

    private void show(Fragment fragment) {
        // replace without addToBackStack keeps one step on screen, so Back leaves the whole flow
        // rather than returning to the previous step.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    /**
     * Both code fragments lead to the same password-entry step, whichever one started the flow.
     */
    @Override
    public void onNextStep() {
        show(NewPayPwdFragment.newInstance());
    }

    @Override
    public void onPayPwdReset() {
        show(NewPayPwdFragment.newInstance());
    }

    @Override
    public void onPasswordInput(String password) {
        newPassword = password;
        show(NewPayPwdConfirmFragment.newInstance());
    }

    @Override
    public void onPasswordConfirmed(String password) {
        // Only the length is checked here; a null or non-6-character entry stays on the confirm
        // step.
        if (password == null || password.length() != 6) {
            showToast("请输入6位数字支付密码");
        } else if (!password.equals(newPassword)) {
            showToast("两次输入的密码不一致，请重新设置");
            // A mismatch restarts at entry, and newPassword is overwritten when that step reports
            // again.
            show(NewPayPwdFragment.newInstance());
        } else {
            // Both arguments hold the same value once they match.
            presenter.updateAccountDetail(newPassword, password);
        }
    }

    /**
     * The password is set.
     */
    @Override
    public void onLoadComplete() {
        // Records in the user preferences, under isPettyPayPass, that a payment password now
        // exists.
        AppUtils2.user(this).edit().putString("isPettyPayPass", "1").apply();
        showToast("支付密码设置成功");
        finish();
    }

    /**
     * The login has expired.
     */
    @Override
    public void onLoadError() {
        // Sends the user to log in and closes this screen, dropping the entered password.
        navigateToLogin();
        finish();
    }

    @Override
    public void onNoNetwork() {
    }

    @Override
    public void showAccountDetailList(List<AccountDetailResponse.DataBean.DataListBean> accountDetailList) {
    }

    @Override
    public void showError(String message) {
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
        // Pairs with attachView in initUiAndListener.
        presenter.detachView();
    }
}
