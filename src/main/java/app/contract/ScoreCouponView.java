/*
 * Callbacks for showing a score coupon detail, a message and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.GetCouponByScoreDetailResponseBean;

import app.base.BaseView;

public interface ScoreCouponView extends BaseView {
    void showScoreCoupon(GetCouponByScoreDetailResponseBean.DataBean dataBean);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
