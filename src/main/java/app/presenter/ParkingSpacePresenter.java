/*
 * Fetches parking-space data for a ParkingPotView. loadFreeSpace requests free-space information
 * and passes its data to locationMessage. loadPotDetails requests one lot's details and copies
 * them into a new PotInfo, adding the distance from a point the caller supplies. Loading is shown
 * only when a view is attached, and loadPotDetails also needs isShowProgress to be true. Both
 * success callbacks and both error callbacks call hideLoading without a null check. An error only
 * clears the loading state.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.bean.PotInfoDetials;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.DecimalFormat;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ParkingPotView;

import app.log.Logger;

public class ParkingSpacePresenter {

    public ParkingPotView view;
    public Context context;
    public ParkApi apiService;

    public ParkingSpacePresenter(ParkApi apiService, Context context) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        view = (ParkingPotView) v;
    }

    public void detachView() {
    }

    public void loadFreeSpace(String userIdentifier, String parkCode, String orgCode, String areaLotNo, String setProtNo) {
        if (view != null) {
            view.showLoading();
        }
        // The token comes from AppUtils2. The remaining arguments go to ParkApi in the order the
        // caller gives them.
        apiService.getFreeParkingSpace( context, AppUtils2.getToken(context),  userIdentifier,  parkCode,  orgCode, areaLotNo, setProtNo )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FreeParkingSpace>() {
                    @Override
                    public void accept(FreeParkingSpace freeParkingSpace) throws Throwable {
                        view.hideLoading();
                        // The whole response is serialised with Gson and written through Logger
                        // before its code is checked.
                        Logger.logDefault(new Gson().toJson(freeParkingSpace));
                        new StringBuilder().append("code: ").append(freeParkingSpace.getCode());
                        // Only code "0" reaches the view. Any other code just clears loading and
                        // shows no message.
                        if("0".equals(freeParkingSpace.getCode())){
                            new StringBuilder().append("title: ").append(freeParkingSpace.getData().getMsgTitle());
                            new StringBuilder().append("content: ").append(freeParkingSpace.getData().getMsgContent());
                            new StringBuilder().append("parkName: ").append(freeParkingSpace.getData().getParkName());
                            new StringBuilder().append("parkCode: ").append(freeParkingSpace.getData().getParkCode());
                            view.locationMessage(freeParkingSpace.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors only hide loading, and the view shows no error text.
                        view.hideLoading();
                        throwable.getMessage();
                    }
                });
    }

    /**
     * tPoint is the reference position for the distance. When isShowProgress is false no indicator
     * is shown, yet the callbacks still call hideLoading.
     */
    public void loadPotDetails(String parkCode, String userIdentifier, String equipmentNo, LatLng tPoint, boolean isShowProgress) {
        if (view != null && isShowProgress) {
            view.showLoading();
        }
        apiService.getParkDetails( context, AppUtils2.getToken(context), parkCode,  userIdentifier,  equipmentNo )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PotInfoDetials>() {
                    @Override
                    public void accept(PotInfoDetials potInfoDetials) throws Throwable {
                        view.hideLoading();
                        new StringBuilder().append("code: ").append(potInfoDetials.getCode());
                        if("0".equals(potInfoDetials.getCode())){
                            // Each successful reply builds a new PotInfo, so the view receives a
                            // fresh object every time.
                            PotInfo potinfo = new PotInfo();

                            potinfo.setPotName(potInfoDetials.getData().getName());
                            potinfo.setPotCode(potInfoDetials.getData().getPklNo());
                            // setDistance gets the raw DistanceUtil result in metres as a string,
                            // for example "850.0" for 850 m.
                            potinfo.setDistance(String.valueOf(DistanceUtil.getDistance(tPoint,new LatLng(potInfoDetials.getData().getLatitude(),potInfoDetials.getData().getLongitude()))));
                            double distanceTemp=0;
                            // The distance in kilometres chooses the unit. Below 1 km the text is
                            // in metres with one decimal, otherwise it is in kilometres with two.
                            // For example, 850 m gives "850.0m", and 1234.5 m gives 1.2345 km,
                            // shown as "1.23km".
                            distanceTemp = (DistanceUtil.getDistance(tPoint,new LatLng(potInfoDetials.getData().getLatitude(),potInfoDetials.getData().getLongitude())))/1000;
                            if(distanceTemp<1){
                                DecimalFormat df= new DecimalFormat("0.0");
                                // The distance is computed again in metres so the text can use the
                                // "m" unit.
                                distanceTemp =DistanceUtil.getDistance(tPoint,new LatLng(potInfoDetials.getData().getLatitude(),potInfoDetials.getData().getLongitude()));
                                potinfo.setDistanceMsg(df.format(distanceTemp)+"m");
                            }else{
                                DecimalFormat df= new DecimalFormat("0.00");
                                distanceTemp = (DistanceUtil.getDistance(tPoint,new LatLng(potInfoDetials.getData().getLatitude(),potInfoDetials.getData().getLongitude())))/1000;
                                potinfo.setDistanceMsg(df.format(distanceTemp)+"km");
                            }

                            // Latitude and longitude are copied as received. The setters that
                            // follow copy the response fields unchanged, except that the total and
                            // idle berth counts are turned into strings.
                            potinfo.setLat(potInfoDetials.getData().getLatitude());
                            potinfo.setLng(potInfoDetials.getData().getLongitude());
                            potinfo.setPlPicturePath(potInfoDetials.getData().getPlPicturePath());
                            potinfo.setTotal(String.valueOf(potInfoDetials.getData().getTotalberths()));
                            potinfo.setLeft(String.valueOf(potInfoDetials.getData().getIdleberths()));
                            potinfo.setAddress(potInfoDetials.getData().getAddress());
                            potinfo.setType(potInfoDetials.getData().getType());
                            potinfo.setChargeDetailModels(potInfoDetials.getData().getChargeDetail());
                            potinfo.setSharedList(potInfoDetials.getData().getSharedList());
                            potinfo.setUnRentSize(potInfoDetials.getData().getUnRentSize());
                            potinfo.setSharedSize(potInfoDetials.getData().getSharedSize());
                            potinfo.setPlBusiTimeStart(potInfoDetials.getData().getPlBusiTimeStart());
                            potinfo.setPlBusiTimeEnd(potInfoDetials.getData().getPlBusiTimeEnd());

                            // The view receives the PotInfo only after every field has been set.
                            view.updatePotInfo(potinfo);
                        }else{
                            // Unlike loadFreeSpace, a non-"0" code here shows the server's
                            // message.
                            view.showMessage(potInfoDetials.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        view.hideLoading();
                        throwable.getMessage();
                    }
                });
    }
}
