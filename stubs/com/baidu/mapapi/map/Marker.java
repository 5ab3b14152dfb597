// Stand-in for the Baidu map SDK's Marker, which is not served: a marker added from MarkerOptions.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    final String title;
    final LatLng position;
    final BitmapDescriptor icon;

    Marker(MarkerOptions options) {
        title = options.title;
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }
}
