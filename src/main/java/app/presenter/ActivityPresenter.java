/*
 * Fetches the activity list with the stored token and a constant org argument, and passes either
 * the data or an error message to the attached ActivityByOrgView.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ActivityByOrgView;

public class ActivityPresenter {
    public ParkApi apiService;
    public Context context;
    /**
     * Null until attachView; detachView does not clear it.
     */
    public ActivityByOrgView view;

    public ActivityPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (ActivityByOrgView) view;
    }

    public void detachView() {
    }

    /**
     * 获取活动列表
     */
    public void loadActivities() {
        String token = AppUtils2.getToken(context);
        // Results arrive on the RxSchedulers.mainThread() scheduler; the "1" is passed unchanged
        // as the constant third argument.
        apiService.getActivityByOrgId(context, token, "1")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleActivities, this::handleActivitiesError);
    }

    private void handleActivities(QueryActivityByOrgIdRespnse data) throws Throwable {
        // The code is compared ignoring case. There is no separate branch for -10000 or -10001, so
        // those codes show the server message like any other failure.
        if ("0".equalsIgnoreCase(data.getCode())) {
            view.showActivitiesByOrg(data.getData());
        } else {
            view.showError(data.getMessage());
        }
    }

    private void handleActivitiesError(Throwable throwable) throws Throwable {
        // The failure text is fixed; the Throwable is not used.
        view.showError("网络繁忙，请稍后再试");
    }
}
