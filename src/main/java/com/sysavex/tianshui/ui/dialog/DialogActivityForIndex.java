/*
 * Shows one activity image, loaded by Glide from the URL in the given DataBean, with a close
 * button. Tapping the image container opens the activity list screen and closes the dialog.
 * ButterKnife binds the three views and sends both clicks to onViewClicked, which picks the action
 * by view id.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.tianshui.ui.activity.HomeActivityListActivity;

/**
 * 首页活动dialog
 */
public class DialogActivityForIndex extends Dialog {
    public Context context;
    /**
     * Must be non-null when the dialog first shows, since onCreate reads its URL.
     */
    public QueryActivityByOrgIdRespnse.DataBean activityData;
    @BindView(R.id.img_activity)
    public ImageView mImgActivity;
    @BindView(R.id.btn_cancle)
    public ImageView mBtnCancle;
    @BindView(R.id.container)
    public FrameLayout mContainer;

    public DialogActivityForIndex(Context context, int themeResId, QueryActivityByOrgIdRespnse.DataBean dataBean) {
        super(context, themeResId);
        this.context = context;
        this.activityData = dataBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_for_index);
        ButterKnife.bind(this);
        // Outside taps are ignored, but the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        //加载活动图片
        Glide.with(context).load(activityData.getUrl()).into(mImgActivity);
    }

    @OnClick({R.id.btn_cancle, R.id.container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.container:
                context.startActivity(new Intent(context, HomeActivityListActivity.class));
                dismiss();
                break;
        }
    }
}
