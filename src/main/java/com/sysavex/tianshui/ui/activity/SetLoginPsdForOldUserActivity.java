/*
 * Checks two password entries locally and sends the first through
 * OrderActionPresenter.submitAction, finishing when the presenter reports back through
 * showCoordinate. The view binding is taken from the first child of the content view, so it relies
 * on the layout already being set when initUiAndListener runs. It must also be taken before the
 * listeners that use it.
 */
package com.sysavex.tianshui.ui.activity;

import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;

import app.binding.SetLoginPsdForOldUserBinding;
import app.contract.CoordinateView;
import app.di.ActivityComponent;
import app.presenter.OrderActionPresenter;
import module.ActivityModule;

/**
 * Sets a first login password for an account that has none (one that only ever signed in by SMS
 * code), with the same 8 to 18 letters-and-digits rule as registration.
 */
public class SetLoginPsdForOldUserActivity extends BaseActivity implements CoordinateView {

    public OrderActionPresenter presenter;

    public SetLoginPsdForOldUserBinding binding;

    @Override
    public int getLayout() {
        return R.layout.activity_set_login_psd_for_old_user;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectSetLoginPsdForOldUser(this);
    }

    @Override
    public void initUiAndListener() {
        binding = SetLoginPsdForOldUserBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        presenter.attachView(this);
        binding.tvTitle.setOnClickListener(v -> onBackPressed());
        binding.cbShowPsd.setOnCheckedChangeListener((button, checked) -> showPassword(binding.psdOld, checked));
        binding.cbShowPsd2.setOnCheckedChangeListener((button, checked) -> showPassword(binding.psdOldAgain, checked));
        binding.btnCommit.setOnClickListener(v -> submit());
    }

    private void showPassword(EditText field, boolean visible) {
        // Each check box toggles only its own field. setSelection keeps the cursor at the end
        // after the input type changes.
        field.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        field.setSelection(field.getText().length());
    }

    private void submit() {
        String password = binding.psdOld.getText().toString().trim();
        String again = binding.psdOldAgain.getText().toString().trim();
        if (password.isEmpty()) {
            showToast("请输入登录密码");
        } else if (!password.matches("(?=.*[a-zA-Z])(?=.*[0-9])[a-zA-Z0-9]{8,18}")) {
            showToast("请设置8～18位数字加字母密码");
        } else if (!password.equals(again)) {
            showToast("两次密码不一致");
        } else {
            // Only the first entry is sent; it equals the second here.
            presenter.submitAction(password);
        }
    }

    /**
     * The password is set.
     */
    @Override
    public void showCoordinate() {
        showToast("设置成功");
        finish();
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
        presenter.detachView();
    }
}
