/*
 * Submits a record id, plate and vehicle fields, and identity and address fields with the stored
 * token through ParkApi.updateInvoiceTitle, and reports to an EmptyLoadingView. Loading is shown
 * before the request. Each callback returns at once if detachView has cleared the view, and
 * otherwise hides loading before reporting. Success is shown through showEmpty, and failures
 * through showMessage.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.sysavex.tianshui.bean.NormalResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.EmptyLoadingView;

public class PlateBindPresenter {

    public EmptyLoadingView view;
    public Context context;
    public ParkApi apiService;

    public PlateBindPresenter(Context context, ParkApi apiService) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        view = (EmptyLoadingView) v;
    }

    public void detachView() {
        view = null;
    }

    public void submitPlate(String recordId, String cnPlate, String carType, String engine_number, String  vin_number, String name, String idcard_tel, String idcard_type, String idcard, String addresss, String residence_image) {
        // showLoading has no null guard, so attachView must run before submitPlate.
        view.showLoading();
        apiService.updateInvoiceTitle( context, AppUtils2.getToken(context),  recordId,  cnPlate,  carType,  engine_number,  vin_number,  name,  idcard_tel,  idcard_type,  idcard,  addresss,  residence_image )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public void accept(NormalResponse response) throws Throwable {
                        // A reply that arrives after detaching is dropped, hideLoading included,
                        // because the view is gone.
                        if(view == null){
                            return;
                        }
                        view.hideLoading();
                        // The code is compared case-insensitively. "0" calls showEmpty, and any
                        // other code shows the server's message.
                        if("0".equalsIgnoreCase(response.getCode())){
                            view.showEmpty();
                        }else{
                            view.showMessage(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if(view == null){
                            return;
                        }
                        view.hideLoading();
                        // A transport error uses fixed text through showMessage, the same channel
                        // used for server errors.
                        view.showMessage("网络繁忙，请稍后再试");
                    }
                });
    }
}
