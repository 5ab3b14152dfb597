/*
 * Drives a car-plate screen with three independent requests: loading the user's cars, submitting a
 * car list with a type, and loading activities for an organization. Each request shows progress,
 * sends the stored token, and handles its result on the main thread. Each handler hides progress
 * first and then branches on the response code. attachView must run before any request, because
 * every handler writes to view.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.base.BaseView;
import app.contract.CarQueryView;
import app.rx.RxSchedulers;
import app.util.AppUtils2;

import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.NormalResponse;
import com.sysavex.tianshui.bean.QueryActivityByOrgIdRespnse;

import java.util.List;

public class CarQueryPresenter {
    
    public CarQueryView view;
    
    public ParkApi repository;
    
    public Context context;
    
    public CarQueryPresenter(ParkApi repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /**
     * The type is sent unchanged with the car list and reused by the handler to choose the success
     * view.
     */
    public void bindCars(List<CarQueryResponse.DataBean> carList,String type){
        final String token = AppUtils2.getToken(context);

        view.showProgress();

        repository.updateCarNumbers(context, token,type,carList)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(normalResponse -> onSubmitResponse(type,normalResponse)
                        , throwable -> onNetworkError(throwable));
    }

    /**
     * "-10000" or "-10001" call onRetry. "-10004", "-10005" and any other code that is not "0"
     * show the server's message. Only "0" reaches the type-dependent branch.
     */
    private void onSubmitResponse(String type,NormalResponse response)throws Throwable{
        view.hideProgress();
        if ("-10000".equals(response.getCode()) || "-10001".equals(response.getCode())) {
            view.onRetry();
        } else if ("-10004".equals(response.getCode())) {
            view.showError(response.getMessage());
        } else if ("-10005".equals(response.getCode())) {
            view.showError(response.getMessage());
        } else if ("0".equals(response.getCode())) {
            //success code==0
            if("00".equals(type)){
                // On success, type "00" calls showCarsError and any other type calls
                // showEmptyCars.
                view.showCarsError();
            }else{
                view.showEmptyCars();
            }
        }else{
            view.showError(response.getMessage());
        }
    }

    private void onNetworkError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    public void loadCarList(){
        final String token = AppUtils2.getToken(context);

        view.showProgress();

        repository.getCarQueryList(context,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onCarListResponse(response)
                        ,throwable -> onCarListError(throwable));
    }

    /**
     * Only "0" and the two retry codes change the UI. Any other code just hides progress.
     */
    private void onCarListResponse(CarQueryResponse carQueryResponse) throws Throwable {
        view.hideProgress();
        if ("0".equals(carQueryResponse.getCode())) {
            view.showCarList(carQueryResponse.getData());
        } else if ("-10000".equals(carQueryResponse.getCode()) || "-10001".equals(carQueryResponse.getCode())) {
            view.onRetry();
        }
    }

    private void onCarListError(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    public void loadActivities(String orgId){
        view.showProgress();

        final String token = AppUtils2.getToken(context);

        repository.getActivityByOrgId(context,token,orgId)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onActivitiesResponse(response)
                        ,throwable -> onActivitiesError(throwable));
    }

    private void onActivitiesResponse(QueryActivityByOrgIdRespnse queryActivityByOrgIdRespnse) throws Throwable {
        view.hideProgress();
        // equalsIgnoreCase on "0" acts like equals here. A code that is not "0" leaves the screen
        // with progress hidden and nothing else.
        if("0".equalsIgnoreCase(queryActivityByOrgIdRespnse.getCode())){
            view.showActivities(queryActivityByOrgIdRespnse.getData());
        }
    }

    private void onActivitiesError(Throwable throwable) throws Throwable {
        // A failed activity request only hides progress and shows no message.
        view.hideProgress();
    }

    public void attachView(BaseView view){
        // The cast fails with ClassCastException unless the view implements CarQueryView.
        this.view = (CarQueryView) view;
    }

    public void detachView(){

    }

}
