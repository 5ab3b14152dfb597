/*
 * Holds the callbacks for the profile page: show or open the user's info, clear its views,
 * refresh, and report errors.
 */
package app.contract;

import com.sysavex.tianshui.bean.CustPersonBaseInfo;

import app.base.BaseView;

/**
 * The "my" page's view of the user's person info (nickname, picture, phone).
 */
public interface MyInfoListener extends BaseView {
    void showPersonInfo(CustPersonBaseInfo.DataEntity data);
    void openUserInfo(CustPersonBaseInfo.DataEntity data);
    void clearViews();
    void onRefreshData();
    void showError(String error);
}
