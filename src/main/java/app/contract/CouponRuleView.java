/*
 * Callbacks for a coupon rule list: the rules, errors, loading and an expired token.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryCouponRuleListResponseBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface CouponRuleView extends BaseView {
    void showCouponRules(ArrayList<QueryCouponRuleListResponseBean.DataBean> rules);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void onTokenExpired();
}
