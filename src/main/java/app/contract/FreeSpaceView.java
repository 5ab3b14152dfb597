/*
 * The same location and loading callbacks as FreeSpaceLocationView, under a separate type.
 */
package app.contract;

import com.sysavex.tianshui.bean.FreeParkingSpace;

import app.base.BaseView;

public interface FreeSpaceView extends BaseView {
    void locationMessage(FreeParkingSpace.DataBean locationBean);
    void showLoading();
    void hideLoading();
}
