/*
 * Requests a free parking space for a position and selection, then hands the returned message data
 * to the FreeSpaceLocationView. The call sends both the stored app token and the caller's
 * userToken, shows loading first, and observes the reply on the Android main thread. detachView
 * nulls the view and both handlers return early when it is null, so a reply that arrives after
 * detach is dropped.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.FreeParkingSpace;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.base.BaseView;

import app.api.ParkApi;
import app.contract.FreeSpaceLocationView;

public class FreeParkingPresenter{

    public ParkApi api;
    public FreeSpaceLocationView view;
    public Context context;
    public boolean activeFlag = true;
    public boolean pendingFlag = true;

    public FreeParkingPresenter(ParkApi api, Context context) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        this.view = (FreeSpaceLocationView) view;
    }

    public void detachView() {
        view = null;
    }

    public void loadFreeParkingSpace(String userToken, String longitude, String latitude, String parkInSelectCode,
                                     String freeParkingType){
        String token = AppUtils2.getToken(context);
        view.showLoading();
        api.getFreeParkingSpace(context, token, userToken, longitude, latitude, parkInSelectCode, freeParkingType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleParkingSpace, this::handleParkingSpaceError);
    }

    private void handleParkingSpace(FreeParkingSpace freeParkingSpace) throws Throwable {
        // The null check covers replies that arrive after detachView; loading is hidden only while
        // a view is still attached.
        if (view == null) return;
        view.hideLoading();
        // 日志文本只构建，不输出
        new StringBuilder().append("code: ").append(freeParkingSpace.getCode());
        // Only a "0" code reaches the view; any other code just hides loading and shows nothing
        // else.
        if ("0".equals(freeParkingSpace.getCode())){
            new StringBuilder().append("title: ").append(freeParkingSpace.getData().getMsgTitle());
            new StringBuilder().append("content: ").append(freeParkingSpace.getData().getMsgContent());
            new StringBuilder().append("parkName: ").append(freeParkingSpace.getData().getParkName());
            new StringBuilder().append("parkCode: ").append(freeParkingSpace.getData().getParkCode());
            view.locationMessage(freeParkingSpace.getData());
        }
    }

    private void handleParkingSpaceError(Throwable throwable) throws Throwable {
        if (view == null) return;
        // A failure only hides loading; the user sees no message.
        view.hideLoading();
        String message = throwable.getMessage();
    }
}
