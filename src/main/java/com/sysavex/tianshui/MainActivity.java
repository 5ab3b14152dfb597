/*
 * Acts as a router with no screen of its own. Each launch picks exactly one destination from
 * stored state and the incoming intent, may add the ad screen on top, and then finishes so this
 * activity never stays in the back stack.
 */
package com.sysavex.tianshui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sysavex.tianshui.bean.ActivityListByJumpType;
import com.sysavex.tianshui.ui.activity.BannerActivity;
import com.sysavex.tianshui.ui.activity.GuideActivity;
import com.sysavex.tianshui.ui.activity.IndexActivity;
import com.sysavex.tianshui.ui.activity.UserServiceAdminActivity;

import app.util.AppUtils2;

/**
 * The launcher. Until the service agreement is accepted it opens the agreement page; accepting it
 * restarts here with "startFlag" = "restart", which shows the guide pages once. After that it
 * opens the home screen, with the launch ad over it when one is stored.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default is true, so a fresh install with no stored key goes to the agreement page.
        if (AppUtils2.app(this).getBoolean(AppUtils2.KEY_FIRST_START, true)) {
            startActivity(new Intent(this, UserServiceAdminActivity.class));
        } else if ("restart".equals(getIntent().getStringExtra("startFlag"))) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(this, IndexActivity.class));
            // The ad is stored as JSON and rebuilt as a DataBean, which is Serializable and so
            // fits in the intent extra.
            String ad = new AppUtils2(this).getString("KEY_First_ad");
            if (!TextUtils.isEmpty(ad)) {
                // Started after IndexActivity, so the ad opens on top of the home screen and
                // leaving the ad goes back there.
                Intent banner = new Intent(this, BannerActivity.class);
                banner.putExtra("data", new Gson().fromJson(ad, ActivityListByJumpType.DataBean.class));
                startActivity(banner);
            }
        }
        // This runs on every branch, so backing out of the started screen never returns here.
        finish();
    }
}
