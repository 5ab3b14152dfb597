/*
 * Carries one record of String details, a nullable Double coordinate pair and two nested lists,
 * and implements Parcelable so it can be written into and rebuilt from an Android Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the PotInfo(Parcel) constructor reads
 * them back in exactly that sequence. CREATOR connects that constructor to the framework. Strings
 * go through writeString and readString, the boxed coordinates go through writeValue and readValue
 * so that null survives the trip, and both lists use typed-list calls that rely on each element
 * type's own CREATOR.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * PotInfo has two constructors: the no-argument one, for filling fields through setters, and the
 * Parcel one, which CREATOR calls.
 */
public class PotInfo implements Parcelable{

    /**
     * plPicturePath : plPicturePath
     * plBusiTimeStart : 0:00
     * plBusiTimeEnd : 24:00
     * potCode : 201608151634486
     * distance : 数字
     * distanceMsg : 米
     * left : 3
     * price : 10/小时
     * total : 10
     * address : 幸福路-新扩路
     */

    private String plPicturePath;
    private String plBusiTimeStart;
    private String plBusiTimeEnd;
    private String potName;
    private String potCode;
    private String distance;
    private String distanceMsg;
    private String left;
    private String price;
    /**
     * lat and lng are boxed Double rather than double, so they can be null. Unboxing an unset
     * value into a double throws NullPointerException, so check for null before any arithmetic.
     */
    private Double lat;
    private Double lng;
    private String total;
    private String address;
    private String type;
    private String sharedSize;
    private String unRentSize;
    /**
     * This list has the same element type as CarportArrayBean.sharedList in Pot, so a list can be
     * moved between the two without conversion.
     */
    private List<ParkInfoResponse.DataBean.ShareBean> sharedList;
    public String getPlPicturePath() {
        return plPicturePath;
    }

    public void setPlPicturePath(String plPicturePath) {
        this.plPicturePath = plPicturePath;
    }

    public String getPlBusiTimeStart() {
        return plBusiTimeStart;
    }

    public void setPlBusiTimeStart(String plBusiTimeStart) {
        this.plBusiTimeStart = plBusiTimeStart;
    }

    public String getPlBusiTimeEnd() {
        return plBusiTimeEnd;
    }

    public void setPlBusiTimeEnd(String plBusiTimeEnd) {
        this.plBusiTimeEnd = plBusiTimeEnd;
    }

    public String getPotName() {
        return potName;
    }

    public void setPotName(String potName) {
        this.potName = potName;
    }

    public String getPotCode() {
        return potCode;
    }

    public void setPotCode(String potCode) {
        this.potCode = potCode;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistanceMsg() {
        return distanceMsg;
    }

    public void setDistanceMsg(String distanceMsg) {
        this.distanceMsg = distanceMsg;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ChargeDetailModel> getChargeDetailModels() {
        return chargeDetailModels;
    }

    public void setChargeDetailModels(List<ChargeDetailModel> chargeDetailModels) {
        this.chargeDetailModels = chargeDetailModels;
    }

    /**
     * The field is declared after its accessors, which has no effect on them. In the parcel,
     * however, this list sits between type and sharedSize.
     */
    private List<ChargeDetailModel> chargeDetailModels;

    /**
     * This constructor must be declared explicitly, because declaring PotInfo(Parcel) removes
     * Java's implicit no-argument constructor.
     */
    public PotInfo(){}

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSharedSize() {
        return sharedSize;
    }

    public void setSharedSize(String sharedSize) {
        this.sharedSize = sharedSize;
    }

    public String getUnRentSize() {
        return unRentSize;
    }

    public void setUnRentSize(String unRentSize) {
        this.unRentSize = unRentSize;
    }

    public List<ParkInfoResponse.DataBean.ShareBean> getSharedList() {
        return sharedList;
    }

    public void setSharedList(List<ParkInfoResponse.DataBean.ShareBean> sharedList) {
        this.sharedList = sharedList;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special contents such as file descriptors are flattened, and none
        // of the fields written below are of that kind.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with PotInfo(Parcel): each field must be read back
        // at the same position. A new field has to be added in both places at the same spot. If,
        // say, type were written after address but read before it, every later read would take the
        // wrong value or misparse the lists.
        dest.writeString(this.plPicturePath);
        dest.writeString(this.plBusiTimeStart);
        dest.writeString(this.plBusiTimeEnd);
        dest.writeString(this.potName);
        dest.writeString(this.potCode);
        dest.writeString(this.distance);
        dest.writeString(this.distanceMsg);
        dest.writeString(this.left);
        dest.writeString(this.price);
        // writeValue stores a type tag before the value, so a null lat is written as null and
        // comes back as null. writeDouble would instead throw when unboxing a null Double.
        dest.writeValue(this.lat);
        dest.writeValue(this.lng);
        dest.writeString(this.total);
        dest.writeString(this.address);
        dest.writeString(this.type);
        // writeTypedList writes the list size and then each element through its own writeToParcel.
        // A null list is written as a -1 size, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.chargeDetailModels);
        dest.writeString(this.sharedSize);
        dest.writeString(this.unRentSize);
        dest.writeTypedList(this.sharedList);
    }

    public PotInfo(Parcel in) {
        this.plPicturePath = in.readString();
        this.plBusiTimeStart = in.readString();
        this.plBusiTimeEnd = in.readString();
        this.potName = in.readString();
        this.potCode = in.readString();
        this.distance = in.readString();
        this.distanceMsg = in.readString();
        this.left = in.readString();
        this.price = in.readString();
        // readValue needs a class loader to resolve the tagged type. The cast holds because only a
        // Double or null was written at this position.
        this.lat = (Double) in.readValue(Double.class.getClassLoader());
        this.lng = (Double) in.readValue(Double.class.getClassLoader());
        this.total = in.readString();
        this.address = in.readString();
        this.type = in.readString();
        // Each element is rebuilt through ChargeDetailModel.CREATOR, so that class must be
        // Parcelable and its own write and read order must match.
        this.chargeDetailModels = in.createTypedArrayList(ChargeDetailModel.CREATOR);
        this.sharedSize = in.readString();
        this.unRentSize = in.readString();
        this.sharedList = in.createTypedArrayList(ParkInfoResponse.DataBean.ShareBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<PotInfo> CREATOR = new Creator<PotInfo>() {
        @Override
        public PotInfo createFromParcel(Parcel source) {
            return new PotInfo(source);
        }

        @Override
        public PotInfo[] newArray(int size) {
            return new PotInfo[size];
        }
    };
}
