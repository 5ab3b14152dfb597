/*
 * Drives a CoordinateView with one request that calls api.setLoginPassword with the token, the
 * stored user phone and the given order id. The handler runs on the main thread, hides progress,
 * then shows the coordinate view on code "0" or the server message otherwise.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.contract.CoordinateView;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.NormalResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

public class OrderActionPresenter {

    public CoordinateView view;
    public Context context;
    public ParkApi api;

    public OrderActionPresenter(ParkApi api, Context context) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not a CoordinateView.
        this.view = (CoordinateView) view;
    }

    public void detachView() {
    }

    public void submitAction(String orderId) {
        view.showProgress();
        // The token and phone are read from AppUtils2 at call time, so each call uses the values
        // stored then.
        api.setLoginPassword(context,AppUtils2.getToken(context),AppUtils2.getUserPhone(context),orderId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onActionResponse,
                        this::onActionError);
    }

    private void onActionResponse(NormalResponse actionResponse) throws Throwable{
        view.hideProgress();
        // Any other code, null included, shows the server message.
        if ("0".equals(actionResponse.getCode())){
            view.showCoordinate();
        }else {
            view.showError(actionResponse.getMessage());
        }
    }

    private void onActionError(Throwable e) throws Throwable{
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
    }
}
