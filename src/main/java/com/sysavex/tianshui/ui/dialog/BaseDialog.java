/*
 * A Dialog subclass that only passes its context and theme resource on to Dialog.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that dialog.PasswordDialogBuilder builds and hands to its listener.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
