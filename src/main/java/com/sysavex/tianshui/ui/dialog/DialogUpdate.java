/*
 * Shows the dialog_update layout with the MyDialog theme, and adds no listeners or window sizing
 * of its own.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sysavex.tianshui.R;

public class DialogUpdate extends Dialog {
    public Context context;

    public DialogUpdate(Context context) {
        super(context,R.style.MyDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
    }
}
