/*
 * Handles VIP card requests for a VipCardView: listing the user's cards, reading one card's
 * details, and buying a card. Each request reads the token through AppUtils2.getToken and calls
 * one ParkApi method. The outcome goes to a handler that returns early once detachView has cleared
 * the view. Each network-error handler shows the same fixed "network busy" text through onError.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.CardBuyBean;
import com.sysavex.tianshui.bean.CreateCardCoupons;
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;
import com.sysavex.tianshui.bean.QueryVipCardMsgByCardNo;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.VipCardView;

public class VipCardPresenter {
    public VipCardView view;
    public Context context;
    public ParkApi api;

    public VipCardPresenter(Context context, ParkApi api) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView baseView) {
        this.view = (VipCardView) baseView;
    }

    public void detachView() {
        this.view = null;
    }

    public void queryUserCards() {
        // Unlike the other two requests, this one shows no indicator first, yet both of its
        // handlers call hideProgress.
        final String token = AppUtils2.getToken(this.context);

        this.api
                .getUserVipCards(this.context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleUserCards(r), e -> handleUserCardsError(e));
    }

    private void handleUserCardsError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.hideProgress();
        this.view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    private void handleUserCards(QueryUserVipCardsResponse r) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.hideProgress();
        String code = r.getCode();
        if ("0".equals(code)) {
            this.view.showVipCards(r.getData());
        } else if ("-10000".equals(code) || "-10001".equals(code)) {
            view.onBuyFinished();
        }
    }

    public void queryCardMsg(String orderNo) {
        this.view.showLoading();
        String token = AppUtils2.getToken(this.context);
        this.api
                .getCardMsgByCardNo(this.context, token, orderNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleCardMsg(r), e -> handleCardMsgError(e));
    }

    private void handleCardMsgError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.hideLoading();
        this.view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    private void handleCardMsg(QueryVipCardMsgByCardNo r) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.hideLoading();
        // Exactly one record is required. A null list, an empty list, or two or more records all
        // show the card-error message; for example, a list of 2 fails.
        if (r.getData() != null && r.getData().size() == 1) {
            this.view.showVipCardMsg(r.getData().get(0));
        } else {
            this.view.onError("会员卡异常,请联系客服！");
        }
    }

    public void buyCard(CardBuyBean bean, String payeeCode, String payType) {
        this.view.showLoading();
        String token = AppUtils2.getToken(this.context);
        this.api
                .createCardCoupons(this.context, bean, token, payeeCode, payType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleCreateCard(r), e -> handleCreateCardError(e));
    }

    private void handleCreateCardError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.hideLoading();
        this.view.onError("网络繁忙，请稍后再试");
        String message = e.getMessage();
    }

    private void handleCreateCard(CreateCardCoupons r) throws Throwable {
        if (view == null) {
            return;
        }
        this.view.hideLoading();
        String code = r.getCode();
        // Code "0" hands the created coupon data to showCreateCardCoupons; any other code shows
        // the server message through onError.
        if ("0".equals(code)) {
            view.showCreateCardCoupons(r.getData());
        } else {
            view.onError(r.getMessage());
        }
    }
}
