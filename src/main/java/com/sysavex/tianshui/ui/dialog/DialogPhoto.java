/*
 * Base dialog that inflates the layout in layoutId and sizes its window as fractions of the
 * screen. Subclasses or same-package code must set layoutId, heightRatio and widthRatio before the
 * dialog is first shown, and the context must be an Activity.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

public class DialogPhoto extends Dialog {

    public Context context;

    public double heightRatio, widthRatio;

    public int layoutId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        DisplayMetrics d = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // A ratio of 0 leaves that dimension as it was; for example, heightRatio 0.5 on a 1920 px
        // tall screen gives (int)(1920 * 0.5) = 960 px.
        if (heightRatio != 0){
            p.height = (int) (d.heightPixels * heightRatio);
        }
        if (widthRatio != 0){
            p.width = (int) (d.widthPixels * widthRatio);
        }

        window.setAttributes(p);
    }

    protected DialogPhoto(Context context) {
        super(context);
        this.context = context;
    }
}
