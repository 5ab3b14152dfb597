/*
 * Fetches the share details for the stored user token and shows them on a ShareInfoView on the
 * main thread. attachView must run before loadShareInfo. detachView leaves the view set, so a late
 * reply still reaches it.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.ShareInfoResponse;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ShareInfoView;

public class SharePresenter {
    public ParkApi api;
    public Context context;
    public ShareInfoView view;

    public SharePresenter(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view is not a ShareInfoView.
        this.view = (ShareInfoView) view;
    }

    public void detachView() {

    }


    public void loadShareInfo() {
        String token= AppUtils2.getToken(context);
        view.showLoading();
        api.getShareInfo(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ShareInfoResponse>() {
                    @Override
                    public void accept(ShareInfoResponse shareInfoResponse) throws Throwable {
                        onShareInfoLoaded(shareInfoResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onShareInfoError(throwable);
                    }
                });
    }

    /**
     * Any failure shows the fixed busy-network text; the throwable's details are not displayed.
     */
    private void onShareInfoError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    private void onShareInfoLoaded(ShareInfoResponse shareInfoResponse) throws Throwable {
        view.hideLoading();

        // Code "0" shows the data, and "-10000" or "-10001" calls navigateToLogin. Any other code,
        // null included, shows the server message.
        if ("0".equals(shareInfoResponse.getCode())) {
            view.showShareInfo(shareInfoResponse.getData());
        } else if ("-10000".equals(shareInfoResponse.getCode()) || "-10001".equals(shareInfoResponse.getCode())) {
            view.navigateToLogin();
        } else {
            view.showError(shareInfoResponse.getMessage());
        }
    }
}
