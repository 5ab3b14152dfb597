/*
 * Callbacks for a login screen: an error with an auth code, login success, quick login success and
 * errors.
 */
package app.contract;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.base.BaseView;

public interface LoginRetryView extends BaseView {
    void showLoginError(String message, String authCode);

    void onLoginSuccess();

    void showError(String message);

    void onQuickLoginSuccess(QuickLoginResponse response);
}
