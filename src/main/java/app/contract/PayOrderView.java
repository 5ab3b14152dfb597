/*
 * Holds the callbacks for the current-parking list: show the records, show free-order notices for
 * the unpaid and paid cases, open payment for one list position, and report errors or a failed
 * load.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkingRecordResponse;

import java.util.List;

import app.base.BaseView;

/**
 * View for the cars parked now (reached by a scan), each with its pay-and-leave action.
 */
public interface PayOrderView extends BaseView {
    void showParkingRecords(List<ParkingRecordResponse.DataEntity> data);
    void showFreeOrder(String message);
    void showPaidFreeOrder(String message);
    void openPayOrder(int position);
    void showError(String message);
    void onLoadFailed();
    void closePage();
    void showLoading();
    void hideLoading();

    /**
     * hideParkingList is only onLoadFailed under another name, so both names take the same path.
     */
    default void hideParkingList() { onLoadFailed(); }
}
