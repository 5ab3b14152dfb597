/*
 * Screen for petty payment without password: onResume asks the presenter for the current on/off
 * state and amount, which arrive through setPettyPayEnabled and setPettyPayAmount. A tap on the
 * switch sends the new state together with the amount last shown, and the amount row opens
 * LittleCashPriceActivity.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.PettyPayAmountAndDescResponse;

import java.util.List;

import app.contract.PettyPayView;
import app.di.ActivityComponent;
import app.presenter.PettyPayPresenter;
import app.util.FeeFormatter;
import module.ActivityModule;

/**
 * Petty payment without password: the on/off switch and the amount up to which it applies (chosen
 * on LittleCashPriceActivity), both from the stored user info.
 */
public class LittleCashWithoutPwdActivity extends BaseActivity implements PettyPayView {

    public PettyPayPresenter presenter;

    private CompoundButton pettySwitch;

    private TextView amountText;

    /**
     * Never null; holds the last amount received, which is what a switch tap sends.
     */
    private String amount = "";

    @Override
    public int getLayout() {
        return R.layout.activity_little_cash_without_pwd;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectLittleCashWithoutPwd(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.bindView(this);
        pettySwitch = findViewById(R.id.sw_message_push);
        amountText = findViewById(R.id.tv_money);
        // A click listener, not a checked-change one, so setChecked in setPettyPayEnabled sends no
        // new setting; by the time it runs, isChecked already holds the toggled state.
        pettySwitch.setOnClickListener(v -> presenter.submitPettyPayConfig(pettySwitch.isChecked() ? "1" : "0", amount));
        findViewById(R.id.rl_little_cash).setOnClickListener(v -> startActivity(new Intent(this, LittleCashPriceActivity.class)));
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onResume() {
        // Reloading on every resume shows an amount chosen on LittleCashPriceActivity as soon as
        // this screen returns.
        super.onResume();
        presenter.showPettyPayState();
        presenter.showPettyPayAmount();
    }

    @Override
    public void setPettyPayEnabled(boolean enable) {
        pettySwitch.setChecked(enable);
    }

    @Override
    public void setPettyPayAmount(String amount) {
        this.amount = amount == null ? "" : amount;
        // A null or empty amount shows "未设置"; any other goes through FeeFormatter.format with "元"
        // appended.
        amountText.setText(TextUtils.isEmpty(amount) ? "未设置" : FeeFormatter.format(amount) + "元");
    }

    @Override
    public void showPettyPayAmounts(List<PettyPayAmountAndDescResponse.DataBean> dataBeanList) {
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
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
}
