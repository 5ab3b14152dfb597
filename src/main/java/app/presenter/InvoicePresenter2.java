/*
 * Drives an InvoiceInfoView through three requests: submitting a rent invoice, loading the
 * customer's saved invoice info, and loading pay orders that can be invoiced. Each request carries
 * the token from AppUtils2, and its handler runs on the main thread and hides loading first.
 * Submission passes the server message to the view on success and on failure. The two list loads
 * show data only on code "0".
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.contract.InvoiceInfoView;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.tianshui.bean.QueryRntPayOrderForInvoiceBean;

import app.rx.RxSchedulers;

import java.util.ArrayList;

import app.base.BaseView;

public class InvoicePresenter2 {

    public Context context;
    public ParkApi api;
    public InvoiceInfoView view;

    public InvoicePresenter2(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not an InvoiceInfoView.
        this.view = (InvoiceInfoView) view;
    }

    public void detachView() {
    }

    /**
     * All eleven values go to submitRentInvoice in this order. The presenter does not build
     * payOrderList from dataBeans.
     */
    public void submitInvoice(String invoiceTitle, String taxNumber, String address,
                              String phoneNumber, String bankName, String bankAccount,
                              String email, String invoiceContent, String remark,
                              ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> dataBeans,
                              String payOrderList) {

        view.showLoading();
        api.submitRentInvoice(context,
                        AppUtils2.getToken(context),
                        invoiceTitle,
                        taxNumber,
                        address,
                        phoneNumber,
                        bankName,
                        bankAccount,
                        email,
                        invoiceContent,
                        remark,
                        dataBeans,
                        payOrderList)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(
                        this::onSubmitResponse,
                        this::onSubmitError
                );
    }

    private void onSubmitResponse(NormalResponse response) throws Throwable {
        view.hideLoading();
        // The server message goes to the view in both branches: showSuccessMessage for "0" and
        // showFailMessage otherwise.
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.showSuccessMessage(response.getMessage());
        } else {
            view.showFailMessage(response.getMessage());
        }
    }

    private void onSubmitError(Throwable e) throws Throwable {
        view.hideLoading();
        // Submission failures use showFailMessage, while the two list loads report failures
        // through showError.
        view.showFailMessage("网络繁忙，请稍后再试");
    }

    public void loadInvoiceList() {
        view.showLoading();
        api.getInvoiceInfoList(context, AppUtils2.getToken(context))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onInvoiceListResponse, this::onInvoiceListError);
    }

    private void onInvoiceListResponse(QueryCustInvoiceInfoListBean listBean) throws Throwable {
        view.hideLoading();
        // Any non-zero code only hides loading. The shown list is left as it was and no message
        // appears.
        if ("0".equalsIgnoreCase(listBean.getCode())) {
            view.showInvoiceInfoList(listBean.getData());
        }
    }

    private void onInvoiceListError(Throwable e) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }


    public void loadPayOrders(String userDefinedCode){
        view.showLoading();
        // userDefinedCode is forwarded unchanged after the token.
        api.getRentPayOrderForInvoice(context,AppUtils2.getToken(context), userDefinedCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPayOrderResponse, this::onPayOrderError);
    }

    private void onPayOrderResponse(QueryRntPayOrderForInvoiceBean orderForInvoiceBean) throws Throwable{
        view.hideLoading();
        if ("0".equalsIgnoreCase(orderForInvoiceBean.getCode())){
            view.showInvoiceOrders(orderForInvoiceBean.getData());
        }
    }

    private void onPayOrderError(Throwable e) throws Throwable{
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }
}
