/*
 * Callbacks for a city list screen with errors, a progress dialog and a separate result callback.
 */
package app.contract;

import com.sysavex.tianshui.bean.CityBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface CityListView extends BaseView {
    void showCityList(ArrayList<CityBean> cityBeans);

    void showError(String message);

    /**
     * The violation query succeeded.
     */
    void showViolationResult();

    void showProgressDialog();

    void hideProgressDialog();
}
