/*
 * Models a resolved place: address text, city, district and province names, a coordinate pair and
 * a float radius.
 */
package com.sysavex.tianshui.bean;

public class Location {

    private String address;
    private String city;
    private String district;
    private String province;
    /**
     * lat and lng are boxed Doubles, so they stay null until set, and unboxing them in double
     * arithmetic throws NullPointerException.
     */
    private Double lat;
    private Double lng;
    /**
     * radius is a primitive float, so it reads 0 until set and cannot be told apart from a real
     * zero.
     */
    private float radius;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
