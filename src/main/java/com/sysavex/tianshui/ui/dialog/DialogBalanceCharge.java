/*
 * Confirmation dialog for topping up a card balance. Before the dialog is shown, the caller sets
 * cardData, needPassword and listener. onCreate then writes the formatted top-up amount into the
 * content text and shows or hides the password row. Confirm checks for a non-empty password when
 * one is required, closes the dialog and hands the card data and the trimmed password text to the
 * listener. Cancel only closes the dialog.
 */
package com.sysavex.tianshui.ui.dialog;

import app.util.FeeFormatter;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.ParkCardByParkCardTResponse;

/**
 * 余额充值提示窗口
 */
public class DialogBalanceCharge extends Dialog {

    /** 页面内容 */
    @BindView(com.sysavex.xuanhua.R.id.tv_content)
    public TextView mTvContent;
    /** 取消按钮 */
    @BindView(R.id.btn_cancel)
    public Button mBtnCancel;
    /** 确定按钮 */
    @BindView(R.id.btn_confirm)
    public Button mBtnConfirm;
    @BindView(R.id.tv_secret)
    public EditText mTvSecret;
    @BindView(R.id.ll_secret)
    public LinearLayout mLlSecret;
    /** 接口监听 */
    public OnChargeConfirmListener listener;
    /**
     * onCreate reads this for the amount, so it must be set before the dialog is first shown.
     */
    public ParkCardByParkCardTResponse.DataBean cardData;
    /** 是否需要密码验证 */
    public boolean needPassword = false;
    /** 上下文 */
    public Context context;

    protected DialogBalanceCharge(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance_charge);

        ButterKnife.bind(this);

        // The flags form of Html.fromHtml exists only from API 24 (N), so older systems use the
        // one-argument form. Both render the amount in a colored font, then a line break and the
        // confirmation question.
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.N) {
            mTvContent.setText(Html.fromHtml("您的卡充值金额为<font color=\"#CD0B24\">"
                    + FeeFormatter.format(cardData.getTotalFee())
                    + "</font>元<br>是否确认充值",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvContent.setText(Html.fromHtml("您的卡充值金额为<font color=\"#CD0B24\">"
                    + FeeFormatter.format(cardData.getTotalFee())
                    + "</font>元<br>是否确认充值"));
        }
        // needPassword is read once here, so changing it after onCreate leaves the row's
        // visibility as it was.
        if (needPassword) {
            mLlSecret.setVisibility(View.VISIBLE);
        } else {
            mLlSecret.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:

                if (needPassword) {
                    // Whitespace alone counts as empty: "  " trims to "", so the toast shows and
                    // the dialog stays open.
                    if (TextUtils.isEmpty(mTvSecret.getText().toString().trim())) {
                        Toast.makeText(context, "请输入密码", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // Dismiss runs before the listener, so the listener sees the dialog already
                // closed.
                dismiss();

                // The secret is trimmed, e.g. " 1234 " becomes "1234". When no password is needed,
                // whatever the hidden field holds is still passed. listener must be set before
                // confirm is tapped.
                listener.onConfirm(cardData, mTvSecret.getText().toString().trim());

                break;
        }
    }

    /** 确定接口 */
    public interface OnChargeConfirmListener {
        /** 充值确定 */
        void onConfirm(ParkCardByParkCardTResponse.DataBean cardData, String secret);
    }

}
