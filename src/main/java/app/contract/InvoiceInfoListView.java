/*
 * Callbacks for a list of invoice info entries with messages, loading, a removed title and a
 * submitted invoice.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface InvoiceInfoListView extends BaseView {
    void showInvoiceList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> list);

    void showMessage(String message);

    void showLoading();

    void hideLoading();

    /**
     * The invoice title was removed.
     */
    void onInvoiceTitleRemoved();

    void onInvoiceSubmitted();
}
