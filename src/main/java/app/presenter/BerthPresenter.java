/*
 * Loads one page of berths for a park and passes the berth list, with its total, free and occupied
 * counts, to the attached BerthListView. loadBerths shows loading before the request, and both
 * handlers hide it first, so the indicator clears on every outcome. The view must be attached
 * before loadBerths runs.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.QueryBerthByBerthForPageBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.BerthListView;

public class BerthPresenter {
    public ParkApi apiService;
    public Context context;
    /**
     * Null until attachView; detachView does not clear it.
     */
    public BerthListView view;

    public BerthPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (BerthListView) view;
    }

    public void detachView() {
    }

    /**
     * 加载车位列表
     */
    public void loadBerths(int page, String parkNo) {
        view.showLoading();
        String token = AppUtils2.getToken(context);
        // page goes out as a decimal string, for example 3 becomes "3". The "21" and parkNo are
        // passed unchanged.
        apiService.getBerthListByPage(context, token, page + "", "21", parkNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleBerths, this::handleBerthsError);
    }

    private void handleBerths(QueryBerthByBerthForPageBean berthList) throws Throwable {
        view.hideLoading();
        if ("0".equals(berthList.getCode())) {
            // The four values are read from the same data object and passed in order: list, all,
            // free, occupied. This branch assumes getData() is non-null.
            view.showBerths(berthList.getData().getBerthList(),
                    berthList.getData().getAllBerthNum(),
                    berthList.getData().getFreeBerthNum(),
                    berthList.getData().getOccupyBerthNum());
        } else if ("-10000".equals(berthList.getCode()) || "-10001".equals(berthList.getCode())) {
            // The codes -10000 and -10001 route to showLoginExpired rather than showError.
            view.showLoginExpired();
        } else {
            view.showError(berthList.getMessage());
        }
    }

    private void handleBerthsError(Throwable throwable) throws Throwable {
        view.hideLoading();
        // Transport failures show one fixed network-busy message regardless of the Throwable.
        view.showError("网络繁忙，请稍后再试");
    }
}
