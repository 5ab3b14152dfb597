/*
 * Entity for a stored place: an id key, the place name and address, a plType string, a local flag
 * and a lat/lng pair. Every field uses a boxed type, so each one may be null when unset.
 */
package com.sysavex.tianshui.db;

public class Poi {

    private Long id;
    private String poi;
    private String poiaddress;
    private String plType;
    private Boolean local;
    private Double lat;
    private Double lng;

    public Poi() {
    }

    public Long getId() {
        return this.id;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    public Boolean getLocal() {
        return this.local;
    }

    public String getPlType() {
        return this.plType;
    }

    public String getPoi() {
        return this.poi;
    }

    public String getPoiaddress() {
        return this.poiaddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLocal(Boolean local) {
        this.local = local;
    }

    public void setPlType(String plType) {
        this.plType = plType;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPoiaddress(String poiaddress) {
        this.poiaddress = poiaddress;
    }

    public Poi(Long id) {
        this.id = id;
    }

    /**
     * The argument order differs from the field order because plType comes last, after lat and
     * lng: new Poi(id, poi, poiaddress, local, lat, lng, plType).
     */
    public Poi(Long id, String poi, String poiaddress, Boolean local, Double lat, Double lng,
            String plType) {
        this.id = id;
        this.poi = poi;
        this.poiaddress = poiaddress;
        this.local = local;
        this.lat = lat;
        this.lng = lng;
        this.plType = plType;
    }
}
