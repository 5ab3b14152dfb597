package app.contract;

import com.sysavex.tianshui.bean.VipCardInfoByPlNoBean;
import com.sysavex.tianshui.bean.WeChatPay;

import java.util.List;

import app.base.BaseView;

/**
 * WeChat Pay checkout view that also lists VIP cards usable for the lot.
 */
public interface WeChatPayView extends BaseView {
    /**
     * Receives the WeChat Pay order parameters needed to open payment.
     */
    void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean);

    void showPayOrder(String payOrder);

    /**
     * Shows the final payment result text.
     */
    void showPayResult(String result);

    void showError(String message);

    /**
     * Lists the VIP cards that can be used at this lot.
     */
    void showVipCardList(List<VipCardInfoByPlNoBean.DataBean.VipCardListBean> cardInfoList);

    default void submitBalancePay() {}

    default void payWithBalance() {}

    default void onPayPasswordChecked() {}

    default void onEmpty() {}

    /**
     * The payment went through; each card screen has its own name for it.
     */
    default void onPayFinished() {}

    default void onPaySuccess() {}

    /**
     * The payment password was accepted; each card screen then pays from the balance under its own name.
     */
    default void showPayPasswordVerified() { submitBalancePay(); payWithBalance(); onPayPasswordChecked(); }

    default void showPaySuccess() { onPayFinished(); onPaySuccess(); }

    default void showPayFailed() {}

    default void showLoginExpired() {}

    default void dismissProgress() {}

    default void dismissLoading() {}
}
