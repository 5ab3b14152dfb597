// Stand-in for the Baidu location SDK (com.baidu.location), which is not served (it needs the
// device's GPS and network): each start() reports one fix, on the main thread, from settings:
//   baidu.location          "latitude,longitude" (default 34.5809,105.7245, Tianshui)
//   baidu.location.province default 甘肃省
//   baidu.location.city     default 天水市
//   baidu.location.district default 秦州区
//   baidu.location.address  default 甘肃省天水市秦州区民主西路1号
// With baidu.location set to "none" the fix is null, as when positioning fails.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation currentFix() {
        String point = System.getProperty("baidu.location", "34.5809,105.7245");
        if ("none".equals(point)) {
            return null;
        }
        String[] latLng = point.split(",");
        boolean address = option.needAddress;
        // The radius is always 30 metres here, where Baidu's client reports the accuracy it
        // measured.
        return new BDLocation(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()), 30f,
                address ? System.getProperty("baidu.location.province", "甘肃省") : null,
                address ? System.getProperty("baidu.location.city", "天水市") : null,
                address ? System.getProperty("baidu.location.district", "秦州区") : null,
                address ? System.getProperty("baidu.location.address", "甘肃省天水市秦州区民主西路1号") : null);
    }
}
