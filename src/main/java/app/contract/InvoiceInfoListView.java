package app.contract;

import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;

import java.util.ArrayList;

import app.base.BaseView;

/**
 * View for saved invoice titles, with an empty state.
 */
public interface InvoiceInfoListView extends BaseView {
    void showInvoiceInfos(ArrayList<QueryCustInvoiceInfoListBean.DataBean> list);

    void showError(String message);

    void showLoading();

    void hideLoading();

    /**
     * There are no saved invoice titles.
     */
    void showInvoiceEmpty();

    void showInvoiceItem();
}
