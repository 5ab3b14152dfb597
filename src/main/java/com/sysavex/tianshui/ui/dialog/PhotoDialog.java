/*
 * Shows a bottom sheet for choosing a photo source. onCreate inflates the layout, slides it in
 * with a window animation and routes all three buttons to one onClick. onClick tells
 * PhotoChoiceListener which source was picked and then closes the sheet.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sysavex.tianshui.R;

public class PhotoDialog extends Dialog implements View.OnClickListener {

    public Button btnFromFile;
    public Button btnFromCamera;
    public Button btnCancel;

    public interface PhotoChoiceListener {
        void takeFromCamera();

        void chooseFromFile();
    }

    public PhotoDialog.PhotoChoiceListener listener;


    /**
     * themeResId goes straight to Dialog, so the caller chooses the style. The listener is kept
     * for onClick.
     */
    public PhotoDialog(Context context, PhotoChoiceListener listener, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.photo_take_choose);
        Window window = this.getWindow();
        // Gravity BOTTOM pins the window to the lower edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.shareDialogAnimation);

        this.setCanceledOnTouchOutside(true);

        btnFromFile = (Button) findViewById(R.id.btn_from_file);
        btnFromFile.setOnClickListener(this);

        btnFromCamera = (Button) findViewById(R.id.btn_from_camera);
        btnFromCamera.setOnClickListener(this);

        btnCancel = (Button) findViewById(R.id.btn_photo_cancle);
        btnCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id. An id not listed here is ignored and leaves the dialog open.
        switch (view.getId()){
            case R.id.btn_from_file:
                listener.chooseFromFile();
                dismiss();
                break;
            case R.id.btn_from_camera:
                listener.takeFromCamera();
                dismiss();
                break;
            // Cancel only closes the sheet and the listener hears nothing. A tap outside, allowed
            // above, closes it the same way with no callback.
            case R.id.btn_photo_cancle:
                dismiss();
                break;
        }
    }
}
