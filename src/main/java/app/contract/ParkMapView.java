/*
 * Callbacks for a parking map screen: cars, parking spots and Baidu map markers, the current
 * parking record, a ticket, whether arrears exist, spot details, toasts, errors and loading.
 */
package app.contract;

import com.baidu.mapapi.map.MarkerOptions;
import com.sysavex.tianshui.bean.GetTicketResponse;
import com.sysavex.tianshui.bean.ParkingRecordResponse2;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.bean.QueryArrearageIsExistBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

public interface ParkMapView extends BaseView {
    void showCars();

    void showToast(String error);

    void showPotList(ArrayList<PotInfo> potInfos);

    /**
     * Receives prebuilt Baidu map marker options rather than spot data, so markers are built
     * before this call.
     */
    void showMarkers2(List<MarkerOptions> optionsList, boolean first);

    void showNoPot(String message);

    void showParkingRecord(ParkingRecordResponse2.DataEntity dataEntity);

    void showTicket(GetTicketResponse.DataBean dataBean);

    void showArrearageExist(QueryArrearageIsExistBean.DataBean dataBean);

    /**
     * The user has no car yet.
     */
    void showNoCars();
    void showError(String error);
    void showPotDetail(PotInfo potInfo);
    void showLoading();
    void hideLoading();
}
