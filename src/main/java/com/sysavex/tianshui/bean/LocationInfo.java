/*
 * Keeps a titled place with an address and a coordinate pair.
 */
package com.sysavex.tianshui.bean;

public class LocationInfo {

    private String title;
    private String address;
    /**
     * Primitive doubles default to 0.0, so a position that was never set reads as latitude 0,
     * lonTitude 0 instead of failing.
     */
    private double latitude;
    private double lonTitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLonTitude() {
        return lonTitude;
    }

    public void setLonTitude(double lonTitude) {
        this.lonTitude = lonTitude;
    }
}
