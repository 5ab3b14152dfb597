/*
 * Callbacks for a car list screen with errors and alerts; the token-invalid hook does nothing by
 * default.
 */
package app.contract;

import com.sysavex.tianshui.bean.CarQueryResponse;

import java.util.List;

import app.base.BaseView;

public interface CarQueryListView extends BaseView {
    void showCarList(List<CarQueryResponse.DataBean> carList);

    void showError(String errorMessage);

    void showAlert(String msg);

    default void onTokenInvalid() {}

}
