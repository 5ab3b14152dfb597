/*
 * Callbacks for a park card screen: the card data, a message and a successful recharge.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkCardByParkCardTResponse;

import app.base.BaseView;

public interface ParkCardView extends BaseView {
    void showParkCard(ParkCardByParkCardTResponse.DataBean dataBean);

    void showCardMessage(String message);

    void onRechargeSuccess();
}
