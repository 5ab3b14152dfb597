/*
 * Drives the parking map screen. It asks ParkApi for lots around the map centre or the user's
 * position, turns each returned carport into a map marker and a PotInfo with a formatted distance,
 * and pushes results, errors and loading states to the attached ParkMapView. It also fetches a
 * first advert, cars, tickets, arrearage and parking records, and maps each response code to a
 * view call. Every request is an Rx chain whose handlers run on the main thread. attachView must
 * run before any query. queryPotsNear fills pots and potInfos, which createMarkers and selectPot
 * later read.
 */
package app.presenter;

import app.util.ParkDataMapper;
import app.util.AppUtils2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.sysavex.tianshui.bean.ActivityListByJumpType;
import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.GetTicketResponse;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.ParkingRecordResponse2;
import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.bean.Pot;
import com.sysavex.tianshui.bean.PotDealedFragment2;
import com.sysavex.tianshui.bean.PotInfo;
import com.sysavex.tianshui.bean.QueryArrearageIsExistBean;
import com.sysavex.xuanhua.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

import app.data.DataCallback;

import app.api.ParkApi;

import app.rx.RxSchedulers;

import app.contract.ParkMapView;

public class NearbyPotPresenter {
    public ParkApi service;
    /**
     * Null until attachView runs; every handler and queryRecommendPots call it, so attachView must
     * come before any query.
     */
    public ParkMapView view;
    public DataCallback repository;
    public Context context;
    /**
     * Carports from the last successful queryPotsNear response. createMarkers reads this without a
     * null check, so it must be set before createMarkers is called directly.
     */
    public List<Pot.CarportArrayBean> pots;
    /**
     * Built from pots in the same order, so index i here matches marker i from createMarkers.
     * selectPot reads it, and convertPots never writes it.
     */
    public List<PotInfo> potInfos;

    public NearbyPotPresenter(Context context, ParkApi parkingApi, DataCallback parkingRepository) {
        this.context = context;
        this.service = parkingApi;
        this.repository = parkingRepository;
    }

    /**
     * Casts to ParkMapView, so passing any other BaseView throws ClassCastException.
     */
    public void attachView(BaseView mvpView) {
        view = (ParkMapView) mvpView;
    }

    public void release() {

    }

    /**
     * Queries lots around the current map centre (the map status target), not around lastLocation,
     * while distances are measured from lastLocation. Because map comes before observeOn,
     * buildPotFragment runs on the upstream thread, not necessarily the main thread. That function
     * inflates marker views and writes pots and potInfos. Only showMarkers and the error handler
     * are moved to the main thread.
     */
    public void queryPotsNear(BaiduMap baiduMap, LatLng lastLocation, PoiBean poiBean) {
        service
                .getNearbyParkingLots(
                        context,
                        String.valueOf(baiduMap.getMapStatus().target.longitude),
                        String.valueOf(baiduMap.getMapStatus().target.latitude),
                        ""
                )
                .map(nearbyParkingResponse -> buildPotFragment(lastLocation, nearbyParkingResponse))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(dealedData -> showMarkers(dealedData)
                        , throwable -> logMapError(throwable));
    }

