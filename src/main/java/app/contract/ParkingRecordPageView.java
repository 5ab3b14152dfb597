/*
 * Callbacks for a paged parking record screen, with info, empty, message, page index, retry count,
 * error, refresh and close callbacks.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkingRecordResponse;

import java.util.List;

import app.base.BaseView;

public interface ParkingRecordPageView extends BaseView {
    void showParkingRecordPage(List<ParkingRecordResponse.DataEntity> parkingRecordList, int pageIndex);

    void showParkingInfo(String parkingInfo);

    void showParkingEmpty();

    void showParkingItem();

    void showParkingMessage(String message);

    void showPageIndex(int pageIndex);

    void showRetryCount(int count);

    void showError(String message);

    void onRequestDone();

    void closePage();

    void onRefresh();

    /**
     * Both hide defaults call onRequestDone, so one override covers them.
     */
    default void hideParkingList() { onRequestDone(); }

    default void hideContent() { onRequestDone(); }

    /**
     * The screens' name for the end of a request's loading.
     */
    default void onReload() {}

    /**
     * Calls onReload, which is empty by default, so loading ends silently unless a screen
     * overrides either method.
     */
    default void hideLoading() { onReload(); }
}
