/*
 * The setters store strings and the listener, then return the builder for chaining. show builds a
 * new BaseDialog from the stored values, wires the password field and the cancel button, shows the
 * dialog and returns it. Each show creates a fresh dialog, so values set afterwards never reach a
 * dialog that is already open.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.dialog.BaseDialog;
import com.sysavex.tianshui.ui.view.PayPsdInputView;

/**
 * Builds the payment password dialog: a title, a hint, the amount to pay and a six-digit password
 * field. The typed password goes to the listener, which checks it with the server.
 */
public class PasswordDialogBuilder {

    public Context context;
    public String title = "";
    public String hint = "";
    public String money = "";
    public PasswordDialogListener listener;

    public PasswordDialogBuilder(Context context) {
        this.context = context;
    }

    public PasswordDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PasswordDialogBuilder setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public PasswordDialogBuilder setMoney(String money) {
        this.money = money;
        return this;
    }

    public PasswordDialogBuilder setListener(PasswordDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseDialog show() {
        final BaseDialog dialog = new BaseDialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_pay_password);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        TextView hintView = dialog.findViewById(R.id.tv_hint);
        hintView.setText(hint);
        // An empty hint hides its row. hint must not be null, because isEmpty is called on it.
        hintView.setVisibility(hint.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_money)).setText(money);
        PayPsdInputView password = dialog.findViewById(R.id.pv_pwd);
        password.setComparePassword(new PayPsdInputView.PasswordCompareListener() {
            @Override
            public void onPasswordCompared(String psd) {
                // Dismissed before the listener runs, so the listener receives a dialog that is
                // already closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onPasswordEntered(dialog, psd);
                }
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        // The cancel button and back both go through cancel, so onCancel fires for either. A
        // completed password dismisses instead, which does not reach this listener.
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        });
        dialog.show();
        return dialog;
    }
}
