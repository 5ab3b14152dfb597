/*
 * Callbacks for a login screen: messages, errors, completion, a sent verify code, quick login
 * success, progress, and enabling the quick login control.
 */
package app.contract;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.base.BaseView;

public interface LoginStatusView extends BaseView {
    void showLoginMessage(String message);

    void showError(String message);

    void onLoginCompleted();

    void onVerifyCodeSent();

    void onQuickLoginSuccess(QuickLoginResponse response);

    void showProgress();

    void hideProgress();

    void setQuickLoginEnabled(boolean enable);
}
