/*
 * Prompts the user to bind a car. The confirm button opens CarManagerActivity, and the close image
 * and cancel button only dismiss. ButterKnife.bind fills the annotated fields and sends all three
 * clicks to onClick through DialogActivityForBindCar_ViewBinding.
 */
package com.sysavex.tianshui.ui.dialog;

import app.util.AppUtils2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.activity.CarManagerActivity;

public class DialogActivityForBindCar extends Dialog {
    public Context context;

    @BindView(R.id.img_cancle)
    public ImageView mImgCancle;
    @BindView(R.id.btn_cancle)
    public Button mBtnCancle;
    @BindView(com.sysavex.xuanhua.R.id.tv_content)
    public TextView mTvContent;
    @BindView(com.sysavex.xuanhua.R.id.btn_commit)
    public Button mBtnCommit;

    /**
     * Each bound id reaches this one method, and the switch picks the action by the clicked view's
     * id.
     */
    @OnClick({R.id.img_cancle, R.id.btn_cancle, com.sysavex.xuanhua.R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancle:
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
            case com.sysavex.xuanhua.R.id.btn_commit:
                // Starts the car manager screen from the stored context, then closes the prompt.
                context.startActivity(new Intent(context, CarManagerActivity.class));
                dismiss();
                break;
        }
    }

    protected DialogActivityForBindCar (){
        super(null);
    }

    /**
     * The home map shows it to a user who has no car yet; context must be an Activity.
     */
    public DialogActivityForBindCar(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_for_bind_car);
        ButterKnife.bind(this);
        // Outside taps are ignored, but the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        // Runs on the first show of each instance and stores FALSE under this key through
        // AppUtils2.
        new AppUtils2(getContext()).put("KEY_INDEX_ACTIVITY_0.0.1", Boolean.FALSE);
    }
}
