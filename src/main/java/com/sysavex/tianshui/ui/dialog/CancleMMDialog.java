/*
 * A yes-or-no dialog built entirely in its constructor. Cancel just closes it; confirm closes it
 * and then calls the listener.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sysavex.tianshui.R;

/**
 * Asks whether to close an account's no-password payment; "close" dismisses the dialog and hands
 * on to the listener, which confirms once more and closes it.
 */
public class CancleMMDialog extends Dialog {

    public interface OnCloseListener {
        void onClose();
    }

    public CancleMMDialog(Context context, OnCloseListener listener) {
        super(context);
        setContentView(R.layout.dialog_cancle_mm);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Dismissing first means this dialog is already closed when the listener's own
            // confirmation opens.
            dismiss();
            listener.onClose();
        });
    }
}
