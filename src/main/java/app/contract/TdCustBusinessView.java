/*
 * Callbacks for a paged business list; each call passes one page with its index, plus errors,
 * loading and a login redirect.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryTdCCustBusinessForPage;

import java.util.ArrayList;

import app.base.BaseView;

public interface TdCustBusinessView extends BaseView {
    void showTdBusiness(ArrayList<QueryTdCCustBusinessForPage.DataBean.DataListBean> parkingRecordList, int pageIndex);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void toLogin();
}
