/*
 * Opens no-password payment for one account type passed in the intent. The user must tick the
 * agreement checkbox to enable Commit, and Commit then shows the password panel, whose input view
 * reports the entry to onPasswordCompared. That sends the password to presenter.verifyPayPassword,
 * and the onPayPasswordVerified callback binds the account type. openSuccessPage then starts
 * AddPayOkActivity for result 4660, and an OK result there is passed back to this activity's
 * caller with RESULT_OK before the screen finishes.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

import javax.inject.Inject;

import app.contract.BaseStatusView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.CouponPresenter2;

public class AddPayActivity extends BaseActivity implements BaseStatusView, PayPsdInputView.PasswordCompareListener {

    @BindView(com.sysavex.xuanhua.R.id.tv_title2)
    public TextView mTextTitle;
    @BindView(R.id.activity_setting)
    public LinearLayout mActivitySetting;
    @BindView(com.sysavex.xuanhua.R.id.btn_commit)
    public Button mBtnCommit;
    @BindView(R.id.img_type)
    public ImageView mImgType;
    @BindView(R.id.close_btn)
    public ImageView mCloseBtn;
    @BindView(R.id.view_remp)
    public View mViewRemp;
    @BindView(R.id.pv_pwd)
    public PayPsdInputView mPvPwd;
    @BindView(R.id.checklay)
    public FrameLayout mChecklay;
    @BindView(R.id.cb_commit)
    public CheckBox cb_commit;

    // presenter
    @Inject
    public CouponPresenter2 presenter;

    public String acctName = "";
    /**
     * -1 is the fallback when no acctType extra is given; it matches no icon branch.
     */
    public int acctType = -1;
    public boolean commitChecked = false;

    @Override
    public void setupActivityComponent() {
        ActivityComponent activityComponent = ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.injectAddPay(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay;
    }

    @Override
    public void initUiAndListener() {
        acctName = getIntent().getStringExtra("acctName");
        acctType = getIntent().getIntExtra("acctType", -1);
        mTextTitle.setText(acctName + "无感支付");

        presenter.attachView(this);

        // Types 1, 2, 3 and 5 pick an icon; any other type keeps the image view as the layout set
        // it.
        if (acctType == 1) { // 支付宝
            mImgType.setImageResource(R.mipmap.icon_li_alipay);
        } else if (acctType == 2) { // 微信
            mImgType.setImageResource(R.mipmap.icon_pay_weixin);
        } else if (acctType == 3) {
            mImgType.setImageResource(R.mipmap.icon_mark);
        } else if (acctType == 5) { // 余额
            mImgType.setImageResource(R.mipmap.icon_balance_acc_order);
        }

        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(this::goBack);
        findViewById(R.id.tv_rule).setOnClickListener(this::openPaymentRule);
        // commitChecked and the Commit button's enabled state move together with the checkbox.
        cb_commit.setOnCheckedChangeListener(this::onAgreeChecked);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void openPaymentRule(View v) {
        Intent intent = new Intent(this, WebViewActivityWithTitle.class);
        intent.putExtra("path", "https://service.example/protocol/Wgzfdkkxy.html");
        startActivity(intent);
    }

    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        commitChecked = isChecked;
        mBtnCommit.setEnabled(isChecked);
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

    /**
     * Commit, the close button, the backdrop view and the panel itself are routed here by
     * ButterKnife.
     */
    @OnClick({com.sysavex.xuanhua.R.id.btn_commit, R.id.close_btn, R.id.view_remp, R.id.checklay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case com.sysavex.xuanhua.R.id.btn_commit:
                // 如果协议已勾选，
                if (commitChecked) {
                    // The panel opens only after the agreement is ticked; the keyboard is
                    // requested 500 ms later so the panel is visible before the input view takes
                    // focus.
                    mChecklay.setVisibility(View.VISIBLE);
                    mPvPwd.setComparePassword(this);
                    //弹出软键盘
                    new Handler().postDelayed(this::showKeyboard, 500);
                }
                break;
            case R.id.close_btn:
            case R.id.view_remp:
                // The close button and the backdrop both hide the panel and the keyboard.
                mChecklay.setVisibility(View.INVISIBLE);
                hideKeyboard();
                break;
            // Giving the panel a click handler that does nothing makes it consume taps, so they do
            // not fall through to views behind it.
            case R.id.checklay:
                break;

        }
    }

    private void showKeyboard() {
        // The input view needs focus for showSoftInput to target it.
        mPvPwd.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mPvPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            mPvPwd.requestFocus();
            inputManager.showSoftInput(mPvPwd, 0);
        }
    }


    public final void hideKeyboard() {
        // peekDecorView returns null before the window has a decor view, and then there is no
        // keyboard window to hide.
        View v = getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } catch (Exception e) {
                // Any failure while hiding is printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by PayPsdInputView with the entered password, after setComparePassword registers this
     * activity in onViewClicked.
     */
    @Override
    public void onPasswordCompared(final String password) {
        presenter.verifyPayPassword(password);
    }

    @Override
    public void onPayPasswordVerified() {
        mChecklay.setVisibility(View.INVISIBLE);
        // Once the password is accepted the panel is hidden and the account type is bound.
        presenter.bindNoSecretAccountType(acctType + "");
    }

    @Override
    public void openSuccessPage() {
        hideLoading();
        Intent intent = new Intent(this, AddPayOkActivity.class);
        intent.putExtra("acctName", acctName);
        intent.putExtra("acctType", acctType);
        // Request code 4660 is matched in onActivityResult.
        startActivityForResult(intent, 4660);
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 4660) {
            // Passing RESULT_OK upward lets the caller, such as AcctActivity with request 291,
            // reload its list.
            setResult(RESULT_OK);
            finish();
        }
    }
}
