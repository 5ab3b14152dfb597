/*
 * Shows a tip dialog 80 percent of the screen width. Its text view is set to a fixed string
 * resource, and its close button dismisses it. The context must be an Activity, since onCreate
 * casts it to read the display size.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sysavex.tianshui.R;

public class DialogCardServiceTip extends Dialog {

    public Context context;
    public TextView tvService;

    public DialogCardServiceTip(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_service_wx);

        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        //根据尺寸设置提示框尺寸
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a screen 1080 pixels wide gives 1080 * 0.8 = 864. The int cast drops any
        // fraction, so 1079 gives 863.
        lp.width = (int) (dm.widthPixels * 0.8);//设置宽度
        dialogWindow.setAttributes(lp);

        // Looked up after setContentView, because findViewById searches the inflated layout.
        tvService = (TextView) findViewById(R.id.tv_service);
        tvService.setText(R.string.str_card_service_cf);

        findViewById(R.id.btn_close).setOnClickListener(view -> onCloseClicked(view));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
