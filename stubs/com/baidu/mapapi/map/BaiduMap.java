// Stand-in for the Baidu map SDK's BaiduMap, which is not served (the map renderer): keeps the map's
// state in memory.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    MapStatus mapStatus = new MapStatus(new LatLng(0, 0));

    public MapStatus getMapStatus() {
        return mapStatus;
    }
}
