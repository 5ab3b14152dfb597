/*
 * Callbacks for a parking fee and payment flow: the fee with its bill, WeChat pay data, the pay
 * order, fee info and errors, with many optional hooks.
 */
package app.contract;

import com.sysavex.tianshui.bean.BillQueryResponse;
import com.sysavex.tianshui.bean.CarFee;
import com.sysavex.tianshui.bean.WeChatPay;

import app.base.BaseView;

public interface CarFeeView extends BaseView {
    void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean dataBean, BillQueryResponse.DataEntity dataEntity);

    /**
     * Forwards to showPayFreeOrder, which does nothing by default, so the message is dropped
     * unless a screen overrides either method.
     */
    default void showFeeMessage(String message) { showPayFreeOrder(message); }

    void showFeeError(String error);

    void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean);

    void showPayOrder(String orderId);

    void showError(String message);

    void showFeeInfo(String feeInfo);

    /**
     * The callbacks below are named as each screen has them (the WeChat pay result screen, then the
     * pay screen); a screen overrides its own and the rest do nothing.
     */
    default void onOrderPaid() {}

    default void hidePayProgress() {}

    default void onQueryFinish() {}

    default void onOrderClosed() {}

    default void onBalancePaySuccess() {}

    default void onPayCancel() {}

    default void onPayFailed() {}

    default void onFeeEmpty() {}

    default void showPayProgress() {}

    default void showDialogLoading() {}

    default void hideDialogLoading() {}

    default void onUnionPay() {}

    default void onPaySuccess() {}

    default void showNoOrder() {}

    default void onRefreshOrder() {}

    default void showPayFreeOrder(String message) {}

    default void closePage() {}

    /**
     * Progress calls go to the dialog loading hooks, which also default to doing nothing.
     */
    default void showProgress() { showDialogLoading(); }

    default void hideProgress() { hideDialogLoading(); }

    /**
     * showLoading is not declared here, so it comes from BaseView; an expired login shows loading
     * by default.
     */
    default void showLoginExpired() { showLoading(); }
}
