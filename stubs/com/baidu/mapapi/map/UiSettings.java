// Stand-in for the Baidu map SDK's UiSettings, which is not served: the map's gesture and control
// switches.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean compassEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
