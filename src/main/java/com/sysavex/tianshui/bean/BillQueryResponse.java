/*
 * Holds a response envelope with app_id, code, message, salt, sign and sign_type around a single
 * DataEntity that describes one parking order: park and berth location, plate, entry and exit
 * times, and a set of fee figures. DataEntity mixes types: most values, fees and times included,
 * are strings, while businessUsedType and isShowButton are ints and carNumberOwner is a boolean,
 * so an unset value is null, 0 or false depending on its type. The only logic is DataEntity's
 * constructor and field initializers, which make custCardId, cardNo, disValue and couponType start
 * as empty strings instead of null. All other members store and return values unchanged.
 */
package com.sysavex.tianshui.bean;

public class BillQueryResponse {

    private String app_id;
    private String code;
    /**
     * Null until setData runs; nothing in this class creates a DataEntity by default.
     */
    private DataEntity data;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;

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

    /**
     * One order's details. Fee fields such as orderFee, orderTotalFee, discountFee, unPayFee and
     * refundFee are separate strings that this class never sums or compares, so any relation
     * between a total and its parts depends on whoever fills them in.
     */
    public static class DataEntity {

        /**
         * Spelled adress as it stands, and getAdress and setAdress use the same spelling, so
         * renaming the field means renaming both accessors too.
         */
        private String adress;
        private String appOrderTimeout;
        private String businessFee;
        /**
         * Primitive int, so an unset value reads as 0 rather than null, and callers cannot tell
         * "not set" from an explicit 0.
         */
        private int businessUsedType;
        private String carNumberColor;
        /**
         * Defaults to false. Its accessor is isCarNumberOwner, the boolean form, not
         * getCarNumberOwner.
         */
        private boolean carNumberOwner;
        private String carType;
        private String discountDesc;
        private String discountFee;
        private String discountType;
        private String due;
        private String inparktime;
        /**
         * Also a primitive int, so it reads 0 until setIsShowButton is called.
         */
        private int isShowButton;
        private String orderFee;
        private String orderId;
        private String orderSourceType;
        private String orderTotalFee;
        private String orgId;
        private String outtime;
        private String paid;
        private String parkCode;
        private String parkName;
        private String plateno;
        private String preInParkTime;
        private String preOutParkTime;
        private String psAddress;
        private String psBerthAddress;
        private String psBerthNo;
        private String refundFee;
        private String rentFee;
        /**
         * Kept as a string here, while CarFee's DataBean holds staytime as an int, so moving a
         * value between the two needs a conversion.
         */
        private String staytime;
        private String timeOutFee;
        private String timeOutTime;
        private String unPayFee;
        private String unpaid;
        private String custCardId;
        private String cardNo;
        private String billQueryArrearageIsDiscount;//是否优化欠费订单
        /**
         * Start as empty strings through their field initializers, which run before the
         * constructor body.
         */
        private String disValue = "";
        private String couponType = "";

        /**
         * Runs after the field initializers, so a new DataEntity has custCardId, cardNo, disValue
         * and couponType equal to "" and every other String field null. setCustCardId and
         * setCardNo can still put null back into their fields.
         */
        public DataEntity() {
            this.custCardId = "";
            this.cardNo = "";
        }

        public String getAdress() {
            return adress;
        }

        public String getAppOrderTimeout() {
            return appOrderTimeout;
        }

        public String getBillQueryArrearageIsDiscount() {
            return billQueryArrearageIsDiscount;
        }

        public String getBusinessFee() {
            return businessFee;
        }

        public int getBusinessUsedType() {
            return businessUsedType;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public String getCarType() {
            return carType;
        }

        /**
         * On a freshly built object this returns "" rather than null, unless setCardNo has
         * replaced the value.
         */
        public String getCardNo() {
            return cardNo;
        }

        public String getCustCardId() {
            return custCardId;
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

        public String getDue() {
            return due;
        }

        public String getInparktime() {
            return inparktime;
        }

        public int getIsShowButton() {
            return isShowButton;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public String getOrderTotalFee() {
            return orderTotalFee;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOuttime() {
            return outtime;
        }

        public String getPaid() {
            return paid;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public String getPlateno() {
            return plateno;
        }

        public String getPreInParkTime() {
            return preInParkTime;
        }

        public String getPreOutParkTime() {
            return preOutParkTime;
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

        public String getRefundFee() {
            return refundFee;
        }

        public String getRentFee() {
            return rentFee;
        }

        public String getStaytime() {
            return staytime;
        }

        public String getTimeOutFee() {
            return timeOutFee;
        }

        public String getTimeOutTime() {
            return timeOutTime;
        }

        public String getUnPayFee() {
            return unPayFee;
        }

        public String getUnpaid() {
            return unpaid;
        }

        /**
         * Boolean getter named with the is prefix to match carNumberOwner.
         */
        public boolean isCarNumberOwner() {
            return carNumberOwner;
        }

        public void setAdress(String adress) {
            this.adress = adress;
        }

        public void setAppOrderTimeout(String appOrderTimeout) {
            this.appOrderTimeout = appOrderTimeout;
        }

        public void setBillQueryArrearageIsDiscount(String billQueryArrearageIsDiscount) {
            this.billQueryArrearageIsDiscount = billQueryArrearageIsDiscount;
        }

        public void setBusinessFee(String businessFee) {
            this.businessFee = businessFee;
        }

        public void setBusinessUsedType(int businessUsedType) {
            this.businessUsedType = businessUsedType;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setCarNumberOwner(boolean carNumberOwner) {
            this.carNumberOwner = carNumberOwner;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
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

        public void setDue(String due) {
            this.due = due;
        }

        public void setInparktime(String inparktime) {
            this.inparktime = inparktime;
        }

        public void setIsShowButton(int isShowButton) {
            this.isShowButton = isShowButton;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public void setOrderTotalFee(String orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setPlateno(String plateno) {
            this.plateno = plateno;
        }

        public void setPreInParkTime(String preInParkTime) {
            this.preInParkTime = preInParkTime;
        }

        public void setPreOutParkTime(String preOutParkTime) {
            this.preOutParkTime = preOutParkTime;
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

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public void setRentFee(String rentFee) {
            this.rentFee = rentFee;
        }

        public void setStaytime(String staytime) {
            this.staytime = staytime;
        }

        public void setTimeOutFee(String timeOutFee) {
            this.timeOutFee = timeOutFee;
        }

        public void setTimeOutTime(String timeOutTime) {
            this.timeOutTime = timeOutTime;
        }

        public void setUnPayFee(String unPayFee) {
            this.unPayFee = unPayFee;
        }

        public void setUnpaid(String unpaid) {
            this.unpaid = unpaid;
        }

    }
}
