package app.contract;

import com.sysavex.tianshui.bean.BillQueryResponse;
import com.sysavex.tianshui.bean.CarFee;
import com.sysavex.tianshui.bean.WeChatPay;

import app.base.BaseView;

/**
 * Fee view for a parked car that can go on to WeChat Pay.
 */
public interface CarFeeView extends BaseView {
    /**
     * Shows the fee data and the matching bill together, as both come from one query.
     */
    void showCarFee(CarFee.QYERYPARKCARFEERESPONSEBean.DataBean dataBean, BillQueryResponse.DataEntity dataEntity);

    void showFeeMessage(String message);

    /**
     * showFeeError covers a failed fee query and showError covers other failures.
     */
    void showFeeError(String error);

    void showWeChatPay(WeChatPay.SENDPAYORDERWEIXINRESPONSEBean.DataBean dataBean);

    void showPayOrder(String orderId);

    void showError(String message);

    void showFeeInfo(String feeInfo);

    /**
     * The fee callbacks cover the fee query, and onStart, onRetry and onComplete cover the screen
     * load.
     */
    void onFeeCancel();

    void onFeeRefresh();

    void onFeeRetry();

    void onEmpty();

    void onComplete();

    void onStart();

    void onRetry();

    /**
     * Brackets the payment call so the pay action can be locked while it runs.
     */
    void onPayStart();

    void onPayFinish();
}
