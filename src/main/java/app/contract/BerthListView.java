/*
 * Callbacks for a paged berth list; each page call carries the berths, total, page count and page
 * index, plus loading and an expired login.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryBerthByBerthForPageBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface BerthListView extends BaseView {
    void showBerths(ArrayList<QueryBerthByBerthForPageBean.DataBean.BerthListBean> parkingRecordList, int total, int pageCount, int pageIndex);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void showLoginExpired();
}
