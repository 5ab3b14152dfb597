/*
 * Keeps four strings for an order, orderId, parkId, orderNotPayFee and orgId, and moves them
 * through an Android Parcel. writeToParcel writes them in field order, and CREATOR reads them back
 * in the same order into an instance made with the no-arg constructor.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One unpaid order of a batch payment; sent to the server as JSON under recordArreaInfos.
 */
public class RecordInfo implements Parcelable {

    private String orderId;
    private String parkId;
    /**
     * orderNotPayFee is text, so summing fees across records needs conversion: "3.50" and "2.00"
     * add to 5.50 only after parsing, while string concatenation gives "3.502.00".
     */
    private String orderNotPayFee;
    private String orgId;

    public RecordInfo(String orderId, String parkId, String orderNotPayFee, String orgId) {
        this.orderId = orderId;
        this.parkId = parkId;
        this.orderNotPayFee = orderNotPayFee;
        this.orgId = orgId;
    }

    /**
     * Needed by CREATOR, which fills the fields directly after construction.
     */
    public RecordInfo() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getOrderNotPayFee() {
        return orderNotPayFee;
    }

    public void setOrderNotPayFee(String orderNotPayFee) {
        this.orderNotPayFee = orderNotPayFee;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public static final Creator<RecordInfo> CREATOR = new Creator<RecordInfo>() {
        @Override
        public RecordInfo createFromParcel(Parcel source) {
            RecordInfo item = new RecordInfo();
            // The read order must mirror writeToParcel exactly; Parcel values carry no keys, so a
            // mismatch shifts values into the wrong fields.
            item.orderId = source.readString();
            item.parkId = source.readString();
            item.orderNotPayFee = source.readString();
            item.orgId = source.readString();
            return item;
        }

        @Override
        public RecordInfo[] newArray(int size) {
            return new RecordInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(parkId);
        dest.writeString(orderNotPayFee);
        dest.writeString(orgId);
    }
}
