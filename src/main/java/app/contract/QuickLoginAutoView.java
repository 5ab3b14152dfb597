/*
 * Callbacks for quick login with verify codes: code sent, reset, code request, success, enabling
 * the control, errors and a register hint.
 */
package app.contract;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.base.BaseView;

public interface QuickLoginAutoView extends BaseView {
    void onCodeSent();
    void onResetSuccess();
    void onSendCodeRequested();
    void onQuickLoginSuccess(QuickLoginResponse response);
    void setQuickLoginEnabled(boolean enable);
    void showError(String message);


    void showRegisterHint(String message);
}
