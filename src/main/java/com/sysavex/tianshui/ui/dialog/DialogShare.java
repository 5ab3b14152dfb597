/*
 * Shows the dialog_share layout stretched to the full screen width, using the theme the caller
 * passes. The context must be an Activity, since onCreate casts it to read the screen metrics.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.sysavex.tianshui.R;

public class DialogShare extends Dialog {
    public Context context;

    public DialogShare(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // Only the width changes; the height keeps the value already in the window's attributes.
        p.width = d.widthPixels * 1;
        window.setAttributes(p);
    }
}
