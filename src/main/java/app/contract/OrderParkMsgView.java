/*
 * Callbacks for showing an order's parking message, a text message and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryOrderParkMsgByOrderIdBean;

import app.base.BaseView;

public interface OrderParkMsgView extends BaseView {
    void showOrderParkMsg(QueryOrderParkMsgByOrderIdBean.DataBean dataBean);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
