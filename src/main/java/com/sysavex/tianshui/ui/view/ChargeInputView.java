/*
 * Adds no behaviour: both constructors only pass through, so the length limit, masking and
 * completion callback all come from PayPsdInputView.
 */
package com.sysavex.tianshui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The payment password field of the arrears payment screen; it works as PayPsdInputView.
 */
public class ChargeInputView extends PayPsdInputView {

    public ChargeInputView(Context context) {
        super(context);
    }

    public ChargeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
