/*
 * Callbacks for a map screen showing park info entries, a free space location, messages and
 * loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.ParkInfoResponse;

import java.util.List;

import app.base.BaseView;

public interface ParkInfoMapView extends BaseView {

    void showParkInfo(List<ParkInfoResponse.DataBean> parkInfos);
    void showMessage(String message);
    void locationMessage(FreeParkingSpace.DataBean locationBean);
    void showLoading();
    void hideLoading();
}
