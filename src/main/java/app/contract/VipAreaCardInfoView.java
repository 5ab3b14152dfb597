/*
 * Callbacks for VIP area card info, with two error callbacks, stopping refresh and a state reset.
 */
package app.contract;

import com.sysavex.tianshui.bean.QueryVipAreaCardInfoBean;

import java.util.List;

import app.base.BaseView;

public interface VipAreaCardInfoView extends BaseView {
    void onError(String msgWarn);

    void showVipAreaCards(List<QueryVipAreaCardInfoBean.DataBean> list);

    void showVipAreaError(String msg);

    void stopRefreshing();

    void onResetState();
}
