package app.contract;

import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

/**
 * Car list view that also shows activities for an organization.
 */
public interface CarQueryView extends BaseView {
    void showCarList(List<CarQueryResponse.DataBean> carList);

    /**
     * The car query gave no cars, as distinct from showCarsError, where the car request failed.
     */
    void showEmptyCars();

    void showActivities(ArrayList<QueryActivityByOrgIdRespnse.DataBean> activities);

    void showError(String errorMessage);

    /**
     * The car list request failed; showError covers the other failures.
     */
    void showCarsError();

    void onStart();

    void onComplete();

    void onRetry();
}
