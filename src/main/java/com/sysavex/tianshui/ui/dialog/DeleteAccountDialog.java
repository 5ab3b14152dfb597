/*
 * Asks the user to confirm closing the account in a full-width dialog that neither the back key
 * nor an outside tap can close. Each of the two buttons first reports to the DeleteAccountCallback
 * and then dismisses, so the callback decides what happens next and must not be null.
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
import android.widget.Button;

import com.sysavex.tianshui.R;

/**
 * 销户提示
 */
public class DeleteAccountDialog extends Dialog {
    public Context context;
    public Button cancelButton;
    public Button commitButton;
    /**
     * Called once per button tap, before dismiss.
     */
    public DeleteAccountCallback callback;

    public DeleteAccountDialog(Context context, DeleteAccountCallback callback) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_account);
        findViewById(R.id.btn_cancle);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //设置Dialog的宽度为屏幕宽度，高为默认
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(lp);
        // With the next line, the user can close the dialog only through the two buttons, and each
        // of them reports to the callback.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        cancelButton = (Button) findViewById(R.id.btn_cancle);
        commitButton = (Button) findViewById(com.sysavex.xuanhua.R.id.btn_commit);
        cancelButton.setOnClickListener(v -> onCancelClick(v));
        commitButton.setOnClickListener(v -> onCommitClick(v));
    }

    private void onCancelClick(View view) {
        callback.onCancel();
        this.dismiss();
    }

    private void onCommitClick(View view) {
        callback.commit();
        this.dismiss();
    }

    public interface DeleteAccountCallback{
        void commit(); //确认
        void onCancel(); //取消
    }
}
