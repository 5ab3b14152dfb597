package app.contract;

import com.sysavex.tianshui.bean.AccountBalanceResponse;
import com.sysavex.tianshui.bean.ActivityListByJumpType;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

/**
 * View for activities chosen by jump type, along with the account balance shown on the same
 * screen.
 */
public interface ActivityListView extends BaseView {
    void showBanner(ArrayList<ActivityListByJumpType.DataBean> data);

    /**
     * Receives only the activity ids, apart from the full list.
     */
    void showActivityIds(List<Integer> ids);

    void showMessage(String message);

    void stopRefreshing();

    void showAccountBalance(AccountBalanceResponse.DataBean dataBean);

    /**
     * The login is no longer valid: the screen shows its logged-out state.
     */
    void showLoggedOutState();
}
