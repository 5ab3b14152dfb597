/*
 * A two-string model that implements Parcelable so it can travel in a Parcel, for example inside
 * an Intent or Bundle. writeToParcel writes standard and then standardInfo, and CREATOR reads them
 * back in the same order. Parcel strings are read by position, so swapping the order on one side
 * only would swap the two fields.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeDetailModel implements Parcelable{

    private String standard;
    private String standardInfo;

    public String getStandard() {
        return standard;
    }

    public String getStandardInfo() {
        return standardInfo;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStandardInfo(String standardInfo) {
        this.standardInfo = standardInfo;
    }

    /**
     * Parcelable looks up this public static final field named CREATOR to rebuild instances.
     */
    public static final Creator<ChargeDetailModel> CREATOR = new Creator<ChargeDetailModel>() {
        @Override
        public ChargeDetailModel createFromParcel(Parcel source) {
            ChargeDetailModel model = new ChargeDetailModel();
            model.setStandard(source.readString());
            model.setStandardInfo(source.readString());
            return model;
        }

        @Override
        public ChargeDetailModel[] newArray(int size) {
            return new ChargeDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(standard);
        dest.writeString(standardInfo);
    }
}
