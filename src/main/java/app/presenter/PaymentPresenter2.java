/*
 * Runs the arrears-payment requests for an ArrearageView. These are querying outstanding fees,
 * verifying the payment password, creating a petty-pay order, and creating WeChat or Alipay
 * orders. Each public method shows progress, reads the token through AppUtils2.getToken and calls
 * one ParkApi method. It pairs that call with a result handler and an error handler observed on
 * the RxSchedulers.mainThread scheduler. Every handler returns at once after release has cleared
 * view. The public methods use view directly, so attachView must come first. In the password and
 * WeChat handlers, codes "-10000" and "-10001" mean an expired login.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.tianshui.bean.AliPayOrderInfoResponse;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QueryArrearageStaBean;
import com.sysavex.tianshui.bean.RecordInfo;
import com.sysavex.tianshui.bean.WeChatPay;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import app.rx.RxSchedulers;

import java.util.ArrayList;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ArrearageView;

public class PaymentPresenter2 {
    public ArrearageView view;
    public ParkApi api;
    public Context context;

    public PaymentPresenter2(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView baseView) {
        view = (ArrearageView) baseView;
    }

    /**
     * Responses to requests still pending after release are ignored.
     */
    public void release() {
        view = null;
    }

    public void queryArrearageStatus(String plateNum, ArrayList<String> recordIds) {
        view.showProgress();
        final String token = AppUtils2.getToken(context);
        // An empty recordIds list is sent as an empty string rather than "[]". Otherwise Gson
        // turns the list into a JSON array; for example, ids a and b become ["a","b"].
        api.queryArrearageStatus(context, token, plateNum, recordIds.size() == 0 ? "" : new Gson().toJson(recordIds))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleArrearageResult(r), e -> handleArrearageError(e));
    }

    private void handleArrearageResult(QueryArrearageStaBean r) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        // Code "0" shows the arrears data; any other code sends its message to showPayResult
        // rather than showError.
        if ("0".equals(r.getCode())) {
            view.showArrearage(r.getData());
        } else {
            view.showPayResult(r.getMessage());
        }
    }

    private void handleArrearageError(Throwable e) throws Throwable {
        if (view == null) return;
        // All four network-error handlers show the same fixed "network busy" text; only the WeChat
        // one also calls onWeChatPayFailed.
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
    }


    /**
     * Checks the payment password; the result goes to handleQueryResult.
     */
    public void verifyPayPassword(String password) {
        view.showProgress();
        final String token = AppUtils2.getToken(context);
        api.verifyPettyPayPassword(context, token, password)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleQueryResult(r), e -> handleNetworkError(e));
    }

    private void handleNetworkError(Throwable e) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleQueryResult(NormalResponse r) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        // This is the password check result: "0" calls onClearSuccess, the two login codes call
        // onLoginExpired, and any other code shows its message through showPayResult.
        if ("0".equals(r.getCode())) {
            view.onClearSuccess();
        } else if ("-10000".equals(r.getCode()) || "-10001".equals(r.getCode())) {
            view.onLoginExpired();
        } else {
            view.showPayResult(r.getMessage());
        }
    }

    public void submitOrder(String recordId, String parkCode, ArrayList<RecordInfo> records, String plateNo, String payerId, String amount) {
        view.showProgress();
        final String token = AppUtils2.getToken(context);
        api.createPettyPayOrder(context, token, parkCode, recordId, records, plateNo, payerId, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleNormalResult(r), e -> handleNormalError(e));
    }

    private void handleNormalError(Throwable e) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleNormalResult(NormalResponse r) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        String message = r.getMessage();
        // Success is reported through onPettyPaySuccess. This handler has no login-expired branch,
        // so "-10000" and "-10001" are shown as plain errors.
        if ("0".equals(r.getCode())) {
            view.onPettyPaySuccess();
        } else {
            view.showError(message);
        }
    }

    public void payWeChat(String recordId, String parkCode, ArrayList<RecordInfo> records, String plateNo, String payerId, String amount, String userType) {
        String token = AppUtils2.getToken(context);
        view.showProgress();
        api.createWeChatBackOrder(context, token, parkCode, recordId, records, plateNo, payerId, amount, userType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleWeChatResult(r), e -> handleWeChatError(e));
    }

    /**
     * As for a refused order, the error is shown and the view resets its pay state.
     */
    private void handleWeChatError(Throwable e) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
        view.onWeChatPayFailed();
    }

    private void handleWeChatResult(WeChatPayResponse r) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        String message = r.getMessage();
        if ("0".equals(r.getCode())) {
            // The response data is copied field by field into a new WeChatPay DataBean, the type
            // showWeChatPay takes. Any field added to the response must also be copied here to
            // reach the view.
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            dataBean.setAppid(r.getData().getAppid());
            dataBean.setNoncestr(r.getData().getNoncestr());
            dataBean.setPackageX(r.getData().getPackageX());
            dataBean.setPartnerid(r.getData().getPartnerid());
            dataBean.setPrepayid(r.getData().getPrepayid());
            dataBean.setSign(r.getData().getSign());
            dataBean.setTimestamp(r.getData().getTimestamp());
            view.showWeChatPay(dataBean);

        } else if ("-10000".equals(r.getCode()) || "-10001".equals(r.getCode())) {
            // An expired login does not call onWeChatPayFailed, unlike the other failure paths of
            // this request.
            view.onLoginExpired();

        } else {
            view.showError(message);
            view.onWeChatPayFailed();
        }
    }

    public void payAliPay(String recordId, String parkCode, ArrayList<RecordInfo> records, String plateNo, String payerId, String amount, String userType) {
        final String token = AppUtils2.getToken(context);
        view.showProgress();
        api.createAliPayBackOrder(context, token, parkCode, recordId, records, plateNo, payerId, amount, userType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleAliPayResult(r), e -> handleAliPayError(e));
    }

    private void handleAliPayError(Throwable e) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleAliPayResult(AliPayOrderInfoResponse r) throws Throwable {
        if (view == null) return;
        view.hideProgress();
        String message = r.getMessage();
        // Code "0" passes the order data to showPayOrder. Failures only show the message: there is
        // no login-expired branch and no pay-failed callback here.
        if ("0".equals(r.getCode())) {
            view.showPayOrder(r.getData());
        } else {
            view.showError(message);
        }
    }
}
