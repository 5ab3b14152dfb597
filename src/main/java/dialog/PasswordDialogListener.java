/*
 * Callbacks from PasswordDialogBuilder: one for a complete password and one for cancellation, each
 * given the dialog.
 */
package dialog;

import com.sysavex.tianshui.ui.dialog.BaseDialog;

/**
 * Answer of the payment password dialog.
 */
public interface PasswordDialogListener {
    /**
     * All six digits are typed; the dialog is already dismissed.
     */
    void onPasswordEntered(BaseDialog dialog, String password);

    void onCancel(BaseDialog dialog);
}
