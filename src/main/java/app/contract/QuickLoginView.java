package app.contract;

import com.sysavex.tianshui.bean.QuickLoginResponse;

import app.base.BaseView;

/**
 * Callbacks for the quick login screen, split into start, finish, cancel, success and four message
 * levels.
 */
public interface QuickLoginView extends BaseView {
    void onStart();
    void onFinish();
    void onCancel();
    void onQuickLoginSuccess(QuickLoginResponse response);
    void showTip(String message);
    void showNotice(String message);
    void showWarning(String message);
    void showError(String message);

    /**
     * Reports the final outcome as a flag plus a message, separate from the success callback.
     */
    void showQuickLoginResult(boolean success, String message);

    void onRetry();
}
