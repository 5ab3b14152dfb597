/*
 * Callbacks that pass a free parking space location and toggle loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.FreeParkingSpace;

import app.base.BaseView;

public interface FreeSpaceLocationView extends BaseView {
    void locationMessage(FreeParkingSpace.DataBean locationBean);
    void showLoading();
    void hideLoading();
}
