/*
 * Callbacks that pass a location object and a city name to a screen.
 */
package app.contract;

import com.sysavex.tianshui.bean.Location;

import app.base.BaseView;

public interface LocationView extends BaseView {

    void showLocation(Location jsonLocation);

    void showLocationName(String cityName);
}
