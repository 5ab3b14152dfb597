/*
 * Keeps the detail of one parking order in private mutable fields. It has the same seven-field
 * envelope (app_id, sign_type, sign, salt, code, message, data), but data points to a single
 * DataBean, not a list. DataBean carries the order's times, fees, state strings, picture links and
 * location values. Each value is set and read through its own get/set pair with no logic in
 * between. Unset object fields read as null, and the two int fields, orderIsShow and
 * orderFreeDuration, read as 0.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-arg one leaves every envelope field null.
 */
public class QueryOrderParkMsgByOrderIdBean {

    /**
     * The accessors keep snake_case (getApp_id, getSign_type), so JavaBeans introspection sees the
     * properties app_id and sign_type.
     */
    private String app_id;
    private String sign_type;
    private String sign;
    private String salt;
    private String code;
    private String message;
    /**
     * data holds one DataBean and stays null until setData runs. Callers must check it before
     * reading any order field.
     */
    private DataBean data;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This static nested class shares the simple name DataBean with other responses, so code
     * outside this class must refer to it as QueryOrderParkMsgByOrderIdBean.DataBean.
     */
    public static class DataBean {

        private String parkState;
        private String preParkOutTime;
        private String parkCode;
        private String preParkInTime;
        private String carNumberColor;
        /**
         * carType, psAddress, psBerthAddress, lonId and latId are typed Object, so any value is
         * stored without conversion. A reader must check the runtime type before casting, or a
         * ClassCastException is thrown.
         */
        private Object carType;
        private String invoiceState;
        /**
         * parkDuration is text. Nothing here computes it from parkInTime and parkOutTime or checks
         * it against them.
         */
        private String parkDuration;
        /**
         * rentFee, timeOutFee, discountFee, totalFee, payFee and unPayFee are separate strings,
         * and none is derived from another. For example, totalFee "20" with discountFee "5" does
         * not make payFee "15" unless it is set to that.
         */
        private String rentFee;
        private String orderId;
        private String orderStateRemark;
        private Object psAddress;
        /**
         * payTypeList is a single String, unlike picUrls, which is a List. Its content is returned
         * exactly as set.
         */
        private String payTypeList;
        private String timeOutFee;
        private String discountType;
        private String parkName;
        private String discountDesc;
        private Object psBerthAddress;
        private String orgId;
        private String discountFee;
        private String psBerthNo;
        private Object lonId;
        /**
         * The time fields are unchecked strings. Nothing requires parkInTime to come before
         * parkOutTime, or preParkInTime to relate to either.
         */
        private String parkInTime;
        /**
         * This is a primitive int, so it reads 0 when never set, and a caller cannot tell a
         * missing value from an explicit 0. Passing a null Integer to setOrderIsShow throws
         * NullPointerException on unboxing.
         */
        private int orderIsShow;
        private String timeOutTime;
        /**
         * orderState and orderStateRemark are free text. No fixed set of values is enforced here.
         */
        private String orderState;
        private String totalFee;
        private String orderSourceType;
        private String carNumber;
        private String parkOutTime;
        private String payFee;
        private String url;
        /**
         * This is also a primitive int, with the same 0 default and the same unboxing rule as
         * orderIsShow. The class does not fix its unit.
         */
        private int orderFreeDuration;
        private String picInUrl;
        private Object latId;
        private String unPayFee;
        private String picOutUrl;
        /**
         * getPicUrls returns the same list instance that setPicUrls received. The list is kept
         * separate from picInUrl and picOutUrl, and this class never adds them to it.
         */
        private List<String> picUrls;

        public String getParkState() {
            return parkState;
        }

        public void setParkState(String parkState) {
            this.parkState = parkState;
        }

        public String getPreParkOutTime() {
            return preParkOutTime;
        }

        public void setPreParkOutTime(String preParkOutTime) {
            this.preParkOutTime = preParkOutTime;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getPreParkInTime() {
            return preParkInTime;
        }

        public void setPreParkInTime(String preParkInTime) {
            this.preParkInTime = preParkInTime;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public String getParkDuration() {
            return parkDuration;
        }

        public void setParkDuration(String parkDuration) {
            this.parkDuration = parkDuration;
        }

        public String getRentFee() {
            return rentFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStateRemark() {
            return orderStateRemark;
        }

        public void setOrderStateRemark(String orderStateRemark) {
            this.orderStateRemark = orderStateRemark;
        }

        public Object getPsAddress() {
            return psAddress;
        }

        public void setPsAddress(Object psAddress) {
            this.psAddress = psAddress;
        }

        public String getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(String payTypeList) {
            this.payTypeList = payTypeList;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public Object getPsBerthAddress() {
            return psBerthAddress;
        }

        public void setPsBerthAddress(Object psBerthAddress) {
            this.psBerthAddress = psBerthAddress;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public String getPsBerthNo() {
            return psBerthNo;
        }

        public void setPsBerthNo(String psBerthNo) {
            this.psBerthNo = psBerthNo;
        }

        public Object getLonId() {
            return lonId;
        }

        public void setLonId(Object lonId) {
            this.lonId = lonId;
        }

        public String getParkInTime() {
            return parkInTime;
        }

        public void setParkInTime(String parkInTime) {
            this.parkInTime = parkInTime;
        }

        public int getOrderIsShow() {
            return orderIsShow;
        }

        public void setOrderIsShow(int orderIsShow) {
            this.orderIsShow = orderIsShow;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getParkOutTime() {
            return parkOutTime;
        }

        public void setParkOutTime(String parkOutTime) {
            this.parkOutTime = parkOutTime;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getOrderFreeDuration() {
            return orderFreeDuration;
        }

        public void setOrderFreeDuration(int orderFreeDuration) {
            this.orderFreeDuration = orderFreeDuration;
        }

        public String getPicInUrl() {
            return picInUrl;
        }

        public void setPicInUrl(String picInUrl) {
            this.picInUrl = picInUrl;
        }

        public Object getLatId() {
            return latId;
        }

        public void setLatId(Object latId) {
            this.latId = latId;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public String getPicOutUrl() {
            return picOutUrl;
        }

        public void setPicOutUrl(String picOutUrl) {
            this.picOutUrl = picOutUrl;
        }

        public List<String> getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }
    }
}
