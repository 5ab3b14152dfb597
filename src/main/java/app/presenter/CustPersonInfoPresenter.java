/*
 * Fetches the user's base profile with the same request in two modes. loadPersonInfo shows the
 * data on code "0" and ignores any other code or error. refreshPersonInfo opens the user info on
 * success, clears the stored user data and resets the view on "-10000" or "-10001", and otherwise
 * shows the server's message. Neither request shows a loader. attachView must be called before
 * either, since the handlers use view.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.base.BaseView;
import app.contract.MyInfoListener;
import app.data.DataCallback;
import app.rx.RxSchedulers;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.CustPersonBaseInfo;

public class CustPersonInfoPresenter {

    public MyInfoListener view;
    
    public ParkApi repository;
    
    public Context context;
    
    public DataCallback userHelper;

    public CustPersonInfoPresenter(Context context, ParkApi repository, DataCallback callback) {
        this.repository = repository;
        this.context = context;
        this.userHelper = callback;
    }

    public void loadPersonInfo(){

        final String token = AppUtils2.getToken(context);

        repository.getCustPersonInfo(context,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(custPersonBaseInfo -> onPersonInfoLoaded(custPersonBaseInfo)
                        ,throwable -> ignoreError(throwable));
    }

    public void refreshPersonInfo(){
        final String token = AppUtils2.getToken(context);

        repository.getCustPersonInfo(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onPersonInfoRefreshed(response)
                        , throwable -> ignoreRefreshError(throwable));
    }

    private void onPersonInfoLoaded(CustPersonBaseInfo response) throws Throwable {
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.showPersonInfo(response.getData());
        }
    }

    /**
     * The auth branch clears the data held by userHelper, then the view's fields, and then calls
     * onRefreshData, in that order.
     */
    private void onPersonInfoRefreshed(CustPersonBaseInfo response) throws Throwable {
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.openUserInfo(response.getData());
        } else if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            userHelper.clearUserInfo();
            view.clearViews();
            view.onRefreshData();
        }else{
            view.showError(response.getMessage());
        }
    }

    public void attachView(BaseView view){
        this.view = (MyInfoListener) view;
    }

    public void detachView(){

    }

    /**
     * Both error handlers are static and have no body, so a failed request leaves the view
     * unchanged.
     */
    public static void ignoreError(Throwable throwable) throws Throwable {
    }

    public static void ignoreRefreshError(Throwable throwable) throws Throwable {
    }

}
