/*
 * Drives an OrderParkMsgView that fetches one order's parking details by order id and token. It
 * shows them on code "0". Every other result, network failure included, reaches the view as a
 * message after loading is hidden.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import app.api.ParkApi;
import app.contract.OrderParkMsgView;

import com.sysavex.tianshui.bean.QueryOrderParkMsgByOrderIdBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

public class ParkOrderPresenter {

    public ParkApi api;
    public Context context;
    public OrderParkMsgView view;

    public ParkOrderPresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not an OrderParkMsgView.
        this.view = (OrderParkMsgView) view;
    }

    public void detachView() {
    }

    public void loadOrderParkMsg(String orderId) {
        // view is used at once, so attachView must come before this call.
        view.showLoading();
        api.getOrderParkMsgByOrderId(context, AppUtils2.getToken(context), orderId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onOrderResponse, this::onOrderError);
    }

    private void onOrderResponse(QueryOrderParkMsgByOrderIdBean orderIdBean) throws Throwable {
        view.hideLoading();
        // equals needs exactly "0", so a null code shows the server message.
        if ("0".equals(orderIdBean.getCode())) {
            view.showOrderParkMsg(orderIdBean.getData());
        } else {
            view.showMessage(orderIdBean.getMessage());
        }
    }

    private void onOrderError(Throwable e) throws Throwable {
        view.hideLoading();
        view.showMessage("网络繁忙，请稍后再试");
    }
}
