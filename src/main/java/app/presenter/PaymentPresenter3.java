/*
 * Sends bill, password and payment-order requests for the car fee screen and reports each outcome
 * to the attached CarFeeView. Each public method reads the token from AppUtils2, shows progress,
 * and subscribes to a ParkApi call whose response and error handlers run on the main thread.
 * Handlers branch on the response code string: "0" is success, and other codes usually show the
 * server message. In the bill, password and order handlers, "-10000" or "-10001" lead to
 * showLoginExpired instead. attachView must run before any request, because every method calls the
 * view.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.AliPayOrderInfoResponse;
import com.sysavex.tianshui.bean.BillQueryResponse;
import com.sysavex.tianshui.bean.CarFee;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.RecordInfo;
import com.sysavex.tianshui.bean.WeChatPay;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import app.rx.RxSchedulers;

import java.util.ArrayList;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CarFeeView;

public class PaymentPresenter3 {
    public ParkApi api;
    /**
     * Null until attachView runs. Every request method calls it before the network call.
     */
    public CarFeeView view;
    public Context context;

    public PaymentPresenter3(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Casts to CarFeeView, so passing any other BaseView throws ClassCastException.
     */
    public void attachView(BaseView mvpView) {
        view = (CarFeeView) mvpView;
    }

    public void release() {

    }

    /**
     * The seven arguments are forwarded to queryBill in order. The catch covers only exceptions
     * thrown while building and subscribing, such as a null view. Failures of the request itself
     * go to onBillQueryError.
     */
    public void queryBillDetail(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        try {
            String token = AppUtils2.getToken(context);
            view.showProgress();
            api
                    .queryBill(context, token, str, str2, str3, str4, str5, str6, str7)
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(response -> handleBillQuery(response)
                            , throwable -> onBillQueryError(throwable));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On code "0", copies the bill fields into a CarFee DataBean, mapping plateno to carNumber,
     * and passes it to the view along with the raw data. staytime must be a decimal integer string
     * such as "35", because Integer.parseInt throws on anything else. Other codes show the message
     * and then call showNoOrder.
     */
    private void handleBillQuery(BillQueryResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            CarFee.QYERYPARKCARFEERESPONSEBean.DataBean carFee = new CarFee.QYERYPARKCARFEERESPONSEBean.DataBean();
            carFee.setInparktime(response.getData().getInparktime());
            carFee.setOrderFee(response.getData().getOrderFee());
            carFee.setOrderId(response.getData().getOrderId());
            carFee.setOuttime(response.getData().getOuttime());
            carFee.setParkName(response.getData().getParkName());
            carFee.setStaytime(Integer.parseInt(response.getData().getStaytime()));
            carFee.setDiscountType(response.getData().getDiscountType());
            carFee.setDiscountFee(response.getData().getDiscountFee());
            carFee.setDiscountDesc(response.getData().getDiscountDesc());
            carFee.setDue(response.getData().getDue());
            carFee.setOrgId(response.getData().getOrgId());
            carFee.setCarNumber(response.getData().getPlateno());
            carFee.setCarType(response.getData().getCarType());
            carFee.setBillQueryArrearageIsDiscount(response.getData().getBillQueryArrearageIsDiscount());
            view.showCarFee(carFee, response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showLoginExpired();
        } else {
            view.showError(response.getMessage());
            view.showNoOrder();
        }
    }

    /**
     * closePage is the only view call made on a request error.
     */
    private void onBillQueryError(Throwable throwable) throws Throwable {
        view.closePage();
        throwable.getMessage();
    }

    /**
     * Checks the payment password; the result is handled by handleQueryResult.
     */
    public void verifyPayPassword(String password) {
        // Progress is shown first. Both handleQueryResult and onQueryNetworkError hide it,
        // whatever the outcome.
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api
                .verifyPettyPayPassword(context, token, password)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleQueryResult(response)
                        , throwable -> onQueryNetworkError(throwable));
    }

    /**
     * Sends a single order identified by orderID. On success, handleWeChatPayResult copies the
     * payment fields from the reply and passes them to the view.
     */
    public void submitWeChatPay(String parkid, String parkName, String picc, String orderID, String carID, String amount) {
        String token = AppUtils2.getToken(context);
        view.showProgress();
        api
                .createWeChatParkOrder(context, token, parkid, parkName, picc, orderID, carID, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleWeChatPayResult(response)
                        , throwable -> onWeChatPayError(throwable));
    }

    /**
     * Record-list variant. Instead of one order ID, it sends the RecordInfo list together with the
     * discount type, fee, description and orignFee. handleWeChatPayResult2 treats the reply the
     * same way as the single-order handler.
     */
    public void submitWeChatPayWithRecords(String parkid, String parkName, String picc, String amount, String carid, ArrayList<RecordInfo> recordInfos, String discountType, String discountFee, String discountDesc, String orignFee) {
        String token = AppUtils2.getToken(context);
        view.showProgress();
        api
                .createWeChatArrearageOrder(context, token, parkid, parkName, picc, amount, carid, recordInfos, discountType, discountFee, discountDesc, orignFee)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleWeChatPayResult2(response)
                        , throwable -> onWeChatPayError2(throwable));
    }

    /**
     * Counterpart of submitWeChatPay through createAliPayParkOrder. On code "0", the response data
     * is passed unchanged to showPayOrder.
     */
    public void submitAliPayOrder(String parkid, String parkName, String picc, String orderID, String carID, String amount) {
        String token = AppUtils2.getToken(context);
        view.showProgress();
        api
                .createAliPayParkOrder(context, token, parkid, parkName, picc, orderID, carID, amount)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAliPayOrder(response)
                        , throwable -> onAliPayOrderError(throwable));
    }

    /**
     * Record-list counterpart of submitAliPayOrder. Its handler, handleAliPayOrder2, has no branch
     * for other failure codes, so those only hide progress.
     */
    public void submitAliPayWithRecords(String parkid, String parkName, String picc, String amount, String carid, ArrayList<RecordInfo> recordInfos, String discountType, String discountFee, String discountDesc, String orignFee) {
        String token = AppUtils2.getToken(context);
        view.showProgress();
        api
                .createAliPayArrearageOrder(context, token, parkid, parkName, picc, amount, carid, recordInfos, discountType, discountFee, discountDesc, orignFee)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleAliPayOrder2(response)
                        , throwable -> onAliPayOrderError2(throwable));
    }

    /**
     * Creates a payment through createPayOrderWithCoupon. On code "0", handleNormalResult calls
     * onPaySuccess; other codes show the server message.
     */
    public void submitRecharge(String orerId, String parkName, String amount, String orderCreateTime, String payCarNumber, String parkCode, String couponId) {
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api
                .createPayOrderWithCoupon(context, token, orerId, parkName, amount, orderCreateTime, payCarNumber, couponId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleNormalResult(response)
                        , throwable -> onNormalError(throwable));
    }

    /**
     * Record-list variant through payArrearage. Its handlers behave like those of submitRecharge.
     */
    public void submitRechargeWithRecords(String amount, String parkName, String payCarNumber, String orderCreateTime, String orderNum, ArrayList<RecordInfo> recordInfos, String discountType, String discountFee) {
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api
                .payArrearage(context, token, amount, parkName, payCarNumber, orderCreateTime, orderNum, recordInfos, discountType, discountFee)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleNormalResult2(response)
                        , throwable -> onNormalError2(throwable));
    }

    /**
     * Calls submitPayOrder with the three arguments, and the outcome goes to handleUnbindResult.
     */
    public void unbindCard(String url, String musicNum, String cardNum) {
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api
                .submitPayOrder(context, token, url, musicNum, cardNum)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleUnbindResult(response)
                        , throwable -> onUnbindError(throwable));
    }

    /**
     * The result goes to handleWithdrawResult, which checks for code "5000" rather than "0".
     */
    public void checkOrderStatus(String carNOT, String orderNo, String paytype) {
        view.showProgress();
        String token = AppUtils2.getToken(context);
        api
                .createPayOrderByPayType(context, token, carNOT, orderNo, paytype)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleWithdrawResult(response)
                        , throwable -> onNetworkError(throwable));
    }

    /**
     * Code "0" asks the view to refresh the order. There is no session-code branch here, so those
     * codes show the message like any other failure.
     */
    private void handleUnbindResult(NormalResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            view.onRefreshOrder();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onUnbindError(Throwable throwable) throws Throwable {
        view.showError("网络繁忙，请稍后再试");
        view.hideProgress();
    }

    /**
     * Only "5000" is treated as an error. Every other code, "0" included, goes to showFeeMessage
     * with the server message.
     */
    private void handleWithdrawResult(NormalResponse response) throws Throwable {
        view.hideProgress();
        if ("5000".equals(response.getCode())) {
            view.showFeeError(response.getMessage());
        } else {
            view.showFeeMessage(response.getMessage());
        }
    }

    /**
     * Network failures use showFeeInfo with the fixed busy text rather than showError.
     */
    private void onNetworkError(Throwable throwable) throws Throwable {
        view.showFeeInfo("网络繁忙，请稍后再试");
        view.hideProgress();
    }

    /**
     * Code "0" calls onPaySuccess. Any other code, including "-10000" and "-10001", shows the
     * server message.
     */
    private void handleNormalResult(NormalResponse response) throws Throwable {
        view.hideProgress();
        response.getMessage();
        if ("0".equals(response.getCode())) {
            view.onPaySuccess();
        } else {
            view.showError(response.getMessage());
        }
    }

    /**
     * A request error hides progress without showing the user any message.
     */
    private void onNormalError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Code "0" continues to onUnionPay, the two session codes go to showLoginExpired, and any
     * other code shows the server message.
     */
    private void handleQueryResult(NormalResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            view.onUnionPay();
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showLoginExpired();
        } else {
            view.showError(response.getMessage());
        }
    }

    /**
     * Unlike the payment-order error handlers, this one also shows the fixed busy text.
     */
    private void onQueryNetworkError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
    }

    /**
     * On code "0", the response data goes unchanged to showPayOrder. The session codes go to
     * showLoginExpired, and others to showError.
     */
    private void handleAliPayOrder(AliPayOrderInfoResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            view.showPayOrder(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showLoginExpired();
        } else {
            view.showError(response.getMessage());
        }
    }

    /**
     * Request errors only hide progress; the user sees no message.
     */
    private void onAliPayOrderError(Throwable throwable) throws Throwable {
        view.hideProgress();
        throwable.getMessage();
    }

    /**
     * Unlike handleAliPayOrder, the session codes show the message before showLoginExpired. Any
     * other code makes no view call beyond hiding progress.
     */
    private void handleAliPayOrder2(AliPayOrderInfoResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            view.showPayOrder(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showError(response.getMessage());
            view.showLoginExpired();
        }
    }

    private void onAliPayOrderError2(Throwable throwable) throws Throwable {
        view.hideProgress();
        throwable.getMessage();
    }

    /**
     * Same outcome handling as handleNormalResult, applied to the payArrearage reply.
     */
    private void handleNormalResult2(NormalResponse response) throws Throwable {
        view.hideProgress();
        response.getMessage();
        if ("0".equals(response.getCode())) {
            view.onPaySuccess();
        } else {
            view.showError(response.getMessage());
        }
    }

    private void onNormalError2(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * On code "0", copies appid, noncestr, packageX, partnerid, prepayid, sign and timestamp into
     * a new DataBean for showWeChatPay. Codes other than success and the session codes show the
     * message and then call onPayFailed.
     */
    private void handleWeChatPayResult(WeChatPayResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            weChatPay.setAppid(response.getData().getAppid());
            weChatPay.setNoncestr(response.getData().getNoncestr());
            weChatPay.setPackageX(response.getData().getPackageX());
            weChatPay.setPartnerid(response.getData().getPartnerid());
            weChatPay.setPrepayid(response.getData().getPrepayid());
            weChatPay.setSign(response.getData().getSign());
            weChatPay.setTimestamp(response.getData().getTimestamp());
            view.showWeChatPay(weChatPay);
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showLoginExpired();
        } else {
            view.showError(response.getMessage());
            view.onPayFailed();
        }
    }

    /**
     * Request errors only hide progress; onPayFailed is not called on this path.
     */
    private void onWeChatPayError(Throwable throwable) throws Throwable {
        view.hideProgress();
        throwable.getMessage();
    }

    /**
     * Same handling as handleWeChatPayResult, used for the record-list order from
     * submitWeChatPayWithRecords.
     */
    private void handleWeChatPayResult2(WeChatPayResponse response) throws Throwable {
        view.hideProgress();
        if ("0".equals(response.getCode())) {
            WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean weChatPay = new WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean();
            weChatPay.setAppid(response.getData().getAppid());
            weChatPay.setNoncestr(response.getData().getNoncestr());
            weChatPay.setPackageX(response.getData().getPackageX());
            weChatPay.setPartnerid(response.getData().getPartnerid());
            weChatPay.setPrepayid(response.getData().getPrepayid());
            weChatPay.setSign(response.getData().getSign());
            weChatPay.setTimestamp(response.getData().getTimestamp());
            view.showWeChatPay(weChatPay);
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.showLoginExpired();
        } else {
            view.showError(response.getMessage());
            view.onPayFailed();
        }
    }

    private void onWeChatPayError2(Throwable throwable) throws Throwable {
        view.hideProgress();
        throwable.getMessage();
    }
}
