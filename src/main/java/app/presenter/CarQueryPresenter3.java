/*
 * Looks up the cars for a card token through ParkApi and reports the result to an attached
 * CarQueryListView on the main thread. attachView must run before queryCarInfo because the view
 * field is used directly. detachView leaves the view in place, so a late response still reaches
 * it.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.CarQueryResponse;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CarQueryListView;

public class CarQueryPresenter3 {
    public ParkApi api;
    public Context context;
    /**
     * Set only by attachView, which casts the BaseView; a view of another type throws
     * ClassCastException there.
     */
    public CarQueryListView view;

    public CarQueryPresenter3(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CarQueryListView) view;
    }

    public void detachView() {

    }

    /**
     * The argument goes third, after the user token read from AppUtils2, and the progress
     * indicator shows before the request starts.
     */
    public void queryCarInfo(String token) {
        String userToken= AppUtils2.getToken(context);
        view.showProgress();
        api.getCarByCardNo(context,userToken,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<CarQueryResponse>() {
                    @Override
                    public void accept(CarQueryResponse carQueryResponse) throws Throwable {
                        onCarQueryLoaded(carQueryResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onCarQueryError(throwable);
                    }
                });
    }

    /**
     * Every failure shows the same fixed busy-network message, whatever the throwable holds.
     */
    private void onCarQueryError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showAlert("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    /**
     * Code "0" shows the data list, and "-10000" or "-10001" calls onTokenInvalid. Any other code,
     * null included, only hides progress and shows no message.
     */
    private void onCarQueryLoaded(CarQueryResponse carQueryResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(carQueryResponse.getCode())) {
            view.showCarList(carQueryResponse.getData());
        } else if ("-10000".equals(carQueryResponse.getCode()) || "-10001".equals(carQueryResponse.getCode())) {
            view.onTokenInvalid();
        }
    }
}
