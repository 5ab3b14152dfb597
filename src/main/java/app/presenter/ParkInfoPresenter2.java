/*
 * Loads parking lots for a park code and a free-space message, passing main-thread replies to a
 * ParkInfoMapView. It also converts one lot's data into a PotInfo that includes its distance from
 * a given point. The request methods and their handlers use the view field, so attachView must
 * come first, and detachView does not clear it, so late replies still reach the view. toPotInfo
 * needs no view and no network.
 */
package app.presenter;

import app.util.AppUtils2;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.sysavex.tianshui.bean.FreeParkingSpace;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.PotInfo;

import app.rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.DecimalFormat;

import app.base.BaseView;

import app.api.ParkApi;

import app.contract.ParkInfoMapView;

import app.log.Logger;

public class ParkInfoPresenter2 {
    public ParkApi api;
    public Context context;
   /**
    * Set by attachView through a cast and left in place by detachView.
    */
   public ParkInfoMapView view;

    public ParkInfoPresenter2(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseView view) {
        this.view = (ParkInfoMapView) view;
    }

    public void detachView() {

    }

    public void queryParkInfo(String parkCode, String lt) {
        view.showLoading();
        // Sends the park code and lt with an empty fourth argument; no user token is attached to
        // this request.
        api.getNearbyParkingLots(context, parkCode, lt, "")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<ParkInfoResponse>() {
                    @Override
                    public void accept(ParkInfoResponse parkInfoResponse) throws Throwable {
                        onParkInfoLoaded(parkInfoResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onParkInfoError(throwable);
                    }
                });
    }

    public void queryFreeSpace(String parkCode, String plCode, String uid, String tid,
                               String token) {
        String userToken= AppUtils2.getToken(context);
       // Loading is shown only if a view is attached.
       if(view!=null){
           view.showLoading();
       }
        api.getFreeParkingSpace(context,userToken,parkCode,plCode,uid,
                tid,token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<FreeParkingSpace>() {
                    @Override
                    public void accept(FreeParkingSpace freeParkingSpace) throws Throwable {
                        onSpaceLoaded(freeParkingSpace);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        onSpaceError(throwable);
                    }
                });
    }

    private void onSpaceError(Throwable throwable) throws Throwable {
        view.hideLoading();
        throwable.getMessage();
    }

    /**
     * Logs the reply as JSON through Gson. On code "0" the data goes to locationMessage, and other
     * codes produce no message.
     */
    private void onSpaceLoaded(FreeParkingSpace freeParkingSpace) throws Throwable {
        view.hideLoading();
        Logger.logDefault(new Gson().toJson(freeParkingSpace));
        new StringBuilder()
                .append("code: ")
                .append(freeParkingSpace.getCode())
                .toString();
        if("0".equals(freeParkingSpace.getCode())){
            new StringBuilder()
                    .append("title: ")
                    .append(freeParkingSpace.getData().getMsgTitle())
                    .toString();
            new StringBuilder()
                    .append("content: ")
                    .append(freeParkingSpace.getData().getMsgContent())
                    .toString();
            new StringBuilder()
                    .append("parkName: ")
                    .append(freeParkingSpace.getData().getParkName())
                    .toString();
            new StringBuilder()
                    .append("parkCode: ")
                    .append(freeParkingSpace.getData().getParkCode())
                    .toString();
            view.locationMessage(freeParkingSpace.getData());
        }
    }

    /**
     * Shows two messages in turn: a load-failure text, then the busy-network text, with loading
     * hidden between them.
     */
    private void onParkInfoError(Throwable throwable) throws Throwable {
        view.showMessage("加载失败");
        view.hideLoading();
        view.showMessage("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    /**
     * Code "0" sends the lot data to showParkInfo; other codes show the server message.
     */
    private void onParkInfoLoaded(ParkInfoResponse parkInfoResponse) throws Throwable {
        view.hideLoading();
        if ("0".equals(parkInfoResponse.getCode())) {
            view.showParkInfo(parkInfoResponse.getData());
        } else {
            view.showMessage(parkInfoResponse.getMessage());
        }
    }



    /**
     * DistanceUtil gives the distance in metres. Below 1 km the label uses one decimal and "m",
     * otherwise kilometres with two decimals. For example, 850.26 gives "850.3m" and 2345.6 gives
     * "2.35km".
     */
    public PotInfo toPotInfo(ParkInfoResponse.DataBean data, double mLat,double mLng) {
        LatLng mLatlng = new LatLng(mLat,  mLng);
        LatLng PotLatlng = new LatLng(Double.valueOf(data.getLatitude()),  Double.valueOf(data.getLongitude()));

        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df2 = new DecimalFormat("0.00");
        PotInfo potInfo = new PotInfo();
        potInfo.setAddress(data.getAddress());
        // Holds the metre value with one decimal and no unit, for example "850.3", separate from
        // the labelled distanceMsg.
        potInfo.setDistance(df.format(DistanceUtil.getDistance(mLatlng,PotLatlng ))+ "");
        // The test is on kilometres, so exactly 1000 m takes the km branch as "1.00km", while
        // 999.97 m still counts as under 1 and prints "1000.0m".
        if (DistanceUtil.getDistance(mLatlng,PotLatlng )/ 1000 < 1) {
            potInfo.setDistanceMsg(df.format(DistanceUtil.getDistance(mLatlng,PotLatlng ))+ "m");
        } else {
            potInfo.setDistanceMsg(df2.format(DistanceUtil.getDistance(mLatlng,PotLatlng )/ 1000)+"km");
        }
        potInfo.setLat(Double.valueOf(data.getLatitude()));
        // Berth counts are stored as strings through + "", so 12 becomes "12".
        String i=data.getIdleberths()+"";
        potInfo.setLeft(i);
        potInfo.setLng(Double.valueOf(data.getLongitude()));
        potInfo.setPotName(data.getName());
        potInfo.setPotCode(data.getPklNo());
        potInfo.setSharedList(data.getSharedList());
        potInfo.setUnRentSize(data.getUnRentSize());
        potInfo.setSharedSize(data.getSharedSize());
        String ii=data.getTotalberths()+"";
        potInfo.setTotal(ii);
        potInfo.setType(data.getType());
        potInfo.setPlPicturePath(data.getPlPicturePath());
        potInfo.setPlBusiTimeStart(data.getPlBusiTimeStart());
        potInfo.setPlBusiTimeEnd(data.getPlBusiTimeEnd());
        potInfo.setChargeDetailModels(data.getChargeDetail());
        return potInfo;
    }
}
