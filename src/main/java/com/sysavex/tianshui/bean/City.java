/*
 * Holds a car park's name, pinyin, id and orgId, and can travel through an Intent or a Bundle as a
 * Parcelable. CityListAdapter groups its rows by the first letter of pinyin. writeToParcel and
 * CREATOR must handle the fields in the same order, so a new field has to be added to both at the
 * same position.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car park picked from the list (the pickers call them cities); id is its park number.
 */
public class City implements Parcelable {

    private String name;
    private String pinyin;
    private String id;
    private String orgId;

    public City(String name, String pinyin, String id, String orgId) {
        this.name = name;
        this.pinyin = pinyin;
        this.id = id;
        this.orgId = orgId;
    }

    public City() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            // Uses the empty constructor and sets the fields directly, in the order writeToParcel
            // wrote them: name, pinyin, id, orgId.
            City item = new City();
            item.name = source.readString();
            item.pinyin = source.readString();
            item.id = source.readString();
            item.orgId = source.readString();
            return item;
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed, because writeString and readString carry null through the
        // parcel.
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(id);
        dest.writeString(orgId);
    }
}
