/*
 * Callbacks for park info entries, a load failure and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.ParkInfoResponse;

import java.util.List;

import app.base.BaseView;

public interface ParkInfoView extends BaseView {

    void showParkInfo(List<ParkInfoResponse.DataBean> parkInfos);
    void onLoadFailed(String errorMessage);
    void showLoading();
    void hideLoading();

    /**
     * Forwards to onLoadFailed, so errors and failed loads share one handler.
     */
    default void showError(String message) { onLoadFailed(message); }
}
