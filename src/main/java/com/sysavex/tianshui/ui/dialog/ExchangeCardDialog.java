/*
 * Builds its content in the constructor, so input exists before show. setInput can therefore run
 * at any time, including when a scan result arrives while the dialog is open. The commit button
 * trims the text and refuses empty text with a toast, leaving the dialog open. Otherwise it closes
 * the dialog and hands the code to the screen.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.activity.CertificateMyActivity;

/**
 * Enter or scan a coupon code on "My coupons". The scan button asks the screen to scan, and the
 * screen puts the scanned code back with setInput; "exchange" hands the code to the screen.
 */
public class ExchangeCardDialog extends Dialog {

    private final EditText input;

    public ExchangeCardDialog(CertificateMyActivity activity, String code) {
        super(activity);
        setContentView(R.layout.dialog_exchange_card);
        input = findViewById(R.id.edt_card_nbr);
        setInput(code);
        findViewById(R.id.img_scan).setOnClickListener(v -> activity.requestScanPermission());
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // After trim, input made only of spaces counts as empty.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(activity, "请输入兑换码", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            activity.rechargeCard(text);
        });
    }

    public void setInput(String code) {
        input.setText(code);
    }
}
