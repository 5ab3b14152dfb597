/*
 * Binds the views of the sign-in card with ButterKnife once onCreate has set the layout. Nothing
 * in this class fills those views; it only offers them to callers. Both buttons simply dismiss the
 * dialog.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.tianshui.R;

/**
 * The daily sign-in card: seven days with their points, the signed days marked, and the count of
 * days in a row. The server has no sign-in call, so both buttons only close it.
 */
public class DialogMyInfoSign extends Dialog {

    /**
     * Each day has a points text (mTvJifen…), a sign image (mImgSign…) and a day label (mTvDay…).
     * The mImgMid… images exist only for days one to six.
     */
    @BindView(R.id.tv_jifen_one)
    public TextView mTvJifenOne;
    @BindView(R.id.img_sign_one)
    public ImageView mImgSignOne;
    @BindView(R.id.img_mid_one)
    public ImageView mImgMidOne;
    @BindView(R.id.tv_jifen_two)
    public TextView mTvJifenTwo;
    @BindView(R.id.img_sign_two)
    public ImageView mImgSignTwo;
    @BindView(R.id.img_mid_two)
    public ImageView mImgMidTwo;
    @BindView(R.id.tv_jifen_three)
    public TextView mTvJifenThree;
    @BindView(R.id.img_sign_three)
    public ImageView mImgSignThree;
    @BindView(R.id.img_mid_three)
    public ImageView mImgMidThree;
    @BindView(R.id.tv_jifen_four)
    public TextView mTvJifenFour;
    @BindView(R.id.img_sign_four)
    public ImageView mImgSignFour;
    @BindView(R.id.img_mid_four)
    public ImageView mImgMidFour;
    @BindView(R.id.tv_jifen_five)
    public TextView mTvJifenFive;
    @BindView(R.id.img_sign_five)
    public ImageView mImgSignFive;
    @BindView(R.id.img_mid_five)
    public ImageView mImgMidFive;
    @BindView(R.id.tv_jifen_six)
    public TextView mTvJifenSix;
    @BindView(R.id.img_sign_six)
    public ImageView mImgSignSix;
    @BindView(R.id.img_mid_six)
    public ImageView mImgMidSix;
    @BindView(R.id.tv_jifen_seven)
    public TextView mTvJifenSeven;
    /**
     * Day seven has a sign image but no mImgMid view.
     */
    @BindView(R.id.img_sign_seven)
    public ImageView mImgSignSeven;
    @BindView(R.id.tv_day_one)
    public TextView mTvDayOne;
    @BindView(R.id.tv_day_two)
    public TextView mTvDayTwo;
    @BindView(R.id.tv_day_three)
    public TextView mTvDayThree;
    @BindView(R.id.tv_day_four)
    public TextView mTvDayFour;
    @BindView(R.id.tv_day_five)
    public TextView mTvDayFive;
    @BindView(R.id.tv_day_six)
    public TextView mTvDaySix;
    @BindView(R.id.tv_day_seven)
    public TextView mTvDaySeven;
    @BindView(R.id.btn_sign)
    public Button mBtnSign;
    /**
     * The cancel control is an ImageView, not a Button.
     */
    @BindView(R.id.btn_cancle)
    public ImageView mBtnCancle;
    @BindView(R.id.container)
    public LinearLayout mContainer;
    /**
     * The consecutive-days count.
     */
    @BindView(R.id.tv_count)
    public TextView mTvCount;

    /**
     * The fields stay null until onCreate runs, which happens when the dialog is first shown.
     */
    public DialogMyInfoSign(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_info_sign);
        // Binding must come after setContentView, because ButterKnife looks up the ids in the
        // layout just set.
        ButterKnife.bind(this);
    }

    /**
     * Both ids share this handler, so either one only dismisses the dialog.
     */
    @OnClick({R.id.btn_sign, R.id.btn_cancle})
    public void onClick(View view) {
        dismiss();
    }
}
