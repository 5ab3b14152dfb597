/*
 * Callbacks for an invoice screen: saved invoice info, pay orders for invoicing, errors, failure
 * and success messages, and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.tianshui.bean.QueryRntPayOrderForInvoiceBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface InvoiceInfoView extends BaseView {
    void showInvoiceInfoList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> list);

    void showInvoiceOrders(ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> dataList);

    void showError(String message);

    /**
     * showFailMessage is for invoice actions, and showError is for failed loads.
     */
    void showFailMessage(String message);

    void showLoading();

    void hideLoading();

    /**
     * Success text has its own callback, apart from the failure and error ones.
     */
    void showSuccessMessage(String message);
}