    public void queryRecommendPots(LatLng lastLocation) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        // With no active or available network, it shows the fixed error text and returns before
        // showLoading, so there is no loading state to clear.
        if (!(netWorkInfo != null && netWorkInfo.isAvailable())) {
            view.showError("网络繁忙，请稍后再试");
            return;
        }
        // Both handleRecommendPots and onRecommendPotsError hide this loading state, so every
        // outcome clears it.
        view.showLoading();
        service
                .getNearbyParkingRecommend(
                        context,
                        String.valueOf(lastLocation.longitude),
                        String.valueOf(lastLocation.latitude),
                        ""
                )
                .observeOn(RxSchedulers.mainThread())
                .subscribe(nearbyParkingResponse -> handleRecommendPots(lastLocation, nearbyParkingResponse)
                        , throwable -> onRecommendPotsError(throwable));
    }

    /**
     * Only a code of "0" refreshes pots and potInfos and sets markers. Any other code returns a
     * fragment with no markers set and leaves pots and potInfos from the previous response
     * untouched.
     */
    private PotDealedFragment2 buildPotFragment(LatLng lastLocation, ParkInfoResponse response) throws Throwable {
        PotDealedFragment2 fragment = new PotDealedFragment2();
        if ("0".equals(response.getCode())) {
            pots = ParkDataMapper.toCarportBeans(response.getData());
            fillPotInfos(lastLocation, pots);
            // Index 0 draws the first carport with the selected marker view.
            fragment.setMarkers(createMarkers(0));
        }
        return fragment;
    }

    /**
     * An empty marker list calls showNoPot rather than showMarkers2. The false argument is passed
     * through unchanged to the view.
     */
    private void showMarkers(PotDealedFragment2 fragment) throws Throwable {
        if (fragment.getMarkers().size() > 0) {
            view.showMarkers2(fragment.getMarkers(), false);
        } else {
            view.showNoPot("暂无车场");
        }
    }

    public static void logMapError(Throwable throwable) throws Throwable {
        throwable.getMessage();
    }

    /**
     * Stores the first advert only after its image has actually loaded. Glide fetches the entry's
     * URL at 1080x1920 into an off-screen ImageView, and onResourceReady writes that entry as JSON
     * under "KEY_First_ad". A failed load, a non-"0" code, or null or empty data each write an
     * empty string under the same key instead.
     */
    private void loadFirstAd(AppUtils2 util, ActivityListByJumpType response) throws Throwable {
        if ("0".equals(response.getCode())) {
            if (response.getData() != null && response.getData().size() > 0) {
                Glide
                        .with(context)
                        .load(response.getData().get(0).getUrl())
                        .apply(new RequestOptions()
                                .override(1080, 1920)
                        )
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                util.putString("KEY_First_ad", "");
                                // Returning false lets Glide continue its normal failure handling
                                // for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                util.putString("KEY_First_ad", new Gson().toJson(response.getData().get(0)));
                                new Gson().fromJson("", ActivityListByJumpType.DataBean.class);
                                return false;
                            }
                        })
                        .into(new ImageView(context));
            } else {
                util.putString("KEY_First_ad", "");
            }
        } else {
            util.putString("KEY_First_ad", "");
        }
    }

    /**
     * A request error writes the same empty string as a failed image load.
     */
    public static void onFirstAdError(AppUtils2 util, Throwable throwable) throws Throwable {
        util.putString("KEY_First_ad", "");
    }

    /**
     * Creates AppUtils2 and reads the token on the calling thread before subscribing. The advert
     * key is written later, from the handlers.
     */
    public void queryFirstAd(String receiveOrderType) {
        AppUtils2 util = new AppUtils2(context);
        String token = AppUtils2.getToken(context);
        service
                .getActivityListByJumpType(context, token, receiveOrderType)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> {
                            loadFirstAd(util, response);
                        }
                        , throwable -> {
                            onFirstAdError(util, throwable);
                        });
    }

    /**
     * Only a successful response with an empty list calls showNoCars. A non-empty list, any other
     * code, and a request error (onCarQueryError) all call showCars.
     */
    private void handleCarQuery(CarQueryResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            if (response.getData().size() > 0) {
                view.showCars();
            } else {
                view.showNoCars();
            }
        } else {
            view.showCars();
        }
    }

    private void onCarQueryError(Throwable throwable) throws Throwable {
        view.showCars();
        throwable.getMessage();
    }

    public void queryCars() {
        String token = AppUtils2.getToken(context);
        service
                .getCarQueryList(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleCarQuery(response)
                        , throwable -> onCarQueryError(throwable));
    }

    /**
     * Responses with any code other than "0" reach no view call, so the ticket display stays as it
     * was.
     */
    private void handleTicket(GetTicketResponse response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.showTicket(response.getData());
        }
    }

    public static void onTicketError(Throwable throwable) throws Throwable {

    }

    /**
     * As with tickets, only code "0" reaches the view.
     */
    private void handleArrearage(QueryArrearageIsExistBean response) throws Throwable {
        if ("0".equals(response.getCode())) {
            view.showArrearageExist(response.getData());
        }
    }

    public static void onArrearageError(Throwable throwable) throws Throwable {

    }

    public void queryArrearage() {
        String token = AppUtils2.getToken(context);
        service
                .getArrearageExist(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleArrearage(response)
                        , throwable -> onArrearageError(throwable));
    }

    public void queryTicket() {
        String token = AppUtils2.getToken(context);
        service
                .getTicket(context, token)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleTicket(response)
                        , throwable -> onTicketError(throwable));
    }

    /**
     * The index refers to potInfos as built by the last successful queryPotsNear. Before one has
     * run, potInfos is null and this throws NullPointerException. An index past the end throws
     * IndexOutOfBoundsException.
     */
    public void selectPot(int index) {
        view.showPotDetail(potInfos.get(index));
    }

    /**
     * Recommended lots go into a fresh list from convertPots. pots and potInfos therefore keep the
     * map results, and selectPot and the markers still refer to those.
     */
    private void handleRecommendPots(LatLng lastLocation, ParkInfoResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showPotList(convertPots(lastLocation, ParkDataMapper.toCarportBeans(response.getData())));
        } else {
            view.showNoPot("暂无推荐车场");
        }
    }

    private void onRecommendPotsError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showError("网络繁忙，请稍后再试");
        throwable.getMessage();
    }

    public void queryParkingRecords() {
        String token = AppUtils2.getToken(context);
        service
                .getParkingRecordList(
                        context,
                        token,
                        "1",
                        "20",
                        "10",
                        "10",
                        "",
                        ""
                )
                .observeOn(RxSchedulers.mainThread())
                .subscribe(response -> handleParkingRecords(response)
                        , throwable -> onParkingRecordsError(throwable));
    }

    /**
     * Code "0" passes the records to showParkingRecord. Any other code shows the server's own
     * message as a toast, and a request error shows the fixed busy text.
     */
    private void handleParkingRecords(ParkingRecordResponse2 response) throws Throwable {
        view.hideLoading();
        if ("0".equals(response.getCode())) {
            view.showParkingRecord(response.getData());
        } else {
            view.showToast(response.getMessage());
        }
    }

    private void onParkingRecordsError(Throwable throwable) throws Throwable {
        view.hideLoading();
        view.showToast("网络繁忙，请稍后再试");
    }

    /**
     * Builds one marker per entry in pots, in list order, placed at the entry's LOC latitude and
     * longitude. The entry whose index equals clickPosition gets the selected view. A
     * clickPosition outside 0 to size-1, such as -1, leaves every marker unselected.
     */
    public List<MarkerOptions> createMarkers(int clickPosition) {
        List<MarkerOptions> markers = new ArrayList<>();
        MarkerOptions marker;

        for (int i = 0; i < pots.size(); i++) {
            marker = new MarkerOptions();
            marker.title("");
            LatLng loc = new LatLng(pots.get(i).getLOC().getLat(), pots.get(i).getLOC().getLon());
            marker.position(loc);
            marker.icon(BitmapDescriptorFactory.fromView(i != clickPosition ? createMarkerView(false, pots.get(i).getKCW(), pots.get(i)) : createMarkerView(true, pots.get(i).getKCW(), pots.get(i))));
            markers.add(marker);
        }

        return markers;
    }

    /**
     * Picks icons in a fixed priority. Type "3" wins regardless of the count. Otherwise, left
     * above 10 uses the full set, 1 to 10 the low set, and 0 or negative the null set. For
     * example, type "1" with left 5 gets the low icons, and with left 0 the null icons. The iv_car
     * image is visible only when isClicked is true.
     */
    public final View createMarkerView(boolean isClicked, int left, Pot.CarportArrayBean carportArrayBean) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.map_coordinate_fragment, null);
        ImageView markerIcon = view.findViewById(R.id.img_map_coordinate);
        ImageView imgSelected = view.findViewById(R.id.iv_car);

        if (isClicked) {
            imgSelected.setVisibility(View.VISIBLE);
        } else {
            imgSelected.setVisibility(View.GONE);
        }
        if ("3".equals(carportArrayBean.getType())) {
            markerIcon.setImageResource(R.mipmap.icon_park_other_new);
            imgSelected.setBackgroundResource(R.mipmap.icon_park_select_other_new);
        } else if (left > 10) {
            markerIcon.setImageResource(R.mipmap.icon_park_our_full_new);
            imgSelected.setBackgroundResource(R.mipmap.icon_park_select_full_new);
        } else if (left <= 10 && left > 0) {
            markerIcon.setImageResource(R.mipmap.icon_park_our_low_new);
            imgSelected.setBackgroundResource(R.mipmap.icon_park_select_low_new);
        } else {
            markerIcon.setImageResource(R.mipmap.icon_park_null_new);
            imgSelected.setBackgroundResource(R.mipmap.icon_park_select_null_new);
        }

        return view;
    }

    /**
     * Replaces potInfos with a new list holding one PotInfo per bean, in the same order, so its
     * indices match createMarkers. Distance is computed by DistanceUtil from lastLocation to the
     * bean's LOC, in metres.
     */
    public final void fillPotInfos(LatLng lastLocation, List<Pot.CarportArrayBean> potBeans) {
        potInfos = new ArrayList<>();
        PotInfo potInfo;
        Pot.CarportArrayBean potBean;
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df2 = new DecimalFormat("0.00");
        for (int i = 0; i < potBeans.size(); i++) {
            potBean = potBeans.get(i);
            potInfo = new PotInfo();
            potInfo.setPotName(potBean.getCCMC());
            potInfo.setPotCode(potBean.getCCID());
            // The server DIST value set here is overwritten on the next line by the computed
            // distance, formatted with one decimal.
            potInfo.setDistance(potBean.getDIST());
            LatLng ll = new LatLng(potBean.getLOC().getLat(), potBean.getLOC().getLon());
            potInfo.setDistance(df.format(DistanceUtil.getDistance(lastLocation, ll)));
            // Below 1000 metres the label is in metres with one decimal; otherwise it is in
            // kilometres with two. For example, 850.46 gives "850.5m" and 2500 gives "2.50km".
            // 999.96 stays in the metre branch but rounds to "1000.0m".
            if (DistanceUtil.getDistance(lastLocation, ll) / 1000 < 1) {
                potInfo.setDistanceMsg(df.format(DistanceUtil.getDistance(lastLocation, ll)) + "m");
            } else {
                potInfo.setDistanceMsg(df2.format(DistanceUtil.getDistance(lastLocation, ll) / 1000) + "km");
            }
            potInfo.setLat(potBean.getLOC().getLat());
            potInfo.setLng(potBean.getLOC().getLon());
            // ZCW and KCW become strings here. KCW is the same count that createMarkerView
            // compares against 10.
            potInfo.setTotal(String.valueOf(potBean.getZCW()));
            potInfo.setLeft(String.valueOf(potBean.getKCW()));
            potInfo.setAddress(potBean.getCCTP());
            potInfo.setType(potBean.getType());
            potInfo.setUnRentSize(potBean.getUnRentSize());
            potInfo.setSharedSize(potBean.getSharedSize());
            potInfo.setSharedList(potBean.getSharedList());
            potInfo.setPlBusiTimeStart(potBean.getPlBusiTimeStart());
            potInfo.setPlBusiTimeEnd(potBean.getPlBusiTimeEnd());
            potInfo.setPlPicturePath(potBean.getPlPicturePath());
            potInfo.setChargeDetailModels(potBean.getChargeDetail());


            potInfos.add(potInfo);
        }
    }

    /**
     * Applies the same field mapping and distance rules as fillPotInfos, but into a local list
     * that is returned. The potInfos field is not changed.
     */
    public final ArrayList<PotInfo> convertPots(LatLng lastLocation, List<Pot.CarportArrayBean> potBeans) {
        ArrayList<PotInfo> potInfos = new ArrayList<>();
        PotInfo potInfo;
        Pot.CarportArrayBean potBean;
        DecimalFormat df = new DecimalFormat("0.0");
        DecimalFormat df2 = new DecimalFormat("0.00");
        for (int i = 0; i < potBeans.size(); i++) {
            potBean = potBeans.get(i);
            potInfo = new PotInfo();
            potInfo.setPotName(potBean.getCCMC());
            potInfo.setPotCode(potBean.getCCID());
            potInfo.setDistance(potBean.getDIST());
            LatLng ll = new LatLng(potBean.getLOC().getLat(), potBean.getLOC().getLon());
            potInfo.setDistance(df.format(DistanceUtil.getDistance(lastLocation, ll)));
            if (DistanceUtil.getDistance(lastLocation, ll) / 1000 < 1) {
                potInfo.setDistanceMsg(df.format(DistanceUtil.getDistance(lastLocation, ll)) + "m");
            } else {
                potInfo.setDistanceMsg(df2.format(DistanceUtil.getDistance(lastLocation, ll) / 1000) + "km");
            }
            potInfo.setLat(potBean.getLOC().getLat());
            potInfo.setLng(potBean.getLOC().getLon());
            potInfo.setTotal(String.valueOf(potBean.getZCW()));
            potInfo.setLeft(String.valueOf(potBean.getKCW()));
            potInfo.setAddress(potBean.getCCTP());
            potInfo.setType(potBean.getType());
            potInfo.setUnRentSize(potBean.getUnRentSize());
            potInfo.setSharedSize(potBean.getSharedSize());
            potInfo.setSharedList(potBean.getSharedList());
            potInfo.setPlBusiTimeStart(potBean.getPlBusiTimeStart());
            potInfo.setPlBusiTimeEnd(potBean.getPlBusiTimeEnd());
            potInfo.setPlPicturePath(potBean.getPlPicturePath());
            potInfo.setChargeDetailModels(potBean.getChargeDetail());
            potInfos.add(potInfo);
        }
        return potInfos;
    }

    /**
     * Returns the field itself, not a copy. It is null before the first successful queryPotsNear.
     */
    public List<PotInfo> getPotInfos() {
        return potInfos;
    }

    public List<Pot.CarportArrayBean> getPots() {
        return pots;
    }
}
