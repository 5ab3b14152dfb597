/*
 * Sends a plate number and colour to ParkApi.changePassword, together with the token and phone
 * that AppUtils2 stores, and drives the progress and result of a CoordinateAltView. attachView
 * must run before bind, because bind calls showProgress on the view before the request is made.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.NormalResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CoordinateAltView;

public class BindPresenter {

    public Context context;
    public ParkApi apiService;
    public CoordinateAltView view;

    public BindPresenter(ParkApi apiService, Context context) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        view = (CoordinateAltView) v;
    }

    public void detachView() {

    }

    public void bind(String plate_num, String car_color) {
        // Progress is shown before the request and hidden first in both callbacks, so it is
        // cleared on every outcome, a transport error included.
        view.showProgress();
        apiService.changePassword( context, AppUtils2.getToken(context), AppUtils2.getPhone(context),  plate_num,  car_color )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse normalResponse) throws Throwable {
                        view.hideProgress();
                        // Only code "0" counts as success and leads to showCoordinate. Any other
                        // code shows the server's own message unchanged.
                        if("0".equals(normalResponse.getCode())){
                            view.showCoordinate();
                        }else{
                            view.showError(normalResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        view.hideProgress();
                        // A transport failure shows fixed text, because no server message is
                        // available.
                        view.showError("网络繁忙，请稍后再试");
                    }
                });
    }

}
