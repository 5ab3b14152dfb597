/*
 * Carries a place entry (poi, address, local flag, coordinates, parkNo and plType) between Android
 * components by implementing Parcelable. writeToParcel writes the seven fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must change together, or every later field is read into the wrong slot.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiBean implements Parcelable {
    private String poi;
    private String poiaddress;
    /**
     * Defaults to "0" only for objects made with the no-argument constructor; the Parcel
     * constructor overwrites it with whatever was written.
     */
    private String local = "0";
    private Double lat;
    private Double lng;
    private String parkNo;
    private String plType;

    public PoiBean(Parcel in) {
        poi = in.readString();
        poiaddress = in.readString();
        local = in.readString();
        // lat and lng go through readValue and writeValue rather than readDouble, so a null Double
        // survives the round trip.
        lat=(Double) in.readValue(Double.class.getClassLoader());
        lng=(Double)in.readValue(Double.class.getClassLoader());
        parkNo=in.readString();
        plType=in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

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

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getPoiaddress() {
        return poiaddress;
    }

    public void setPoiaddress(String poiaddress) {
        this.poiaddress = poiaddress;
    }

    public PoiBean() {
    }

    public String getParkNo() {
        return parkNo;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public String getPlType() {
        return plType;
    }

    public void setPlType(String plType) {
        this.plType = plType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poi);
        dest.writeString(poiaddress);
        dest.writeString(local);
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeString(parkNo);
        dest.writeString(plType);
    }
}
