/*
 * Callbacks for VIP cards: a card list, created card coupons, card details by number, loading and
 * errors, with optional refresh and empty hooks.
 */
package app.contract;

import com.sysavex.tianshui.bean.CreateCardCoupons;
import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;
import com.sysavex.tianshui.bean.QueryVipCardMsgByCardNo;

import java.util.List;

import app.base.BaseView;

public interface VipCardView extends BaseView {
    void showVipCards(List<QueryUserVipCardsResponse.DataBean> list);

    void showCreateCardCoupons(CreateCardCoupons.DataBean dataBean);

    void showVipCardMsg(QueryVipCardMsgByCardNo.DataBean dataBean);

    void showLoading();

    void hideLoading();

    default void onRefreshDone() {}

    void onError(String msg);

    default void onCardListEmpty() {}

    default void stopRefreshing() {}

    default void onBuyFinished() {}

    /**
     * Hides loading, then stops refreshing, which does nothing unless overridden.
     */
    default void hideProgress() { hideLoading(); stopRefreshing(); }
}
