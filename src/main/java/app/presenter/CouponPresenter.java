/*
 * Loads one page of coupon rules for a park and shows the rules, a token-expiry callback, or an
 * error on the attached CouponRuleView. Loading is shown before the request and hidden first in
 * both handlers, so every outcome clears it.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryCouponRuleListResponseBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.CouponRuleView;

public class CouponPresenter {
    public ParkApi apiService;
    public Context context;
    /**
     * Null until attachView, which casts and so throws ClassCastException for a view that is not a
     * CouponRuleView.
     */
    public CouponRuleView view;

    public CouponPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (CouponRuleView) view;
    }

    public void detachView() {
    }

    /**
     * 加载优惠券列表
     */
    public void loadCoupons(int page, String parkNo) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // The page number goes out as a string, "21" as a constant, and parkNo as given.
        apiService.getCouponRuleList(context, token, page + "", "21", parkNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCoupons, this::handleCouponsError);
    }

    private void handleCoupons(QueryCouponRuleListResponseBean couponList) throws Throwable {
        view.hideLoading();
        if ("0".equals(couponList.getCode())) {
            view.showCouponRules(couponList.getData());
        } else if ("-10000".equals(couponList.getCode()) || "-10001".equals(couponList.getCode())) {
            // The codes -10000 and -10001 call onTokenExpired instead of showing the server
            // message.
            view.onTokenExpired();
        } else {
            view.showError(couponList.getMessage());
        }
    }

    private void handleCouponsError(Throwable throwable) throws Throwable {
        view.hideLoading();
        // Any transport failure shows the same fixed network-busy text.
        view.showError("网络繁忙，请稍后再试");
    }
}
