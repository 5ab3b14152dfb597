/*
 * Pairs a list of PotInfo records with a list of Baidu map MarkerOptions in one mutable holder,
 * and its accessors store and return the given list references directly, with no copying or
 * checks.
 */
package com.sysavex.tianshui.bean;

import com.baidu.mapapi.map.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class PotDealedFragment2 {
    private ArrayList<PotInfo> mPotInfos;
    private List<MarkerOptions> markers;

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public void setMarkers(List<MarkerOptions> markers) {
        this.markers = markers;
    }

    public ArrayList<PotInfo> getPotInfos() {
        return mPotInfos;
    }

    public void setPotInfos(ArrayList<PotInfo> potInfos) {
        mPotInfos = potInfos;
    }
}
