/*
 * Callbacks for user info, errors, logout, an expired login, an empty state and dismissing
 * loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.UserInfoNowResponse;

import app.base.BaseView;

public interface UserInfoView extends BaseView {
    void showUserInfo(UserInfoNowResponse.DataBean dataBean);
    void showError(String error);
    void onLoggedOut();
    void onLoginExpired();
    void showEmptyState();
    void dismissLoading();
}
