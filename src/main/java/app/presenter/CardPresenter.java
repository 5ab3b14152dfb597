/*
 * Drives a VipAreaCardView through five token-authenticated requests: buying a card for plates,
 * buying an area card, querying a card by number, listing card types for an org code, and buying a
 * park card with a coupon id. Each method shows loading and sends its request. The handler runs on
 * the main thread and hides loading first. Code "0" picks the success call on the view. Other
 * codes show the server message, except that buyCard sends "5006" to showLoadingError. Every
 * network failure shows the same busy-network text through onError.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import app.api.ParkApi;
import app.contract.VipAreaCardView;

import com.sysavex.tianshui.bean.CardBuyBean;
import com.sysavex.tianshui.bean.CreateCardCouponsCF;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.tianshui.bean.VipAreaCardByCardType;

import app.rx.RxSchedulers;

import java.util.ArrayList;

import app.base.BaseView;

public class CardPresenter {

    public ParkApi api;
    public Context context;

    /**
     * @param context 上下文
     * @param api 接口
     */
    public CardPresenter(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Set only by attachView and used at once by every public method, so a view must be attached
     * before any request.
     */
    public VipAreaCardView view;

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view is not a VipAreaCardView.
        this.view = (VipAreaCardView) view;
    }

    public void detachView() {
    }

    public void createCard(CardBuyBean item, String plateNo,
                           String successUrl, ArrayList<String> orgCode) {
        view.showLoading();

        // the api takes the two strings in the reverse order
        api.buyCardWithPlates(context, item, AppUtils2.getToken(context),
                        successUrl,
                        plateNo,
                        orgCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onBindResponse, this::onBindError);
    }

    private void onBindResponse(NormalResponse normalResponse) throws Throwable {
        view.hideLoading();
        // equals needs exactly "0", so a null code goes to showAlert.
        if ("0".equals(normalResponse.getCode())) {
            view.showCardEmpty();
        } else {
            view.showAlert(normalResponse.getMessage());
        }
    }

    private void onBindError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    public void buyCard(CardBuyBean item, ArrayList<String> orgCode) {
        view.showLoading();

        // The order codes are passed as a list, while queryCardType takes a single org code.
        api.buyAreaCard(context, item, AppUtils2.getToken(context),orgCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe((bean)-> onBuyCardResponse(item,bean),this::onBuyCardError);
    }

    private void onBuyCardResponse(CardBuyBean item,CreateCardCouponsCF couponsCF) throws Throwable {
        view.hideLoading();
        // Example: code "5006" with message m calls showLoadingError(m), while code "5007" calls
        // onError(m).
        if ("0".equals(couponsCF.getCode())) {
            view.showCouponCreated(couponsCF.getData(), item.getType());
        } else if ("5006".equals(couponsCF.getCode())) {
            view.showLoadingError(couponsCF.getMessage());
        } else {
            view.onError(couponsCF.getMessage());
        }
    }

    private void onBuyCardError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    /**
     * The card number goes to the api with the token. A non-zero code is reported through
     * showQueryError, not onError.
     */
    public void queryCardByNo(String no) {
        view.showLoading();
        api.getVipAreaCardByCardNo(context, AppUtils2.getToken(context), no)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCardInfoResponse, this::onCardInfoError);
    }

    private void onCardInfoResponse(QueryVipAreaCardByCardNoBean queryVipAreaCardByCardNoBean) throws Throwable {
        view.hideLoading();
        if ("0".equals(queryVipAreaCardByCardNoBean.getCode())) {
            view.showVipAreaCardMsg(queryVipAreaCardByCardNoBean.getData());
        } else {
            view.showQueryError(queryVipAreaCardByCardNoBean.getMessage());
        }
    }

    private void onCardInfoError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    public void queryCardType(String orgCode) {
        view.showLoading();
        api.getVipAreaCardByCardType(context, AppUtils2.getToken(context), orgCode)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCardTypeResponse, this::onCardTypeError);
    }

    private void onCardTypeResponse(VipAreaCardByCardType bean) throws Throwable {
        view.hideLoading();
        // On code "0" the data is handed to showCardTypeMsg unchanged. Any other code, null
        // included, goes to onError with the server message.
        if ("0".equals(bean.getCode())) {
            view.showCardTypeMsg(bean.getData());
        } else {
            view.onError(bean.getMessage());
        }
    }

    private void onCardTypeError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
    }

    /**
     * Reuses showCouponCreated with the item's type, as buyCard does, but has no "5006" branch, so
     * every non-zero code goes to onError.
     */
    public void buyCardCoupons(CardBuyBean item, String couponId) {
        view.showLoading();

        api.buyParkCard(context, item, AppUtils2.getToken(context), couponId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe((bean)->onBuyCouponResponse(item,bean), this::onBuyCouponError);
    }

    private void onBuyCouponResponse(CardBuyBean item,CreateCardCouponsCF couponsCF) throws Throwable {
        view.hideLoading();
        if ("0".equals(couponsCF.getCode())) {
            view.showCouponCreated(couponsCF.getData(), item.getType());
        } else {
            view.onError(couponsCF.getMessage());
        }
    }

    private void onBuyCouponError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.onError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }
}
