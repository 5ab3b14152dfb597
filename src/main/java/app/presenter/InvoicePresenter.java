/*
 * Drives the invoice screen. Each public method shows the loading indicator, sends one ParkApi
 * request with the user token from AppUtils2, and handles the reply on the main thread. Each
 * request has its own pair of success and error handlers, and both return early once detachView
 * has cleared the view, so a reply after the screen is gone touches nothing. The public methods
 * use view without a check, so they need attachView first and must not run after detachView.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.InvoiceInfoListView;

/**
 * Lists, removes and submits the invoice titles of the current token.
 */
public class InvoicePresenter {
    public ParkApi api;
    public Context context;
    /**
     * Null until attachView and again after detachView; every response handler checks it before
     * use.
     */
    public InvoiceInfoListView view;

    public InvoicePresenter(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        this.view = (InvoiceInfoListView) view;
    }

    /**
     * Responses to requests still pending after detach are ignored.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Success calls onInvoiceTitleRemoved; any other code shows the server message.
     */
    public void removeInvoiceTitle(String id) {
        // Loading is shown before the request is sent, so both handlers hide it on their
        // non-detached path.
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.removeInvoiceTitle(context, token, id)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse normalResponse) throws Throwable {
                        onRequestLoaded(normalResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onRequestError(throwable);
                    }
                });
    }

    /**
     * Network or parse failures of the removal end here with a fixed busy-network message; the
     * throwable itself is not shown.
     */
    private void onRequestError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        view.showMessage( "网络繁忙，请稍后再试");
    }

    private void onRequestLoaded(NormalResponse normalResponse) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        // Only "0" counts as success, compared case-insensitively. A null code goes to the else
        // branch and shows the server message.
        if ("0".equalsIgnoreCase(normalResponse.getCode())) {
            view.onInvoiceTitleRemoved();
        } else {
            view.showMessage(normalResponse.getMessage());
        }
    }

    /**
     * Loads the invoice titles for the current user token; the view receives the list only on code
     * "0".
     */
    public void queryInvoiceList() {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.getInvoiceInfoList(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<QueryCustInvoiceInfoListBean>() {
                    @Override
                    public void accept(QueryCustInvoiceInfoListBean queryCustInvoiceInfoListBean) throws Throwable {
                        onInvoiceListLoaded(queryCustInvoiceInfoListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onInvoiceListError(throwable);
                    }
                });
    }

    private void onInvoiceListError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        view.showMessage("网络繁忙，请稍后再试");
    }

    private void onInvoiceListLoaded(QueryCustInvoiceInfoListBean queryCustInvoiceInfoListBean) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        // Any other code only hides loading: no message is shown and no list update is sent.
        if ("0".equalsIgnoreCase(queryCustInvoiceInfoListBean.getCode())) {
            view.showInvoiceList(queryCustInvoiceInfoListBean.getData());
        }
    }

    /**
     * All eleven strings go to updateInvoiceTitle in the order received, with no checks here, so
     * empty or null values are passed on as they are.
     */
    public void submitInvoice(String postage, String invoicePrice, String invoiceTitle,
                              String taxpayNum, String email, String address, String monyBank,
                              String invPhone, String receiver, String mobile, String provinceCity) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        api.updateInvoiceTitle(context, token, postage,
                invoicePrice, invoiceTitle, taxpayNum,
                email, address,
                monyBank, invPhone, receiver,
                mobile, provinceCity)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse normalResponse) throws Throwable {
                        onActionLoaded(normalResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onActionError(throwable);
                    }
                });
    }

    /**
     * Same fixed busy-network text as the other two error paths.
     */
    private void onActionError(Throwable throwable) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        view.showMessage( "网络繁忙，请稍后再试");
    }

    /**
     * Success calls onInvoiceSubmitted; any other code shows the server message, as in the removal
     * flow.
     */
    private void onActionLoaded(NormalResponse normalResponse) throws Throwable {
        if (view == null) return;
        view.hideLoading();
        if ("0".equalsIgnoreCase(normalResponse.getCode())) {
            view.onInvoiceSubmitted();
        } else {
            view.showMessage(normalResponse.getMessage());
        }
    }
}
