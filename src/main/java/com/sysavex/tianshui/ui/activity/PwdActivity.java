/*
 * Password settings menu: the login row opens the modify screen when the user info says a login
 * password exists, or else the set-password screen with a toast; the pay row opens the
 * pay-password reset, and the title view goes back.
 */
package com.sysavex.tianshui.ui.activity;

import app.util.AppUtils2;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;

/**
 * 密码设置
 */

public class PwdActivity extends BaseActivity {
    @Override
    public int getLayout() {
        return R.layout.activity_pwd;
    }

    /**
     * Both setup hooks are empty because this screen needs no injected objects and no start-up
     * work.
     */
    @Override
    public void initUiAndListener() {

    }

    @Override
    public void setupActivityComponent() {

    }

    /**
     * tv_title comes from the com.sysavex.xuanhua R class and acts as the back control here.
     */
    @OnClick({com.sysavex.xuanhua.R.id.tv_title, R.id.ll_login, R.id.ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                //修改or设置登录密码
                String passwordExists = (String) AppUtils2.getUserInfo(this).get("passwordExits");

                // Only the exact value "1" counts as set; null, a missing key or any other value
                // leads to the set-password screen.
                if ("1".equals(passwordExists)) {
                    startActivity(new Intent(this, ModifyLoginPsdActivity.class));
                } else {
                    startActivity(new Intent(this, SetLoginPsdForOldUserActivity.class));
                    showToast("请先设置登录密码");
                }

                break;
            case R.id.ll_pay:
                startActivity(new Intent(this, ResetPayPwdActivity.class));
                break;
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;
        }
    }

}
