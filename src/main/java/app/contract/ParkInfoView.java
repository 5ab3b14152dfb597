package app.contract;

import com.sysavex.tianshui.bean.ParkInfoResponse;

import java.util.List;

import app.base.BaseView;

/**
 * View for parking lot info.
 */
public interface ParkInfoView extends BaseView {

    void showParkInfo(List<ParkInfoResponse.DataBean> parkInfos);
    void showParkInfoError(String errorMessage);
    void showLoading();
    void hideLoading();
}
