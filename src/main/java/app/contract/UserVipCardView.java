package app.contract;

import com.sysavex.tianshui.bean.QueryUserVipCardsResponse;

import java.util.List;

import app.base.BaseView;

/**
 * View for the user's VIP card list.
 */
public interface UserVipCardView extends BaseView {
    void showVipCards(List<QueryUserVipCardsResponse.DataBean> list);

    void onError(String msg);

    void stopRefreshing();

    /**
     * The login expired: the list goes back to its initial state.
     */
    void onResetState();
}
