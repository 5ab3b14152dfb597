/*
 * Four choices, each tied to one view. A tap closes the dialog and passes that choice's type
 * string to the listener.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sysavex.tianshui.R;

/**
 * Picks the time range of the points records: "1" the last month, "2" three months, "3" six
 * months, "4" all of them.
 */
public class DialogIntegralTimeSelect2 extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelected(String type);
    }

    public DialogIntegralTimeSelect2(Context context, OnTimeSelectListener listener) {
        super(context);
        setContentView(R.layout.dialog_integral_time_select);
        int[] ids = {R.id.tv_day_one, R.id.tv_day_two, R.id.tv_day_three, R.id.tv_day_four};
        for (int i = 0; i < ids.length; i++) {
            // A fresh type string is made on each pass and captured by the lambda, because i
            // itself can't be captured. For example, the third view, tv_day_three, passes "3".
            String type = String.valueOf(i + 1);
            findViewById(ids[i]).setOnClickListener(v -> {
                // The dialog closes before the listener runs.
                dismiss();
                listener.onTimeSelected(type);
            });
        }
    }
}
