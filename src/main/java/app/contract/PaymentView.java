/*
 * Callbacks for a payment screen: a pay URL, WeChat pay data, a balance charge, messages, errors,
 * loading and a redirect to login.
 */
package app.contract;

import com.sysavex.tianshui.bean.BalanceChargeResponse;
import com.sysavex.tianshui.bean.WeChatPayResponse;

import app.base.BaseView;

public interface PaymentView extends BaseView {
    void showPayUrl(String url);

    void showWeChatPay(WeChatPayResponse.DataBean weChatPay);

    void showError(String message);

    void showBalanceCharge(BalanceChargeResponse.DataBean dataBean);

    void showPayMessage(String message);

    void showLoading();

    void hideLoading();

    void navigateToLogin();

    /**
     * Alias that just calls navigateToLogin.
     */
    default void toLogin() { navigateToLogin(); }
}
