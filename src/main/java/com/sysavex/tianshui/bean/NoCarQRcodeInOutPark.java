/*
 * Holds the signed reply to a park entry or exit request. The envelope of app_id, code, message,
 * salt, sign and sign_type wraps one nested DataBean that describes the parking order and its
 * payment state. Values are kept as delivered, nearly all as Strings. No method checks, converts
 * or verifies anything, so callers must read getCode() themselves and handle a null data. Getters
 * and setters only read and write their own field, and they can be called in any order.
 */
package com.sysavex.tianshui.bean;

/**
 * 信任出园和进园返回参数
 */

public class NoCarQRcodeInOutPark {
    /**
     * app_id : YOUR_APP_ID
     * code : 000000
     * data : {"plateno":"无牌车","parkCode":"15296","parkName":"普洱广误","due":"3","discountFee":"0","discountDesc":"","staytime":"1.1","inparktime":"20190712043432","outtime":"20190712164106","needPay":true,"orderId":"16711843","orderFee":"3","paid":"0","orderTotalFee":"3","outPayOrderNo":"2013y0dd55","appOrderTimeout":"3600","queryOrderInfo":"channelType=45&interCode=0332&templeteType=1&orgCode=034&orderId=16711843&typeCode=034"}
     * message : CODE_SUCCESS
     * salt : 59573936
     * sign : BD376EAE505775CA0D32D1851DC505FD
     * sign_type : MD5
     */

    private String app_id;
    /**
     * Result code kept as a String, so the sample's 000000 keeps its leading zeros and must be
     * compared with equals("000000"), not as a number.
     */
    private String code;
    /**
     * Null until setData is called, so guard it before reading any order field.
     */
    private DataBean data;
    private String message;
    /**
     * salt, sign and sign_type are only stored; nothing in this class compares sign against the
     * other fields.
     */
    private String salt;
    private String sign;
    private String sign_type;

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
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
     * Order details for one stay. Amounts and durations are Strings exactly as received, so
     * arithmetic needs parsing first. For example, due is "3" in the sample and parses with
     * Integer.parseInt, while a staytime such as "1.1" would make Integer.parseInt throw and needs
     * Double.parseDouble or BigDecimal.
     */
    public static class DataBean {
        /**
         * plateno : 无牌车
         * parkCode : 15296
         * parkName : 普洱广误
         * due : 3
         * discountFee : 0
         * discountDesc :
         * staytime : 1.1
         * inparktime : 20190712043432
         * outtime : 20190712164106
         * needPay : true 是否需要支付
         * orderId : 16711843 订单ID
         * orderFee : 3
         * paid : 0  已支付金额（元）
         * orderTotalFee : 3 订单总金额（元）
         * outPayOrderNo : 2013y0dd55 支付平台外部订单号
         * appOrderTimeout : 3600 APP端支付时间限制（秒）
         * queryOrderInfo : channelType=45&interCode=0332&templeteType=1&orgCode=034&orderId=16711843&typeCode=034
         */

        private String plateno;
        private String parkCode;
        private String parkName;
        private String due;
        private String discountFee;
        private String discountDesc;
        private String staytime;
        /**
         * Entry and exit times are plain digit strings; nothing here parses them, so any
         * formatting or duration arithmetic falls to the caller.
         */
        private String inparktime;
        private String outtime;
        /**
         * Primitive boolean, so a new instance reads false until setNeedPay(true) is called; an
         * absent flag and an explicit false look the same.
         */
        private boolean needPay;
        private String orderId;
        private String orderFee;
        /**
         * Paid amount as text; parse it before comparing with orderTotalFee, since as Strings "10"
         * sorts before "9".
         */
        private String paid;
        private String orderTotalFee;
        private String outPayOrderNo;
        /**
         * Payment window in seconds, held as a String; the sample "3600" must be parsed to 3600 s,
         * that is 60 minutes, before it can drive a countdown.
         */
        private String appOrderTimeout;
        /**
         * A ready-made query string of key=value pairs joined by &, which repeats the orderId; it
         * is carried as one opaque String and never split here.
         */
        private String queryOrderInfo;

        public String getPlateno() {
            return plateno;
        }

        public String getAppOrderTimeout() {
            return appOrderTimeout;
        }

        public void setAppOrderTimeout(String appOrderTimeout) {
            this.appOrderTimeout = appOrderTimeout;
        }

        public void setPlateno(String plateno) {
            this.plateno = plateno;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getDue() {
            return due;
        }

        public void setDue(String due) {
            this.due = due;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public String getStaytime() {
            return staytime;
        }

        public void setStaytime(String staytime) {
            this.staytime = staytime;
        }

        public String getInparktime() {
            return inparktime;
        }

        public void setInparktime(String inparktime) {
            this.inparktime = inparktime;
        }

        public String getOuttime() {
            return outtime;
        }

        public void setOuttime(String outtime) {
            this.outtime = outtime;
        }

        /**
         * Boolean getter uses the is prefix, so code that looks for getNeedPay will not find it.
         */
        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getOrderTotalFee() {
            return orderTotalFee;
        }

        public void setOrderTotalFee(String orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }

        public String getOutPayOrderNo() {
            return outPayOrderNo;
        }

        public void setOutPayOrderNo(String outPayOrderNo) {
            this.outPayOrderNo = outPayOrderNo;
        }

        public String getQueryOrderInfo() {
            return queryOrderInfo;
        }

        public void setQueryOrderInfo(String queryOrderInfo) {
            this.queryOrderInfo = queryOrderInfo;
        }

    }
}
