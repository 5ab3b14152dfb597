/*
 * Callbacks for an invoice history list: the entries, a message and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface InvoiceHistoryView extends BaseView {
    void showInvoiceHistory(ArrayList<QueryCustInvoiceHistoryListBean.DataBean> list);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
