/*
 * Callbacks for a car query screen: the cars, an empty or failed car list, and organization
 * activities.
 */
package app.contract;

import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

public interface CarQueryView extends BaseView {
    void showCarList(List<CarQueryResponse.DataBean> carList);

    void showEmptyCars();

    void showActivities(ArrayList<QueryActivityByOrgIdRespnse.DataBean> activities);

    /**
     * Errors pass to showMessage and then onError, which does nothing by default; overriding any
     * link in that chain catches the text.
     */
    default void showError(String errorMessage) { showMessage(errorMessage); }

    void showCarsError();

    default void onLoadStart() {}

    default void onLoadEnd() {}

    default void onRetry() {}

    default void onEmptyResult() {}

    default void showMessage(String msg) { onError(msg); }

    default void onError(String error) {}
}
