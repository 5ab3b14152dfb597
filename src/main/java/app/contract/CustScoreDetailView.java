/*
 * Callbacks for a paged score detail list; each call passes one page with its index, plus errors,
 * loading and an expired login.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryCustScoreDetailResponse;

import java.util.ArrayList;

import app.base.BaseView;

public interface CustScoreDetailView extends BaseView {
    void showScoreDetails(ArrayList<QueryCustScoreDetailResponse.DataBean.DataListBean> parkingRecordList, int pageIndex);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void onLoginExpired();
}
