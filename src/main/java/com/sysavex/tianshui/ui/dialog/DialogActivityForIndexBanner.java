/*
 * Shows a carousel of activity banners sized from the screen width. Tapping a banner opens its
 * jump URL in a web view or passes it to PageNavigator, then dismisses. The constructor stores
 * only the context, so the caller must set bannerItems and lifecycleOwner before the first show,
 * because onCreate hands both straight to the Banner.
 */
package com.sysavex.tianshui.ui.dialog;

import app.adapter.BannerActivityAdapter;
import app.util.DensityUtils;
import app.util.PageNavigator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.ActivityListByJumpType;
import com.sysavex.tianshui.ui.activity.WebViewActivityWithTitle;

import java.util.ArrayList;

/**
 * 首页banner轮播图dialog
 */
public class DialogActivityForIndexBanner extends Dialog {
    public Context context;
    public ArrayList<ActivityListByJumpType.DataBean> bannerItems;
    /**
     * Registered as the Banner's lifecycle observer target, so the carousel follows this owner's
     * lifecycle.
     */
    public LifecycleOwner lifecycleOwner;
    @BindView(R.id.convenientBanner)
    public Banner convenientBanner;
    @BindView(R.id.btn_cancle)
    public ImageView btn_cancle;
    @BindView(R.id.container)
    public LinearLayout container;

    protected DialogActivityForIndexBanner(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_for_index_banner);
        ButterKnife.bind(this);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width minus 15 dp on each side; if dp2px gives 45 pixels, a 1080-pixel screen
        // yields a width of 990.
        int targetWidth = displayMetrics.widthPixels - (DensityUtils.dp2px(context, 15.0F) * 2);
        // Multiplying before dividing keeps precision: a width of 995 gives 6965 / 10 = 696, where
        // 995 / 10 * 7 would give 693.
        int targetHeight = 7 * targetWidth / 10;
        //banner高宽比例7:10
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                targetWidth, targetHeight);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        convenientBanner.setLayoutParams(params);
        convenientBanner.addBannerLifecycleObserver(lifecycleOwner)//添加生命周期观察者
                .setAdapter(new BannerActivityAdapter(bannerItems))
                .setOnBannerListener((data, position) -> {
                    // The adapter holds DataBeans, so the click data is cast back to read its jump
                    // fields.
                    ActivityListByJumpType.DataBean item = (ActivityListByJumpType.DataBean)data;
                    if(!TextUtils.isEmpty(item.getJumpUrl())){
                        Intent intent = new Intent(context, WebViewActivityWithTitle.class);
                        intent.putExtra("path", item.getJumpUrl());
                        context.startActivity(intent);
                    }else {
                        // Reached only when jumpUrl is empty or null, so PageNavigator receives
                        // that value along with the mapped address.
                        PageNavigator.navigate(context,item.getJumpUrl(),item.getAppMappedAddress());
                    }

                    // Every banner tap closes the dialog, whichever branch ran.
                    dismiss();
                })
                .setIndicator(new CircleIndicator(getContext())).start();
    }

    @OnClick(R.id.btn_cancle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }
}
