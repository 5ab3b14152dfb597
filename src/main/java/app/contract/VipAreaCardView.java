/*
 * Callbacks for a VIP area card screen: card messages, card types, created coupons, errors,
 * alerts, loading and empty states. Three defaults each fan one call out to two hooks, so a screen
 * can override just the hook it uses.
 */
package app.contract;

import com.sysavex.tianshui.bean.CreateCardCouponsCF;
import com.sysavex.tianshui.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.tianshui.bean.VipAreaCardByCardType;

import java.util.ArrayList;

import app.base.BaseView;

public interface VipAreaCardView extends BaseView {
    /**
     * Coupon creation result along with the card type it applies to.
     */
    default void showCardCouponsDialog(CreateCardCouponsCF.DataBean card, String type) {}

    void showVipAreaCardMsg(QueryVipAreaCardByCardNoBean.DataBean dataBean);

    /**
     * The same result as CardBuyActivityCFNew shows it.
     */
    default void showCardBuyDialog(CreateCardCouponsCF.DataBean card, String type) {}

    default void onCardTypesLoaded(ArrayList<VipAreaCardByCardType.DataBean> data) {}

    void showLoading();

    void hideLoading();

    void onError(String msg);

    void showLoadingError(String msg);

    void showCardEmpty();

    default void showCardTypeList(ArrayList<VipAreaCardByCardType.DataBean> data) {}

    void showAlert(String msg);

    default void onPayErrorFinish(String message) {}

    default void showErrorAndFinish(String message) {}

    /**
     * Calls both dialog hooks in order; each does nothing by default, so only an overridden one
     * has an effect.
     */
    default void showCouponCreated(CreateCardCouponsCF.DataBean card, String type) { showCardCouponsDialog(card, type); showCardBuyDialog(card, type); }

    /**
     * The same fan-out for a query error, with onPayErrorFinish running before showErrorAndFinish.
     */
    default void showQueryError(String message) { onPayErrorFinish(message); showErrorAndFinish(message); }

    /**
     * Card types go first to onCardTypesLoaded, then to showCardTypeList.
     */
    default void showCardTypeMsg(ArrayList<VipAreaCardByCardType.DataBean> data) { onCardTypesLoaded(data); showCardTypeList(data); }

    default void onNoData() {}
}
