/*
 * Looks up a shop card by number through ParkCardRechargePresenter and shows its face value,
 * amount paid and state in a dialog, from which an unused card can be recharged. The commit button
 * recharges the typed number directly, without a lookup. The last looked-up card is kept in card
 * so the rule link can show that card's own terms, and it is cleared after a recharge.
 */
package com.sysavex.tianshui.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.ParkCardByParkCardTResponse;

import app.binding.ShopCardBinding;
import app.contract.ParkCardView;
import app.di.ActivityComponent;
import app.presenter.ParkCardRechargePresenter;
import app.util.FeeFormatter;
import module.ActivityModule;

/**
 * A merchant's shop card, scanned (extra "data", the card number) or typed: look up what it is
 * worth, then recharge the balance with it.
 */
public class ShopCardActivity extends BaseActivity implements ParkCardView {

    public ParkCardRechargePresenter presenter;
    public ShopCardBinding binding;
    /**
     * Null until a lookup answers, and null again after a recharge succeeds.
     */
    public ParkCardByParkCardTResponse.DataBean card;

    @Override
    public int getLayout() {
        return R.layout.activity_shop_card;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectShopCard(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        binding = ShopCardBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setOnClickListener(v -> onBackPressed());
        binding.btnLook.setOnClickListener(v -> lookUp());
        binding.btnCommit.setOnClickListener(v -> {
            // A blank or spaces-only number is refused before the presenter is called.
            if (!TextUtils.isEmpty(cardNumber())) {
                presenter.recharge(cardNumber());
            } else {
                showToast("请输入商户卡号");
            }
        });
        binding.llRule.setOnClickListener(v -> showRule());
        String scanned = getIntent().getStringExtra("data");
        // A card number passed in starts the lookup at once, as if the user had pressed the look
        // button.
        if (!TextUtils.isEmpty(scanned)) {
            binding.edtCardNbr.setText(scanned);
            lookUp();
        }
    }

    private String cardNumber() {
        return binding.edtCardNbr.getText().toString().trim();
    }

    private void lookUp() {
        if (TextUtils.isEmpty(cardNumber())) {
            showToast("请输入商户卡号");
            return;
        }
        presenter.loadParkCard(cardNumber());
    }

    private void showRule() {
        // Without a loaded card, or with no rule text on it, a fixed explanation is shown instead
        // of the dialog.
        if (card == null || TextUtils.isEmpty(card.getCardContent())) {
            showToast("充值后卡内金额计入账户余额，可用于停车缴费");
            return;
        }
        new AlertDialog.Builder(this).setTitle("使用规则").setMessage(card.getCardContent())
                .setPositiveButton("确定", null).show();
    }

    @Override
    public void showParkCard(ParkCardByParkCardTResponse.DataBean dataBean) {
        card = dataBean;
        // State 1 is a card not yet used; a used card can only be looked at.
        boolean usable = dataBean.getCardState() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(dataBean.getCardName())
                .setMessage("卡号：" + dataBean.getCardNo() + "\n面值：" + FeeFormatter.formatAmount(dataBean.getTotalFee())
                        + "元\n实付：" + FeeFormatter.formatAmount(dataBean.getActFee()) + "元\n状态：" + (usable ? "未使用" : "已使用"));
        if (usable) {
            // This recharge uses the card number from the response, not the text field, so editing
            // the field after the lookup does not change which card is recharged.
            builder.setPositiveButton("立即充值", (d, w) -> presenter.recharge(dataBean.getCardNo()))
                    .setNegativeButton("取消", null);
        } else {
            builder.setPositiveButton("确定", null);
        }
        builder.show();
    }

    @Override
    public void showCardMessage(String message) {
        // String.valueOf turns a null message into the text null rather than failing.
        showToast(String.valueOf(message));
    }

    @Override
    public void onRechargeSuccess() {
        showToast("充值成功");
        // Clearing the field and card makes the next lookup start fresh and returns the rule link
        // to its default text.
        binding.edtCardNbr.setText("");
        card = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
