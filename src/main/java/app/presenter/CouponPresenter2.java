/*
 * Drives a BaseStatusView through two token-authenticated requests: binding a no-secret account
 * type and verifying a petty-pay password. Both handlers treat "0" as success, "-10000" or
 * "-10001" as a no-data state, and any other code as an error that shows the server message.
 * Responses are handled on the main thread.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import app.api.ParkApi;
import app.contract.BaseStatusView;

import com.sysavex.tianshui.bean.NormalResponse;

import app.rx.RxSchedulers;

import app.data.DataCallback;

import app.base.BaseView;

public class CouponPresenter2 {

    public BaseStatusView view;
    public Context context;
    public ParkApi api;
    public DataCallback model;

    public CouponPresenter2(Context context, ParkApi api, DataCallback cb) {
        this.context = context;
        this.api = api;
        model = cb;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for any view that is not a BaseStatusView, and both
        // requests need an attached view.
        this.view = (BaseStatusView) view;
    }

    public void bindNoSecretAccountType(String acctType) {
        view.showLoading();
        api.bindNoSecretAccountType(context, AppUtils2.getToken(context), acctType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onBindResponse, this::onBindError);
    }

    private void onBindResponse(NormalResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.openSuccessPage();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            // Either of these two codes only calls onNoData. The model is not cleared and no
            // message is shown.
            view.onNoData();
        } else {
            view.hideLoading();
            view.showError(response.getMessage());
        }
    }

    private void onBindError(Throwable e) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }

    /**
     * The password goes to the api without any check in the presenter.
     */
    public void verifyPayPassword(String password) {
        view.showLoading();
        api.verifyPettyPayPassword(context, AppUtils2.getToken(context), password)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onPayPasswordResponse, this::onPayPasswordError);
    }

    private void onPayPasswordResponse(NormalResponse response) throws Throwable {
        // Same code handling as bindNoSecretAccountType. Only the final branch hides loading.
        if ("0".equals(response.getCode())) {
            view.onPayPasswordVerified();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onNoData();
        } else {
            view.hideLoading();
            view.showError(response.getMessage());
        }
    }

    /**
     * Failures hide loading and show the fixed busy-network text whatever the throwable is.
     */
    private void onPayPasswordError(Throwable e) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }
}
