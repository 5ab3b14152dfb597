/*
 * Trades points for a coupon. exchangeCoupon reads the customer id from the DataCallback's
 * parameters, sends it with the org and coupon rule ids, and shows the traded result on the
 * attached TradeIntegralView. The codes -10000 and -10001 end through callback.onFinish. Other
 * failures and transport errors go to showMessage rather than showError.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.TradeIntegral4CouponResponseBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.data.DataCallback;

import app.api.ParkApi;

import app.contract.TradeIntegralView;

public class IntegralPresenter {
    public ParkApi apiService;
    public Context context;
    public DataCallback callback;
    /**
     * Null until attachView; exchangeCoupon calls it before anything else.
     */
    public TradeIntegralView view;

    public IntegralPresenter(Context mContext, ParkApi apiService, DataCallback callback) {
        this.context = mContext;
        this.apiService = apiService;
        this.callback = callback;
    }

    public void attachView(BaseView view) {
        this.view = (TradeIntegralView) view;
    }

    /**
     * 兑换优惠券
     */
    public void exchangeCoupon(String orgId, String couponRuleId) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // The stored "KEY_custId" value must be a String, or the cast throws ClassCastException
        // before any request is sent.
        String custId = (String) callback.getParams().get("KEY_custId");

        apiService.getTradeIntegralForCoupon(context, token, orgId, couponRuleId, custId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleIntegralCoupon, this::handleIntegralCouponError);
    }

    private void handleIntegralCoupon(TradeIntegral4CouponResponseBean data) throws Throwable {
        // Loading is hidden before branching, so every response clears it, including the onFinish
        // path.
        view.hideLoading();
        if ("0".equals(data.getCode())) {
            view.showTradeIntegral(data.getData());
        } else if ("-10000".equals(data.getCode()) || "-10001".equals(data.getCode())) {
            // No message is shown for these two codes; the callback alone handles them.
            callback.onFinish();
        } else {
            view.showMessage(data.getMessage());
        }
    }

    private void handleIntegralCouponError(Throwable error) throws Throwable {
        view.hideLoading();
        error.getMessage();
        // Transport failures show a fixed network-busy text through showMessage.
        view.showMessage("网络繁忙，请稍后再试");
    }
}
