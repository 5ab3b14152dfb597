/*
 * Drives the recharge screen: it fetches the balance-charge data, then creates a recharge order
 * paid through Alipay or WeChat. Both order methods pass the same five order fields to the service
 * in the caller's order. Each request shows loading, reads the token at call time and gets its
 * result on the main thread; each handler hides loading and then branches on the response code.
 * The view is used without a null check, so attachView must run before any request.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AliPayOrderInfoResponse;
import com.sysavex.tianshui.bean.BalanceChargeResponse;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.PaymentView;

public class PaymentPresenter6 {

    public PaymentView view;
    public Context context;
    public ParkApi service;

    public PaymentPresenter6(ParkApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (PaymentView) view;
    }


    /**
     * 加载充值信息
     */
    public void loadBalanceCharge() {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        service.getBalanceCharge(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onBalanceChargeResponse, this::onBalanceChargeError);
    }

    private void onBalanceChargeResponse(BalanceChargeResponse response) throws Throwable {
        view.hideLoading();
        // The match on "0" is exact and case-sensitive; "-10000" and "-10001" go to login, and
        // everything else shows the server's message.
        if ("0".equals(response.getCode())) {
            view.showBalanceCharge(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.toLogin();
        } else {
            view.showError(response.getMessage());
        }
    }

    /**
     * Any error from the request stream hides loading and shows a fixed busy-network message,
     * dropping the throwable's detail.
     */
    private void onBalanceChargeError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }

    /**
     * 创建支付宝订单
     */
    public void createAliPayOrder(String fromWay, String estateId, String recData, String memoFee, String type) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        service.createRechargeOrder(context, token, fromWay, estateId, recData, memoFee, type)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onAliPayResponse, this::onAliPayError);
    }

    private void onAliPayResponse(AliPayOrderInfoResponse response) throws Throwable {
        view.hideLoading();
        // Success hands the order data to showPayUrl; code "4025" shows its message through
        // showPayMessage instead of showError, and the login codes are checked before it.
        if ("0".equals(response.getCode())) {
            view.showPayUrl(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.toLogin();
        } else if ("4025".equals(response.getCode())) {
            view.showPayMessage(response.getMessage());
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onAliPayError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }

    /**
     * 创建微信订单
     */
    public void createWeChatPayOrder(String fromWay, String estateId, String recData, String memoFee, String type) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        service.rechargeByWeChat(context, token, fromWay, estateId, recData, memoFee, type)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onWeChatPayResponse, this::onWeChatPayError);
    }

    private void onWeChatPayResponse(WeChatPayResponse response) throws Throwable {
        view.hideLoading();
        // Same outcomes as the Alipay handler, but "4025" is tested before the login codes; since
        // a code matches at most one branch, the order does not change the result.
        if ("0".equals(response.getCode())) {
            view.showWeChatPay(response.getData());
        } else if ("4025".equals(response.getCode())) {
            view.showPayMessage(response.getMessage());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.toLogin();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onWeChatPayError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
    }
}
