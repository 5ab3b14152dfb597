/*
 * Callbacks for quick login: a code request by openId, a countdown, the send click, success,
 * messages, register prompts, errors and a combined result.
 */
package app.contract;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.base.BaseView;

public interface QuickLoginView extends BaseView {
    void requestQuickLoginCode(String openId);
    void startCountDown();
    void onSendCodeClick();
    void onQuickLoginSuccess(QuickLoginResponse response);
    void showMessage(String message);
    void onNeedRegister(String message);
    void showError(String message);

    void showQuickLoginResult(boolean success, String message);

    /**
     * Forwards to showQuickLoginResult.
     */
    default void onLoginResult(boolean success, String message) { showQuickLoginResult(success, message); }

    /**
     * By default a bind conflict is shown as a register prompt.
     */
    default void showBindConflict(String message) { onNeedRegister(message); }
}
