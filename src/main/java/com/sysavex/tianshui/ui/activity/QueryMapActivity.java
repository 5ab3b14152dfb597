/*
 * Shows nearby places matching a search keyword on a Baidu map, starting from a single location
 * fix of the device. Permission grants, either at startup in initUiAndListener or from the
 * location button, lead to activate, which starts a LocationClient. The first fix that has a city
 * reaches LocationReceiver, which stops the client and passes the fix to onLocationFound. That
 * method re-centres the map and starts a city search, and onGetPoiResult fills locations, draws
 * markers and opens a bottom sheet listing the results. Marker clicks use the index stored in each
 * marker to find the matching entry in locations, while the orientation sensor rotates the
 * my-location arrow between fixes.
 */
package com.sysavex.tianshui.ui.activity;

import permission.PermissionRequester;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.Location;
import com.sysavex.tianshui.bean.LocationInfo;

import app.di.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseView;

import module.ActivityModule;

import app.adapter.NaviRouteAdapter;

import app.presenter.MarkerPresenter;

public class QueryMapActivity extends BaseActivity implements BaseView,BaiduMap.OnMapLoadedCallback,BaiduMap.OnMarkerClickListener, OnGetPoiSearchResultListener, SensorEventListener{


    /**
     * Non-null only while a request is in progress: the receiver stops it and sets it to null
     * after the first usable fix, and activate replaces any earlier instance.
     */
    public LocationClient locationClient;

    @BindView(com.sysavex.tianshui.R.id.map)
    public MapView mapView;

    public BaiduMap baiduMap;

    @BindView(R.id.iv_location)
    public ImageView iv_location;

    public MyLocationData myLocationData;

    public float accuracy;

    /**
     * Whole degrees from the orientation sensor, used as the direction of the my-location arrow.
     */
    public int heading;

    /**
     * Raw sensor reading from the previous event, compared against the next one in
     * onSensorChanged.
     */
    public Double lastHeading = 0.0;

    /**
     * Latitude of the last fix, reused by onSensorChanged; it stays 0.0 until a fix arrives.
     */
    public double latitude;

    public double longitude;

    // 模拟经纬度
    public LatLng center = new LatLng(31.502507, 120.36597);

    //放大级别
    public float zoomLevel = 12.8f;

    // 是否开启实时路况
    public Boolean trafficEnabled = false;

    @BindView(R.id.iv_roadCondition)
    public ImageView iv_roadCondition;

    /**
     * Filled only by showMarkers, in the same order as the index values stored in each marker's
     * extras.
     */
    public List<Marker> markers = new ArrayList<>();

    public View infoView = null;

    public PoiSearch poiSearch = null;   // 搜索模块


    /**
     * Holds the most recently shown sheet; each show method replaces it with a new dialog.
     */
    public BottomSheetDialog bottomSheetDialog;

    public SensorManager sensorManager;

    // 申请定位权限
    public String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    public String keyword = "加油站";

    public NaviRouteAdapter adapter;

    @Inject
    public MarkerPresenter presenter;

    @BindView(com.sysavex.xuanhua.R.id.tv_title)
    public TextView mTvTitle;

    public int markerImageId = R.mipmap.icon_dt;

    /**
     * The single list behind the result sheet and the marker indexes; onGetPoiResult clears it and
     * refills it on each successful search.
     */
    public ArrayList<LocationInfo> locations = new ArrayList<>();

