/*
 * Builds Baidu map marker options, one per location. Each marker is placed at the location's
 * latitude and longitude and gets an icon rendered from an ImageView holding the given drawable
 * resource. It makes no network calls and holds no view.
 */
package app.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.sysavex.tianshui.bean.LocationInfo;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;

import app.api.ParkApi;

public class MarkerPresenter {
    public ParkApi apiService;
    public Context context;
    public MarkerPresenter(Context mContext, ParkApi apiService) {
        this.context = mContext;
        this.apiService = apiService;
    }

    public void attachView(BaseView view) {
    }

    /**
     * Output order matches locationInfos. An empty list gives an empty result, and a null list
     * throws NullPointerException at the loop.
     */
    public List<MarkerOptions> createMarkers(ArrayList<LocationInfo> locationInfos, int markerImg) {
        List<MarkerOptions> allMarkers = new ArrayList<>();
        for (LocationInfo locationInfo : locationInfos) {

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("");
            // LatLng takes latitude first, then longitude, which is read through getLonTitude.
            LatLng latLng = new LatLng(locationInfo.getLatitude(), locationInfo.getLonTitude());
            markerOptions.position(latLng);

            // A new ImageView is built from context for each marker, and
            // BitmapDescriptorFactory.fromView turns it into the icon.
            ImageView markerImage = new ImageView(context);
            markerImage.setImageResource(markerImg);
            markerOptions.icon(BitmapDescriptorFactory.fromView(markerImage));
            allMarkers.add(markerOptions);
        }
        return allMarkers;
    }
}
