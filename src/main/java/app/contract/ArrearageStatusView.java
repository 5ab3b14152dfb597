/*
 * Callbacks for a screen showing arrearage status and a paged list of parking records, with error,
 * refresh and close handling.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.bean.QueryArrearageStaBean;

import java.util.List;

import app.base.BaseView;

public interface ArrearageStatusView extends BaseView {
    void showArrearage(QueryArrearageStaBean.DataBean dataBean);

    void showParkingRecordPage(List<ParkingRecordResponse.DataEntity> parkingRecordList, int pageIndex);

    void showError(String message);

    void onRefreshFailed();

    void closeScreen();

    void onRefresh();

    /**
     * Defaults to onRefreshFailed, so hiding content is treated as a failed refresh unless
     * overridden.
     */
    default void hideContent() { onRefreshFailed(); }
}
