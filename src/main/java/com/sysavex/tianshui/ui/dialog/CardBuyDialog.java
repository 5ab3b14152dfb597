/*
 * Shows a member card order for confirmation. The constructor only stores the values, and
 * onCreate, which runs when the dialog is first shown, writes them into the layout. Cancel just
 * closes the dialog; pay closes it and then calls OnPayListener.onPay.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.sysavex.tianshui.R;

/**
 * Confirms a member card order before it is paid: card, plate, car parks, amount and pay method.
 * Paying closes the dialog and hands on to the listener.
 */
public class CardBuyDialog extends Dialog {

    /**
     * Set once by the constructor and read only in onCreate, so changes made after the first show
     * are not displayed.
     */
    public OnPayListener listener;
    public String cardType;
    public String carNumber;
    public String parkNames;
    public String money;
    public String payType;

    /**
     * payType is the screen's pay method: "1" Alipay, "2" WeChat, "3" balance, "4" UnionPay.
     */
    public CardBuyDialog(Activity activity, OnPayListener listener, String cardType, String carNumber,
                         String parkNames, String money, String payType) {
        // Uses the MyDialog theme rather than the default one.
        super(activity, R.style.MyDialog);
        this.listener = listener;
        this.cardType = cardType;
        this.carNumber = carNumber;
        this.parkNames = parkNames;
        this.money = money;
        this.payType = payType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_buy);
        ((TextView) findViewById(R.id.tv_card_type)).setText(cardType);
        ((TextView) findViewById(R.id.tv_car_num)).setText(carNumber);
        ((TextView) findViewById(R.id.tv_park_name)).setText(parkNames);
        ((TextView) findViewById(R.id.tv_money)).setText("￥" + money);
        // Only "1", "2" and "4" have their own labels. Any other value, including "3", null or "",
        // shows the balance label.
        String method = "1".equals(payType) ? "支付宝" : "2".equals(payType) ? "微信支付" : "4".equals(payType) ? "银联支付" : "余额支付";
        ((TextView) findViewById(R.id.tv_pay_type)).setText(method);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            // The dialog closes before the listener runs, so a payment flow started there begins
            // with the dialog already gone.
            dismiss();
            listener.onPay();
        });
    }

    public interface OnPayListener {
        void onPay();
    }
}
