/*
 * Shows the result of a password-free payment in a themed dialog owned by the given activity. The
 * title is one of two fixed strings chosen by paid, the body shows message as given, and the only
 * button just dismisses. Every dismissal posts a PayOkEvent on the default EventBus when paid is
 * true, so listeners refresh only after a success.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.PayOkEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Answer of a password-free (无感) payment request: paid is true when the server took the fee
 * from the balance (code 5000), false when it answered with a notice instead. Closing a paid
 * notice tells the order lists to reload.
 */
public class DialogPayFreeOrder extends Dialog {

    public boolean paid;
    public String message;

    public DialogPayFreeOrder(Context context, Activity activity, int themeResId, boolean paid, String message) {
        super(context, themeResId);
        setOwnerActivity(activity);
        this.paid = paid;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_free_order);
        ((TextView) findViewById(R.id.tv_title)).setText(paid ? "支付成功" : "提示");
        ((TextView) findViewById(R.id.tv_content)).setText(message);
        findViewById(R.id.btn_commit).setOnClickListener(v -> dismiss());
        // The refresh hangs on dismiss rather than on the button, so closing by back or by an
        // outside tap also triggers it.
        setOnDismissListener(d -> {
            if (paid) {
                EventBus.getDefault().post(new PayOkEvent("刷新订单界面"));
            }
        });
    }
}
