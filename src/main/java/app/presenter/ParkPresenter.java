/*
 * Fetches parks for VIP cards through one endpoint, getParkListByPlName, in two modes. loadParks
 * passes "" and shows the result with showParkListVip. loadParksByNo passes a plate number and
 * shows it with showParkListVipDetail. Each mode has its own pair of handlers, and each of those
 * four handlers returns at once when the view is null.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.ParkListForVipCardBean;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ParkListVipView;

public class ParkPresenter {
    public ParkApi apiService;
    public Context context;
    /**
     * Null before attachView and after detachView; every handler checks it before use.
     */
    public ParkListVipView view;

    public ParkPresenter(ParkApi apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (ParkListVipView) view;
    }

    /**
     * A response arriving after detach is ignored.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * 加载车场列表
     */
    public void loadParks() {
        String token = AppUtils2.getToken(context);

        // Neither load method touches the view before the request, so they can run with no view
        // attached, and no loading indicator is shown.
        apiService.getParkListByPlName(context,token, "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleParkList, this::handleParkListError);
    }

    public void loadParksByNo(String plateNo) {
        String token = AppUtils2.getToken(context);

        // Uses the same endpoint as loadParks; only the handlers differ, and they decide which
        // view method shows the result.
        apiService.getParkListByPlName(context,token, plateNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleBoundParks, this::handleBoundParksError);
    }

    private void handleParkList(ParkListForVipCardBean result) throws Throwable {
        if (view == null) {
            return;
        }
        // Any non-"0" code, including -10000 and -10001, shows the server message.
        if ("0".equals(result.getCode())) {
            view.showParkListVip(result.getData());
        } else {
            view.showError(result.getMessage());
        }
    }

    private void handleParkListError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        view.showError("网络繁忙，请稍后再试");
    }

    private void handleBoundParks(ParkListForVipCardBean result) throws Throwable {
        if (view == null) {
            return;
        }
        if ("0".equals(result.getCode())) {
            // The plate-filtered list goes to the detail display rather than showParkListVip.
            view.showParkListVipDetail(result.getData());
        } else {
            view.showError(result.getMessage());
        }
    }

    private void handleBoundParksError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        // Transport failures in either mode show the same fixed text.
        view.showError("网络繁忙，请稍后再试");
    }
}
