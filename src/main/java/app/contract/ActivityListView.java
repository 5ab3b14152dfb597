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
    void showActivityList(ArrayList<ActivityListByJumpType.DataBean> activityList);

    /**
     * Receives only the activity ids, apart from the full list.
     */
    void showActivityIds(List<Integer> ids);

    void showError(String message);

    void onComplete();

    void showAccountBalance(AccountBalanceResponse.DataBean dataBean);

    /**
     * Called when the query returns no activities, as opposed to an error.
     */
    void onNoData();
}
