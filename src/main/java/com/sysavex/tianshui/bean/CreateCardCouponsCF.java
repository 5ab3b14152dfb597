/*
 * Models a response envelope with the same code, message, salt, sign, app_id and sign_type strings
 * as CardMineInfoResponse, holding a single DataBean with an order id and three fee strings.
 * Neither class implements Parcelable or Serializable, unlike CreateCardCoupons.DataBean, so an
 * instance cannot go into a Bundle as it is.
 */
package com.sysavex.tianshui.bean;

public class CreateCardCouponsCF {

    private String code;
    private DataBean data;
    private String message;
    private String salt;
    private String sign;
    private String app_id;
    private String sign_type;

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

    public String getApp_id() {
        return app_id;
    }

    public String getSign_type() {
        return sign_type;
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

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * The three fees are independent Strings; the class computes none of them from the others and
     * checks no relation between them, so any arithmetic needs parsing first.
     */
    public static class DataBean {

        private String orderActFee;
        /**
         * The field name is used as it stands, and its getter and setter follow the same spelling.
         */
        private String orderDicountFee;
        private String orderId;
        private String orderTotalFee;

        public String getOrderActFee() {
            return orderActFee;
        }

        public String getOrderDicountFee() {
            return orderDicountFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTotalFee() {
            return orderTotalFee;
        }

        public void setOrderActFee(String orderActFee) {
            this.orderActFee = orderActFee;
        }

        public void setOrderDicountFee(String orderDicountFee) {
            this.orderDicountFee = orderDicountFee;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTotalFee(String orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }
    }
}
