/*
 * Callbacks for a parking record list with empty states, errors and closing.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkingRecordResponse;

import java.util.List;

import app.base.BaseView;

public interface ParkingRecordView extends BaseView {
    void showParkingRecords(List<ParkingRecordResponse.DataEntity> list);

    void showParkingEmpty();

    void showError(String msg);

    void showEmptyView();

    void closePage();

    /**
     * Forwards to showEmptyView, so hiding the list shows the empty view.
     */
    default void hideParkingList() { showEmptyView(); }
}
