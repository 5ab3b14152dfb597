/*
 * Looks up nearby free parking for a device position and passes the result to a FreeSpaceView.
 * queryFreeSpace shows loading only when a view is attached, then calls
 * ParkApi.getFreeParkingSpace with the stored token, device id, coordinates, city code and
 * address. Both handlers call view.hideLoading directly, so a view must be attached when the
 * request completes.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.tianshui.bean.FreeParkingSpace;

import app.rx.RxSchedulers;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.FreeSpaceView;

import app.log.Logger;

public class FreeParkingSpacePresenter {
    public FreeSpaceView view;
    public ParkApi api;
    public Context context;

    public FreeParkingSpacePresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Holds no logic; the view reference stays set after this is called.
     */
    public void release() {
    }

    public void attachView(BaseView freeSpaceView) {
        view = (FreeSpaceView) freeSpaceView;
    }

    public void queryFreeSpace(String devId, String lng, String lat, String cityCode, String address) {
        final String userToken = AppUtils2.getToken(this.context);

        if (view != null) {
            this.view.showLoading();
        }

        api.getFreeParkingSpace(context, userToken, devId, lng, lat, cityCode, address)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(r -> handleFreeSpace(r), e -> handleFreeSpaceError(e));
    }

    private void handleFreeSpaceError(Throwable e) throws Throwable {
        view.hideLoading();
        String s = e.getMessage();
    }

    private void handleFreeSpace(FreeParkingSpace r) throws Throwable {
        view.hideLoading();
        // The whole response is serialized to JSON with Gson and logged before its code is
        // checked.
        Logger.logDefault(new Gson().toJson(r));
        String code = r.getCode();
        String codeText = "code: " + code;
        // Only code "0" forwards the data to locationMessage; any other code, like any error, ends
        // with just the loading indicator hidden.
        if ("0".equals(code)) {
            String title = "title: " + r.getData().getMsgTitle();
            String content = "content: " + r.getData().getMsgContent();
            String parkName = "parkName: " + r.getData().getParkName();
            String parkCode = "parkCode: " + r.getData().getParkCode();
            view.locationMessage(r.getData());
        }
    }
}
