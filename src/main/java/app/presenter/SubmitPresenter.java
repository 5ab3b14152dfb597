/*
 * Drives a SimpleLoadingView that submits invoice-title data with the user token and reports the
 * result on the main thread. detachView sets view to null, and both callbacks check for that
 * first, so a response after detach does nothing.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import app.api.ParkApi;
import app.contract.SimpleLoadingView;

import com.sysavex.tianshui.bean.NormalResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

public class SubmitPresenter {

    public Context context;
    public ParkApi api;
    public SimpleLoadingView view;

    public SubmitPresenter(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        this.view = (SimpleLoadingView) view;
    }

    public void detachView() {
        // A response arriving afterwards is ignored by the callbacks.
        view = null;
    }

    /**
     * Ten values are forwarded in order after the token. If detachView ran before this call, view
     * is null and showLoading throws NullPointerException.
     */
    public void submitData(String invoiceTitle,String taxNumber,String address,String phoneNumber,
                           String bankName,String backAccount,String invoiceType,String userCode,
                           String taskCode,String driverLicense){
            view.showLoading();
            api.addInvoiceTitle(context, AppUtils2.getToken(context),
                            invoiceTitle,taxNumber,address,phoneNumber,bankName,backAccount,
                            invoiceType,userCode,taskCode,driverLicense)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(this::onSubmitResponse,this::onSubmitError);
    }

    private void onSubmitResponse(NormalResponse response) throws Throwable {
        // The check must come before hideLoading, which would otherwise throw on a detached
        // presenter.
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Example: code "0" calls showEmpty, while code "1" or a null code calls showError with
        // the server text.
        if ("0".equalsIgnoreCase(response.getCode())){
            view.showEmpty();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onSubmitError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
        // Network failures show the fixed busy-network text, not the throwable's message.
        view.showError("网络繁忙，请稍后再试");
    }
}
