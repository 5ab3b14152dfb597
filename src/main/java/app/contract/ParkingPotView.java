/*
 * Callbacks for a parking spot screen: updated spot info, a free space location, messages and
 * loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.PotInfo;

import app.base.BaseView;

public interface ParkingPotView extends BaseView {
    void updatePotInfo(PotInfo potInfo);
    void showMessage(String message);
    void locationMessage(FreeParkingSpace.DataBean locationBean);
    void showLoading();
    void hideLoading();
}
