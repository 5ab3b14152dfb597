/*
 * Callbacks for an integral-for-coupon trade result, a message and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.TradeIntegral4CouponResponseBean;

import app.base.BaseView;

public interface TradeIntegralView extends BaseView {
    void showTradeIntegral(TradeIntegral4CouponResponseBean.DataBean dataBean);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
