/*
 * Holds a parking-record reply whose data member is a list of DataEntity records. The envelope
 * fields code, message, app_id, salt, sign and sign_type are stored as given. Every accessor only
 * reads or writes a field, so no value is parsed, computed or checked here. DataEntity is also the
 * element type of ParkingRecordResponse2's paged list, so a change to its fields changes both
 * replies.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class ParkingRecordResponse {
    private String app_id;
    private String code;
    /**
     * Typed as ArrayList rather than List, so anything that assigns it must pass an ArrayList. It
     * stays null until setData runs, which is not the same as an empty list.
     */
    private ArrayList<DataEntity> data;
    private String message;
    private String salt;
    /**
     * The sign fields are only kept; nothing in this class checks the signature against the other
     * fields.
     */
    private String sign;
    private String sign_type;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<DataEntity> data) {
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

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * response.
     */
    public ArrayList<DataEntity> getData() {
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
     * Every field but orderFreeDuration and carNumberOwner is a String, so amounts, times and
     * states reach callers as raw text. They must be parsed before any arithmetic or comparison. A
     * missing value is null rather than zero or empty.
     */
    public static class DataEntity {
        private String carNumber;
        private String carNumberColor;
        private String discountDesc;
        /**
         * discountFee, payFee, totalFee, unPayFee, rentFee and timeOutFee are independent strings,
         * and none is derived from the others. A total shown to the user is whatever was set, not
         * a sum worked out here.
         */
        private String discountFee;
        private String discountType;
        /**
         * latId and lonId are kept as text; turning them into numbers is up to the caller.
         */
        private String latId;
        private String lonId;
        private String orderId;
        private String orderSourceType;
        /**
         * orderState and parkState are free text, not an enum, so comparing them needs the exact
         * string that was set.
         */
        private String orderState;
        private String orderStateRemark;
        private String orgId;
        private String parkCode;
        private String parkDuration;
        /**
         * parkInTime, parkOutTime, timeOutTime, preParkInTime and preParkOutTime keep no fixed
         * format here; parsing them into dates is left to callers.
         */
        private String parkInTime;
        private String parkName;
        private String parkOutTime;
        private String parkState;
        private String payFee;
        private String psAddress;
        private String psBerthAddress;
        private String psBerthNo;
        private String timeOutTime;
        private String totalFee;
        private String unPayFee;
        /**
         * url is stored as given; nothing here checks that it is well formed.
         */
        private String url;
        private String rentFee;
        private String timeOutFee;
        private String preParkInTime;
        private String preParkOutTime;
        /**
         * invoiceState is text like the other states; no mapping to a boolean happens here.
         */
        private String invoiceState;
        /**
         * A primitive int reads 0 both when set to 0 and when never set, so the two cases cannot
         * be told apart.
         */
        private int orderFreeDuration;

        /**
         * The accessors for carNumberOwner sit above its field; Java allows a field to be declared
         * after the methods that use it.
         */
        public boolean isCarNumberOwner() {
            return carNumberOwner;
        }

        public void setCarNumberOwner(boolean carNumberOwner) {
            this.carNumberOwner = carNumberOwner;
        }

        /**
         * A primitive boolean is false until set, so an unset value looks the same as an explicit
         * false.
         */
        private boolean carNumberOwner;

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setLatId(String latId) {
            this.latId = latId;
        }

        public void setLonId(String lonId) {
            this.lonId = lonId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateRemark(String orderStateRemark) {
            this.orderStateRemark = orderStateRemark;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setParkDuration(String parkDuration) {
            this.parkDuration = parkDuration;
        }

        public void setParkInTime(String parkInTime) {
            this.parkInTime = parkInTime;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setParkOutTime(String parkOutTime) {
            this.parkOutTime = parkOutTime;
        }

        public void setParkState(String parkState) {
            this.parkState = parkState;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public void setPsAddress(String psAddress) {
            this.psAddress = psAddress;
        }

        public void setPsBerthAddress(String psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getLatId() {
            return latId;
        }

        public String getLonId() {
            return lonId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getOrderStateRemark() {
            return orderStateRemark;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getParkDuration() {
            return parkDuration;
        }

        public String getParkInTime() {
            return parkInTime;
        }

        public String getParkName() {
            return parkName;
        }

        public String getParkOutTime() {
            return parkOutTime;
        }

        public String getParkState() {
            return parkState;
        }

        public String getPayFee() {
            return payFee;
        }

        public String getPsAddress() {
            return psAddress;
        }

        public String getPsBerthAddress() {
            return psBerthAddress;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public String getUrl() {
            return url;
        }

        /**
         * rentFee, timeOutFee, preParkInTime, preParkOutTime, invoiceState and orderFreeDuration
         * have their getters and setters paired here, while the earlier fields have all setters
         * first and all getters after. The order of declaration makes no difference to behavior.
         */
        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public String getPreParkInTime() {
            return preParkInTime;
        }

        public void setPreParkInTime(String preParkInTime) {
            this.preParkInTime = preParkInTime;
        }

        public String getPreParkOutTime() {
            return preParkOutTime;
        }

        public void setPreParkOutTime(String preParkOutTime) {
            this.preParkOutTime = preParkOutTime;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public int getOrderFreeDuration() {
            return orderFreeDuration;
        }

        public void setOrderFreeDuration(int orderFreeDuration) {
            this.orderFreeDuration = orderFreeDuration;
        }
    }
}
