/*
 * Holds the callbacks a home-screen presenter drives. They set up the pages with three tab colours
 * and three tab icons, then show free parking near the user, current parking records, the result
 * of a scanned entry, the hand-off to payment and coupon offers.
 */
package app.contract;

import androidx.fragment.app.Fragment;

import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.NoCarQRcodeInOutPark;
import com.sysavex.tianshui.bean.ParkingRecordResponse;
import com.sysavex.tianshui.bean.UserPersoGetCouponAndOpenBean;

import java.util.List;

import app.base.BaseView;

/**
 * The home screen: its tabs and pages, the car's current parking, scanned entries and coupons.
 */
public interface IndexView extends BaseView {
    void setFragments(List<Fragment> fragments);
    void setTabTextColors(int color1, int color2, int color3);
    void setTabIcons(int icon1, int icon2, int icon3);
    void locationMessage(FreeParkingSpace.DataBean data);
    void showParkingRecords(List<ParkingRecordResponse.DataEntity> parkingRecords, String orgId, String colorOfCarNumber);
    void openPayOrder(String orderId, String parkCode, String carNum);
    void onCarEntered(NoCarQRcodeInOutPark.DataBean dataBean);
    void showCouponDialog(UserPersoGetCouponAndOpenBean.DataBean data);
    void showToastMessage(String message);
    void showErrorToast(String error);
    void onRefreshRequested();
    void displayLoading();
    void showLoading();
    void hideLoading();

    /**
     * Routes showMessage to the toast method, so an implementer only has to write
     * showToastMessage.
     */
    default void showMessage(String message) { showToastMessage(message); }

    /**
     * In the same way, showError goes to showErrorToast.
     */
    default void showError(String error) { showErrorToast(error); }
}
