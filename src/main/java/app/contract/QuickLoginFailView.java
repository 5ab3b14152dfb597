/*
 * Callbacks for a quick login screen: errors with an auth code, success, retry, failure, progress
 * text, enabling the control and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.base.BaseView;

public interface QuickLoginFailView extends BaseView {
    void showLoginError(String message, String authCode);

    void onQuickLoginSuccess(QuickLoginResponse response);

    void onLoginRetry();

    void onFail(String errorMessage);

    void onQuickLoginProgress(String message);

    void setQuickLoginEnabled(boolean isEnabled);
    void showLoading();
    void hideLoading();
}
