/*
 * Runs the payment steps of a parking order on the attached WeChatPayView. These are: creating a
 * WeChat or Alipay order, verifying the petty-pay password, paying with coupon, voucher and
 * points, and querying VIP cards by plate. Each public method shows progress, sends its request
 * with the stored token, and routes the reply to a paired handler that hides progress first and
 * then branches on the code string. The WeChat, Alipay and password handlers send -10000 and
 * -10001 to showLoginExpired; the pay-order and VIP-card handlers treat those like any other
 * failure.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AliPayOrderInfoResponse;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean;
import com.sysavex.tianshui.bean.WeChatPay;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.WeChatPayView;

public class PaymentPresenter4 {
    public ParkApi apiService;
    public Context context;
    /**
     * Null until attachView, and detachView does not clear it. Every public method calls it, so a
     * view must be attached first.
     */
    public WeChatPayView view;

    public PaymentPresenter4( ParkApi apiService, Context mContext) {
        this.apiService = apiService;
        this.context = mContext;
    }
    public void attachView(BaseView view) {
        this.view = (WeChatPayView) view;
    }

    public void detachView() {
    }

    /**
     * 获取微信支付信息
     */
    public void payWeChat(String plateNo, String orderNo, String money, String payBy) {
        String token = AppUtils2.getToken(context);
        view.showProgress();

        // All arguments pass through as strings; money is not parsed or checked here.
        apiService.createWeChatOrder(context,token, plateNo, orderNo, money, payBy)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleWeChatPayInfo, this::handleWeChatPayInfoError);
    }

    /**
     * 获取支付宝支付信息
     */
    public void payAliPay(String plateNo, String orderNo, String money, String payBy) {
        String token = AppUtils2.getToken(context);
        view.showProgress();

        // Same request shape as payWeChat, but the reply goes to the Alipay handlers.
        apiService.createAliPayOrder(context,token, plateNo, orderNo, money, payBy)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleAliPayInfo, this::handleAliPayInfoError);
    }

    /**
     * 校验支付密码
     */
    public void verifyPayPassword(String password) {
        view.showProgress();
        String token = AppUtils2.getToken(context);

        // The password is sent as given. On success the view only learns that it was verified,
        // through showPayPasswordVerified.
        apiService.verifyPettyPayPassword(context, token, password)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handlePayPasswordResult, this::handlePayPasswordError);
    }

    /**
     * 支付优惠券
     */
    public void payOrder(String orderNo, String couponId, String voucherId, String integralNum, String couponFee, String payId) {
        view.showProgress();
        String token = AppUtils2.getToken(context);

        apiService.createPayOrderWithCoupon(context,token, orderNo, couponId, voucherId, integralNum, couponFee, "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handlePayOrderResult, this::handlePayOrderError);
    }

    /**
     * 获取VIP卡信息
     */
    public void queryVipCards(String plName, String plateNo) {
        view.showProgress();
        String token = AppUtils2.getToken(context);

        // plName and plateNo are passed in that order.
        apiService.getVipCardInfoByPlNo(context,token, plName, plateNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleVipCardList, this::handleVipCardListError);
    }

    private void handleWeChatPayInfo(WeChatPayResponse result) throws Throwable {
        view.hideProgress();
        if ("0".equals(result.getCode())) {
            // Copies the seven payment fields from the response data into a new WeChatPay
            // DataBean, the type showWeChatPay takes. This branch assumes getData() is non-null
            // when the code is "0".
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            weChatPay.setAppid(result.getData().getAppid());
            weChatPay.setNoncestr(result.getData().getNoncestr());
            weChatPay.setPackageX(result.getData().getPackageX());
            weChatPay.setPartnerid(result.getData().getPartnerid());
            weChatPay.setPrepayid(result.getData().getPrepayid());
            weChatPay.setSign(result.getData().getSign());
            weChatPay.setTimestamp(result.getData().getTimestamp());
            view.showWeChatPay(weChatPay);
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.showLoginExpired();
        } else {
            // Other codes show the message first and then call showPayFailed, in that order.
            view.showError(result.getMessage());
            view.showPayFailed();
        }
    }

    private void handleWeChatPayInfoError(Throwable error) throws Throwable {
        // Clears the progress started by payWeChat; the view receives no other call.
        view.hideProgress();
        error.getMessage();
    }

    private void handleAliPayInfo(AliPayOrderInfoResponse result) throws Throwable {
        view.hideProgress();
        if ("0".equals(result.getCode())) {
            // The Alipay order data is passed to showPayOrder as returned, with no copying.
            view.showPayOrder(result.getData());
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.showLoginExpired();
        } else {
            view.showError(result.getMessage());
        }
    }

    private void handleAliPayInfoError(Throwable error) throws Throwable {
        // Clears the progress started by payAliPay; the view receives no other call.
        view.hideProgress();
        error.getMessage();
    }

    private void handlePayPasswordResult(NormalResponse result) throws Throwable {
        view.hideProgress();
        if ("0".equals(result.getCode())) {
            view.showPayPasswordVerified();
        } else if ("-10000".equals(result.getCode()) || "-10001".equals(result.getCode())) {
            view.showLoginExpired();
        } else {
            // A refused password shows its message through showPayResult, not showError.
            view.showPayResult(result.getMessage());
        }
    }

    private void handlePayPasswordError(Throwable error) throws Throwable {
        view.hideProgress();
        // Transport failures use the fixed network-busy text through showError instead.
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleVipCardList(VipCardInfoByPlNoBean result) throws Throwable {
        view.hideProgress();
        if ("0".equals(result.getCode())) {
            // The list is read from getData().getVipCardList(). There is no login-expired branch,
            // so -10000 and -10001 show the server message.
            view.showVipCardList(result.getData().getVipCardList());
        } else {
            view.showError(result.getMessage());
        }
    }

    private void handleVipCardListError(Throwable error) throws Throwable {
        view.hideProgress();
        // A failed card query shows the fixed network-busy text.
        view.showError("网络繁忙，请稍后再试");
    }

    private void handlePayOrderResult(NormalResponse result) throws Throwable {
        view.hideProgress();
        result.getMessage();
        // Success calls showPaySuccess. Any other code, even -10000 or -10001, shows the server
        // message.
        if ("0".equals(result.getCode())) {
            view.showPaySuccess();
        } else {
            view.showError(result.getMessage());
        }
    }

    private void handlePayOrderError(Throwable error) throws Throwable {
        // Only hides progress, like the WeChat and Alipay error handlers.
        view.hideProgress();
    }
}
