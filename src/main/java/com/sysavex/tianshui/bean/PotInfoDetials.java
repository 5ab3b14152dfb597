/*
 * Holds a response envelope (app_id, code, message, salt, sign, sign_type) with a nested
 * DataEntity that carries one detail record: address, coordinates, phone, business start and end
 * times, picture path, berth counts and two lists. Every member only stores or returns a value,
 * with no checking or conversion, so each field stays null, or 0.0 for the doubles, until its
 * setter runs. The record is reached through getData. Its lists are the very list objects that
 * were passed in. Setters are independent of each other and may be called in any order.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class PotInfoDetials {

    private String app_id;
    private String code;
    /**
     * Null until setData is called, so a chain such as getData().getName() needs the data set
     * first.
     */
    private DataEntity data;
    private String message;
    /**
     * salt, sign and sign_type are stored exactly as given; nothing here computes or checks a
     * signature from them.
     */
    private String salt;
    private String sign;
    private String sign_type;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getApp_id() {

        return app_id;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    /**
     * Static nested, so a DataEntity can be built without an outer instance; it is tied to the
     * envelope only by being held in its data field.
     */
    public static class DataEntity {
        private String address;
        /**
         * Holds the caller's list reference itself, and getChargeDetail hands back that same list,
         * so a change made through either side shows in both.
         */
        private List<ChargeDetailModel> chargeDetail;
        /**
         * distance, idleberths, totalberths, sharedSize and unRentSize are all kept as text, so
         * any arithmetic must parse them and handle null or non-numeric values itself.
         */
        private String distance;
        private String idleberths;
        /**
         * Primitive doubles, so an unset latitude or longitude reads as 0.0 rather than null and
         * cannot be told apart from a real zero coordinate.
         */
        private double latitude;
        private double longitude;
        private String name;
        private String phone;
        private String pklNo;
        /**
         * Start and end times are free text; no order between them is checked.
         */
        private String plBusiTimeEnd;
        private String plBusiTimeStart;
        private String plPicturePath;
        /**
         * Element type is borrowed from a class nested in ParkInfoResponse, so changing that class
         * changes what this list holds; the getter returns the same list object that was set.
         */
        private List<ParkInfoResponse.DataBean.ShareBean> sharedList;
        private String sharedSize;
        private String totalberths;
        private String type;
        private String unRentSize;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChargeDetail(List<ChargeDetailModel> chargeDetail) {
            this.chargeDetail = chargeDetail;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setIdleberths(String idleberths) {
            this.idleberths = idleberths;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPklNo(String pklNo) {
            this.pklNo = pklNo;
        }

        public void setPlBusiTimeEnd(String plBusiTimeEnd) {
            this.plBusiTimeEnd = plBusiTimeEnd;
        }

        public void setPlBusiTimeStart(String plBusiTimeStart) {
            this.plBusiTimeStart = plBusiTimeStart;
        }

        public void setPlPicturePath(String plPicturePath) {
            this.plPicturePath = plPicturePath;
        }

        public void setSharedList(List<ParkInfoResponse.DataBean.ShareBean> sharedList) {
            this.sharedList = sharedList;
        }

        public void setSharedSize(String sharedSize) {
            this.sharedSize = sharedSize;
        }

        public void setTotalberths(String totalberths) {
            this.totalberths = totalberths;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnRentSize() {
            return unRentSize;
        }

        public void setUnRentSize(String unRentSize) {
            this.unRentSize = unRentSize;
        }

        public String getAddress() {

            return address;
        }

        public List<ChargeDetailModel> getChargeDetail() {
            return chargeDetail;
        }

        public String getDistance() {
            return distance;
        }

        public String getIdleberths() {
            return idleberths;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPklNo() {
            return pklNo;
        }

        public String getPlBusiTimeEnd() {
            return plBusiTimeEnd;
        }

        public String getPlBusiTimeStart() {
            return plBusiTimeStart;
        }

        public String getPlPicturePath() {
            return plPicturePath;
        }

        public List<ParkInfoResponse.DataBean.ShareBean> getSharedList() {
            return sharedList;
        }

        public String getSharedSize() {
            return sharedSize;
        }

        public String getTotalberths() {
            return totalberths;
        }

        public String getType() {
            return type;
        }

    }
}
