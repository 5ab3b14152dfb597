/*
 * Receives the car parks found as one list, plus short toast messages and the signal that loading
 * has ended.
 */
package app.contract;

import com.sysavex.tianshui.bean.PoiBean;

import java.util.List;

import app.base.BaseView;

/**
 * View for the car parks found by name.
 */
public interface PoiView2 extends BaseView {
    void showPoiList(List<PoiBean> list);
    void showToast(String message);
    void hideLoading();
}