    /**
     * Receives the fix and turns it into map data and a Location bean.
     */
    public class LocationReceiver extends BDAbstractLocationListener{

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The city is required because searchPoi searches within it, so a fix without a city
            // is reported as a failure.
            if(location != null && !TextUtils.isEmpty(location.getCity())){

                latitude = location.getLatitude();
                longitude = location.getLongitude();

                accuracy = location.getRadius(); //获取精度信息

                myLocationData = new MyLocationData.Builder()
                        .accuracy(accuracy).direction(heading)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                baiduMap.setMyLocationData(myLocationData);

                com.sysavex.tianshui.bean.Location bean = new com.sysavex.tianshui.bean.Location();
                bean.setAddress(location.getAddrStr());
                bean.setCity(location.getCity());
                bean.setLat(location.getLatitude());
                bean.setLng(location.getLongitude());
                bean.setProvince(location.getProvince());
                bean.setRadius(location.getRadius());

                onLocationFound(bean);

                //停止定位服务
                if(locationClient != null){
                    // The client is stopped after the first good fix, so each activate call
                    // produces at most one search.
                    locationClient.stop();
                    locationClient = null;
                }
            }else {
                onLocationFailed("定位异常，请稍后再试");
            }

        }
    }

    @OnClick(R.id.iv_location)
    public void onLocationClick(){
        // The progress dialog is dismissed by onLocationFound, onLocationFailed or showMarkers.
        showSpotDialog();
        // Runtime permission requests are needed only above API 22; older devices start location
        // directly.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            new PermissionRequester(QueryMapActivity.this)
                    .request(permissions)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            activate();
                        }
                    });
        }else {
            activate();
        }
    }

    @OnClick(value = R.id.iv_roadCondition)
    public void onDaoluClick(View view){
        if(trafficEnabled){
            trafficEnabled = false;
        }else {
            trafficEnabled = true;
        }
        refreshTrafficLayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The sensor manager is obtained here, because onResume uses it to register for
        // orientation events.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    public final void refreshTrafficLayer(){
        if(trafficEnabled){
            iv_roadCondition.setBackgroundResource(R.mipmap.li_condition_open);
            baiduMap.setTrafficEnabled(true);
        }else {
            iv_roadCondition.setBackgroundResource(R.mipmap.li_condition_close);
            baiduMap.setTrafficEnabled(false);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_query_map;
    }

    @Override
    public void initUiAndListener() {
        // The presenter is attached first because onGetPoiResult relies on it to build markers.
        presenter.attachView(this);

        // init must run before anything else touches baiduMap, since that field is assigned there.
        init();

        iv_roadCondition.setBackgroundResource(R.mipmap.li_condition_close);

        // The caller's queryStr extra replaces the default keyword and also becomes the title.
        keyword = getIntent().getStringExtra("queryStr");
        mTvTitle.setText(keyword);
        mTvTitle.setOnClickListener(this::onBackClick);
        // Falls back to icon_dt when the caller passes no image id.
        markerImageId = getIntent().getIntExtra("ImageId",R.mipmap.icon_dt);

        //获取地理位置权限
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            new PermissionRequester(this)
                    .request(permissions)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            activate();
                        }
                    });
        }else {
            activate();
        }
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled. Each granted entry calls activate, and activate stops
        // any earlier client, so two grants still leave one client running.
        if(requestCode == 123 && grantResults.length > 0){
            for (int i = 0; i <grantResults.length; i++) {
                if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                    String permission = permissions[i];
                }else {
                    activate();
                }
            }
        }
    }

    /**
     * Starts one location request. The LocationClient constructor's checked exception is rethrown
     * unchecked, so a failure here propagates to whichever caller triggered it.
     */
    public void activate(){
        //开启定位服务
        if(locationClient != null){
            // Stops a client left from an earlier call so that two receivers never run at once.
            locationClient.stop();
        }
        try {
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        //配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // gcj02 coordinates are requested, and setIsNeedAddress supplies the city and address
        // fields that the receiver reads.
        option.setCoorType("gcj02");
        option.setIsNeedAddress(true);
        option.setScanSpan(0);
        locationClient.setLocOption(option);

        //注册定位回调
        LocationReceiver locationReceiver = new LocationReceiver();
        locationClient.registerLocationListener(locationReceiver);

        locationClient.start();
    }

    public final void init(){
        // The null check makes the listeners and UI settings apply only once, even if init is
        // called again.
        if(baiduMap == null){
            baiduMap = mapView.getMap();
            mapView.showZoomControls(false);
            UiSettings mUiSettings = baiduMap.getUiSettings();
            mUiSettings.setCompassEnabled(false);

            baiduMap.setOnMarkerClickListener(this);
            baiduMap.setOnMapLoadedCallback(this);
        }

        //开启定位功能
        baiduMap.setMyLocationEnabled(true);
        //配置定位参数
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);

        baiduMap.setMyLocationConfiguration(config);

        // The child at index 1 of the map view is hidden when it is a zoom widget.
        View zoom = mapView.getChildAt(1);
        if(zoom != null && zoom instanceof ImageView || zoom instanceof ZoomControls){
            zoom.setVisibility(View.INVISIBLE);
        }
    }

    public void onLocationFound(com.sysavex.tianshui.bean.Location location){
        dismissSpotDialog();
        // Overlays from any earlier search are removed before the map moves to the new fix.
        baiduMap.clear();
        center = new LatLng(location.getLat(), location.getLng());

        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(center).build());
        baiduMap.animateMapStatus(mapStatusUpdate);

        searchPoi(location);
    }

    public void onLocationFailed(String message){
        dismissSpotDialog();
        showToast(message);
    }

    public final void searchPoi(com.sysavex.tianshui.bean.Location location){
        // A new search object is created on each call. The field keeps the latest one so onDestroy
        // can destroy it.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        poiSearch.searchInCity(new PoiCitySearchOption()
                .city(location.getCity())
                .keyword(keyword)
                .pageCapacity(15));
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or a not-found error gives a toast. Error codes other than these and
        // NO_ERROR fall through without feedback.
        if(result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND){
            Toast.makeText(this,"未找到结果",Toast.LENGTH_LONG).show();
            return;
        }
        if(result.error == SearchResult.ERRORNO.NO_ERROR){
            List<PoiInfo> allPois = result.getAllPoi();

            // Cleared before refilling, so marker indexes and sheet rows refer only to this
            // search.
            locations.clear();
            for (PoiInfo poiInfo : allPois) {
                LocationInfo locationInfo = new LocationInfo();
                locationInfo.setTitle(poiInfo.getName());
                locationInfo.setAddress(poiInfo.getAddress());
                locationInfo.setLatitude(poiInfo.getLocation().latitude);
                locationInfo.setLonTitude(poiInfo.getLocation().longitude);

                locations.add(locationInfo);
            }

            //把所有的点添加到地图上
            List<MarkerOptions> markerOptions = presenter.createMarkers(locations,markerImageId);
            showMarkers(markerOptions);

            // An empty result list still passes through showMarkers, which clears the map before
            // the toast is shown.
            if(locations.size() > 0){
                showResultSheet();
            }else {
                showToast("抱歉,附近没有找到"+keyword);
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Any open info window is closed first, so at most one is visible at a time.
        baiduMap.hideInfoWindow();

        Bundle extraInfo = marker.getExtraInfo();
        int index = extraInfo.getInt("index");
        // A marker carrying index 10000 reopens the full result sheet and re-centres on the fix
        // instead of looking up locations.
        if(index == 10000){
            showResultSheet();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(center).build());
            baiduMap.animateMapStatus(mapStatusUpdate);

        }else {
            LatLng ll = marker.getPosition();
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.info_window ,null);
            TextView textView = view.findViewById(com.sysavex.xuanhua.R.id.tv_name);

            String name = marker.getExtraInfo().getString("name");
            textView.setText(name);

            // -60 is the vertical pixel offset, which places the window above the marker's anchor.
            InfoWindow infoWindow = new InfoWindow(view,ll,-60);
            baiduMap.showInfoWindow(infoWindow);

            // index is the position that showMarkers wrote, used here to pick the entry shown in
            // the sheet and to centre the map.
            showInfoSheet(locations.get(index));

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(locations.get(index).getLatitude(),locations.get(index).getLonTitude())).build());
            baiduMap.animateMapStatus(mapStatusUpdate);
        }

        // Returning true consumes the click.
        return true;
    }

    public final void showInfoSheet(LocationInfo location){
        bottomSheetDialog = new BottomSheetDialog(this);
        Window window = bottomSheetDialog.getWindow();
        // Zero dim keeps the map fully visible behind the sheet.
        window.setDimAmount(0f);
        RecyclerView rv = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_recylce_query_item, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives center, the last fix or the initial default, as the origin point
        // for each entry.
        adapter = new NaviRouteAdapter(this,center.latitude,center.longitude);

        // The adapter takes a list, so the single location is wrapped in a one-element list.
        List<LocationInfo> list = new ArrayList<>();
        list.add(location);
        adapter.setLocations(list);

        rv.setAdapter(adapter);
        bottomSheetDialog.setContentView(rv);
        bottomSheetDialog.show();
    }

    @SuppressLint("WrongConstant")
    public final void showResultSheet(){
        bottomSheetDialog = new BottomSheetDialog(this);
        Window window = bottomSheetDialog.getWindow();
        window.setDimAmount(0f);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_recylce_query, null);
        RecyclerView rv = inflate.findViewById(com.sysavex.xuanhua.R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());

        adapter = new NaviRouteAdapter(this,center.latitude,center.longitude);
        // The adapter is given the shared locations list itself, not a copy.
        adapter.setLocations(locations);

        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(this,LinearLayoutManager.VERTICAL));
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.show();
    }

    public void showMarkers(List<MarkerOptions> markerOptionsList){
        dismissSpotDialog();
        int i = 0;
        markers.clear();
        // Clears earlier overlays, including markers from a previous search, before adding the new
        // set.
        baiduMap.clear();
        for (MarkerOptions options: markerOptionsList) {
            Marker marker = (Marker) baiduMap.addOverlay(options);
            if(marker != null){
                Bundle extraInfo = new Bundle();
                // i advances only for markers that were actually added.
                extraInfo.putInt("index",i);
                extraInfo.putString("name",locations.get(i).getTitle());
                marker.setExtraInfo(extraInfo);
                markers.add(marker);
                i++;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // With TYPE_ORIENTATION, values[0] is the azimuth in degrees.
        double x = event.values[0];
        // Filters small jitter. For example, with a last reading of 90.4, a reading of 91.0
        // (difference 0.6) is ignored, while 91.6 (difference 1.2) sets heading to 91.
        if(Math.abs(x-lastHeading) > 1.0){
            heading = (int) x;
            myLocationData = new MyLocationData.Builder().accuracy(accuracy).direction(heading).latitude(latitude).longitude(longitude).build();
            baiduMap.setMyLocationData(myLocationData);
        }
        // Updated on every event, so the comparison is always against the previous reading, not
        // the last applied heading.
        lastHeading = x;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Registered here and unregistered in onStop, so orientation updates arrive only while the
        // activity is visible.
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop(){
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Each release has its own try, so a failure in one neither skips the others nor
        // super.onDestroy.
        try {
            if(locationClient != null){
                locationClient.stop();
                locationClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if(poiSearch != null){
                poiSearch.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards the saved state so the map view can restore its own state.
        mapView.onSaveInstanceState(outState);
    }
}
