/*
 * Callbacks for a parking record list with errors, a load failure, refresh and closing.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkingRecordResponse;

import java.util.List;

import app.base.BaseView;

public interface ParkingRecordListView extends BaseView {
    void showParkingRecords(List<ParkingRecordResponse.DataEntity> list);

    void showError(String msg);

    void onLoadFailed();

    void closePage();

    void onRefresh();

    /**
     * Defaults to onLoadFailed, so hidden content is handled like a failed load.
     */
    default void hideContent() { onLoadFailed(); }
}
