/*
 * Searches for parking lots by keyword and coordinates, reports the results to the attached view,
 * and converts one lot record into a PotInfo with a formatted distance from a given point.
 * loadParkInfo sends no token. toPotInfo uses neither view nor repository, so it can be called
 * without attachView.
 */
package app.presenter;

import android.content.Context;

import app.api.ParkApi;
import app.base.BaseView;
import app.contract.ParkInfoView;
import app.rx.RxSchedulers;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.PotInfo;

import java.text.DecimalFormat;

/**
 * 停车场列表
 */
public class ParkInfoPresenter {
    
    public ParkInfoView view;
    
    public ParkApi repository;
    
    public Context context;
    
    public ParkInfoPresenter(ParkApi repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /**
     * The coordinates are passed on as strings, longitude first and then latitude.
     */
    public void loadParkInfo(String searchWords, String lng, String lat) {

        view.showLoading();

        repository.getNearbyParkingLots(context, searchWords, lng, lat)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> onParkInfoResponse(response)
                        , throwable -> onParkInfoError(throwable));
    }

    /**
     * Code "0" shows the list of lots. Every other code shows the server's message; there is no
     * separate auth branch.
     */
    private void onParkInfoResponse(ParkInfoResponse parkInfoResponse) throws Throwable {
        view.hideLoading();
        if ("0".equals(parkInfoResponse.getCode())) {
            view.showParkInfo(parkInfoResponse.getData());
        } else {
            view.showError(parkInfoResponse.getMessage());
        }
    }

    private void onParkInfoError(Throwable throwable) throws Throwable {
        view.showError("加载失败");
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    public void attachView(BaseView view) {
        this.view = (ParkInfoView) view;
    }

    public void detachView() {

    }

    /**
     * lat and lng are the reference point. The lot's coordinate strings are parsed with
     * Double.valueOf, which throws NumberFormatException for non-numeric text and
     * NullPointerException for null.
     */
    public PotInfo toPotInfo(ParkInfoResponse.DataBean dataBean, double lat, double lng) {
        LatLng latLng1 = new LatLng(lat, lng);
        LatLng latLng2 = new LatLng(Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude()));
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df2 = new DecimalFormat("0.00");

        PotInfo potInfo = new PotInfo();
        potInfo.setAddress(dataBean.getAddress());
        // The raw distance, in metres, is kept with one decimal place, so 850.26 is stored as
        // "850.3".
        potInfo.setDistance(df.format(DistanceUtil.getDistance(latLng1, latLng2)));
        // Under 1000 m the message is in metres, so 850.26 gives "850.3m". Otherwise it is
        // kilometres with two decimals, so 2345.6 gives "2.35km".
        if (DistanceUtil.getDistance(latLng1, latLng2) / 1000 < 1) {
            potInfo.setDistanceMsg(df.format(DistanceUtil.getDistance(latLng1, latLng2)) + "m");
        } else {
            potInfo.setDistanceMsg(df2.format(DistanceUtil.getDistance(latLng1, latLng2) / 1000) + "km");
        }
        potInfo.setLat(Double.valueOf(dataBean.getLatitude()));
        potInfo.setLeft(String.valueOf(dataBean.getIdleberths()));
        potInfo.setLng(Double.valueOf(dataBean.getLongitude()));
        potInfo.setPotName(dataBean.getName());
        potInfo.setPotCode(dataBean.getPklNo());
        potInfo.setSharedList(dataBean.getSharedList());
        potInfo.setUnRentSize(dataBean.getUnRentSize());
        potInfo.setSharedSize(dataBean.getSharedSize());
        potInfo.setTotal(String.valueOf(dataBean.getTotalberths()));
        potInfo.setType(dataBean.getType());
        potInfo.setPlPicturePath(dataBean.getPlPicturePath());
        potInfo.setPlBusiTimeStart(dataBean.getPlBusiTimeStart());
        potInfo.setPlBusiTimeEnd(dataBean.getPlBusiTimeEnd());
        potInfo.setChargeDetailModels(dataBean.getChargeDetail());

        return potInfo;
    }

}
