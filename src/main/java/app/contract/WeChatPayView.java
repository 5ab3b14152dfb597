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

    void onStart();

    void onComplete();

    void onRetry();

    void onEmpty();

    /**
     * onPayStart and onPayFinish bracket the payment call so the UI can lock and unlock the pay
     * action.
     */
    void onPayStart();

    void onPayFinish();
}
