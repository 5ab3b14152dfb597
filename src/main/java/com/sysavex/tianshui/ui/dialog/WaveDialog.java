/*
 * Shows a WaveformView that the caller feeds amplitude values while the dialog is open. Its one
 * button only closes the dialog.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.WaveformView;

public class WaveDialog extends Dialog {
    public WaveformView waveform;
    public Button btnCancel;

    public WaveDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press closes the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // 设置布局
        setContentView(R.layout.dialog_wave);

        waveform = (WaveformView) findViewById(R.id.waveform_view);

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.mydialogstyle);

        btnCancel = (Button)findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(
                v -> onCancelClicked(v)
        );
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * waveform is assigned in onCreate, so this must be called only after the dialog has been
     * shown; before that it is null. The value is passed unchanged to updateAmplitude.
     */
    public void setAmplitude(float size) {
        waveform.updateAmplitude(size);
    }


}
