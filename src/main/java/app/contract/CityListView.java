package app.contract;

import com.sysavex.tianshui.bean.CityBean;

import java.util.ArrayList;

import app.base.BaseView;

/**
 * View for the city list, with separate callbacks for error, empty result and retry.
 */
public interface CityListView extends BaseView {
    void showCityList(ArrayList<CityBean> cityBeans);

    void showError(String message);

    /**
     * Used when the list loads but holds no cities, so the screen can show an empty state instead
     * of an error.
     */
    void showEmpty();

    void onStart();

    void onRetry();
}
