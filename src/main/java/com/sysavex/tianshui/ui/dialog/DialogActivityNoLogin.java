/*
 * Shows a full-width dialog that asks the user to sign in. The login button opens LoginActivity
 * and closes the dialog, while the cancel image only closes it. onCreate inflates the layout,
 * binds the fields and sizes the window to the screen width. It reads that width through the
 * context cast to Activity, so the context must be an Activity.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.activity.LoginActivity;

/**
 * 活动提示窗口
 */

public class DialogActivityNoLogin extends Dialog {

    /** 页面内容 */
    @BindView(com.sysavex.xuanhua.R.id.tv_content)
    public TextView mTvContent;

    /** 登录按钮 */
    @BindView(R.id.btn_login)
    public Button mBtnLogin;

    @BindView(R.id.btn_cancle)
    public ImageView mBtnCancle;
    @BindView(R.id.container)
    public LinearLayout mContainer;

    /** 上下文 */
    public Context context;

    /**
     * themeResId goes straight to Dialog to style the window.
     */
    public DialogActivityNoLogin(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_no_login);

        ButterKnife.bind(this);

        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        //根据尺寸设置提示框尺寸
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: on a screen 720 pixels wide, the dialog is 720 pixels wide.
        lp.width = (int) (dm.widthPixels);
        dialogWindow.setAttributes(lp);

    }


    @OnClick({R.id.btn_cancle, R.id.btn_login})
    public void onViewClicked(View view) {
        // Both clickable views share this handler, and the view id picks the branch; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_login:
                //登陆

                context.startActivity(new Intent(context, LoginActivity.class));

                dismiss();


                break;
        }
    }
}
