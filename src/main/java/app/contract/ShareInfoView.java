/*
 * Callbacks for share info data, errors, loading and a redirect to login.
 */
package app.contract;

import com.sysavex.tianshui.bean.ShareInfoResponse;

import app.base.BaseView;

public interface ShareInfoView extends BaseView {
    void showShareInfo(ShareInfoResponse.DataBean dataBean);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void navigateToLogin();
}
