/*
 * Loads the customer's invoice history list through ParkApi with the stored token and shows it on
 * the InvoiceHistoryView, with loading shown until a reply arrives on the Android main thread.
 * detachView sets the view to null and both handlers check for that first, so a reply after detach
 * is ignored instead of throwing.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.base.BaseView;

import app.api.ParkApi;
import app.contract.InvoiceHistoryView;

public class InvoiceHistoryPresenter {
    public ParkApi api;
    public InvoiceHistoryView view;
    public Context context;

    public InvoiceHistoryPresenter(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        this.view = (InvoiceHistoryView) view;
    }

    public void detachView() {
        view = null;
    }

    public void loadInvoiceHistory() {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.getInvoiceHistoryList(context, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleInvoiceHistory, this::handleInvoiceHistoryError);
    }

    private void handleInvoiceHistory(QueryCustInvoiceHistoryListBean queryCustInvoiceHistoryListBean) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Code "0" is compared case-insensitively; other codes hide loading and leave the list
        // unchanged, with no message.
        if ("0".equalsIgnoreCase(queryCustInvoiceHistoryListBean.getCode())) {
            view.showInvoiceHistory(queryCustInvoiceHistoryListBean.getData());
        }
    }

    private void handleInvoiceHistoryError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Network failures replace any server detail with a fixed local message.
        view.showMessage("\u7f51\u7edc\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
