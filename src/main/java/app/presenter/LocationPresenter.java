/*
 * Obtains a single position fix from the Baidu location SDK and hands it to a LocationView.
 * startLocation builds a new LocationClient set for GPS, gcj02 coordinates, a one-shot fix and
 * address lookup, registers this object as its listener and starts it. onReceiveLocation copies
 * the SDK fields into the app's Location bean, then stops and drops the client. stopLocation stops
 * the client and clears the view. attachView must come before the first callback, which uses view
 * unguarded.
 */
package app.presenter;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.sysavex.tianshui.bean.Location;

import app.base.BaseView;

import app.contract.LocationView;

public class LocationPresenter extends BDAbstractLocationListener {
    public LocationClient client;
    public LocationView view;
    public Context context;

    public LocationPresenter(Context context) {
        this.context = context;
    }

    public void startLocation() {
        try {
            this.client = new LocationClient(this.context);
        } catch (Exception e) {
            // A failure while constructing the client is rethrown unchecked, so startLocation
            // never goes on with a null client.
            throw new RuntimeException(e);
        }

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setOnceLocation(true);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(this);
        client.start();
    }

    public void attachView(BaseView baseView) {
        this.view = (LocationView) baseView;
    }

    public void stopLocation() {
        try {
            client.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

        view = null;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix shows a fixed "location failed, try again later" text and leaves the client
        // running.
        if (location == null) {
            view.showLocationName("定位异常，请稍后再试");
        } else {
            Location loc = new Location();
            loc.setAddress(location.getAddrStr());
            loc.setCity(location.getCity());
            loc.setLat(location.getLatitude());
            loc.setLng(location.getLongitude());
            loc.setProvince(location.getProvince());
            loc.setRadius(location.getRadius());
            loc.setDistrict(location.getDistrict());
            view.showLocation(loc);

            try {
                this.client.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.client = null;
        }
    }
}
