package app.contract;

import com.sysavex.tianshui.bean.CreateCardCouponsCF;
import com.sysavex.tianshui.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.tianshui.bean.VipAreaCardByCardType;

import java.util.ArrayList;

import app.base.BaseView;

/**
 * View for area VIP cards, covering card types, card info and coupon creation.
 */
public interface VipAreaCardView extends BaseView {
    /**
     * Coupon creation result along with the card number it applies to.
     */
    void showCardCoupons(CreateCardCouponsCF.DataBean dataBean, String cardNo);

    void showVipAreaCardMsg(QueryVipAreaCardByCardNoBean.DataBean dataBean);

    /**
     * showCardError is for card actions, showLoadingError for failed loads, and onError for the
     * rest.
     */
    void showCardError(String msg);

    void showVipAreaCardTypes(ArrayList<VipAreaCardByCardType.DataBean> list);

    void showLoading();

    void hideLoading();

    void onError(String msg);

    void showLoadingError(String msg);

    /**
     * No area cards are available; this is not an error.
     */
    void showCardEmpty();

    void showCardNotice(String msg);
}
