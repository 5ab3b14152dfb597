/*
 * Callbacks a screen implements to receive one page of account detail entries with its page index,
 * plus loading, errors and a failed authorization.
 */
package app.contract;

import com.sysavex.tianshui.bean.AccountDetailResponse;

import java.util.ArrayList;

import app.base.BaseView;

public interface AccountDetailPageView extends BaseView {
    void showAccountDetails(ArrayList<AccountDetailResponse.DataBean.DataListBean> parkingRecordList, int pageIndex);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void onAuthFailed();
}
