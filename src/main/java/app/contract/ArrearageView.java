/*
 * Callbacks for paying an arrearage: WeChat pay data, a pay order, the pay result, the arrearage
 * itself, progress, and failures such as an expired login or a failed WeChat payment.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryArrearageStaBean;
import com.sysavex.tianshui.bean.WeChatPay;

import app.base.BaseView;

public interface ArrearageView extends BaseView {
    void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean);

    void showPayOrder(String payOrder);

    void showPayResult(String result);

    void showError(String message);

    void showArrearage(QueryArrearageStaBean.DataBean dataBean);

    void showProgress();

    void hideProgress();

    void onClearSuccess();

    void onLoginExpired();

    /**
     * The petty-pay password was accepted, so the payment goes on.
     */
    void onPettyPaySuccess();

    void onWeChatPayFailed();
}
