/*
 * Keeps a list of paid order records under the seven-field envelope, where data is an ArrayList
 * holding one DataBean per record. Each entry keeps identifiers, fees and payment type as strings
 * and its two timestamps as long values. Nothing is computed: setters store values and getters
 * return them unchanged. Unset strings and the list read null, and unset longs read 0.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class QueryRntPayOrderForInvoiceBean {

    private String app_id;
    private String sign_type;
    private String sign;
    private String salt;
    private String code;
    private String message;
    /**
     * data is declared as ArrayList, not List, so setData accepts only an ArrayList, and a caller
     * holding another List type must copy it into one first. getData returns the stored list
     * itself.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * This class shares the simple name DataBean with other responses, so code outside must
     * qualify it as QueryRntPayOrderForInvoiceBean.DataBean.
     */
    public static class DataBean {

        private String plNo;
        private String payType;
        private String plName;
        private String rltOrderId;
        /**
         * effectiveDate is a String, unlike the long fields createDate and payFinishTime, so its
         * format is whatever was set.
         */
        private String effectiveDate;
        private String carNumber;
        /**
         * createDate and payFinishTime are primitive longs that read 0L when unset. Passing a null
         * Long to either setter throws NullPointerException on unboxing. This class does not fix
         * their unit.
         */
        private long createDate;
        /**
         * orderActFee, orderDicountFee and orderTotalFee are independent strings. For example, a
         * total of "30" and a discount of "5" are never checked against an act fee of "25".
         */
        private String orderActFee;
        private long payFinishTime;
        private String orderDicountFee;
        private String orderTotalFee;
        private String payOrderType;

        public String getPlNo() {
            return plNo;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPlName() {
            return plName;
        }

        public void setPlName(String plName) {
            this.plName = plName;
        }

        public String getRltOrderId() {
            return rltOrderId;
        }

        public void setRltOrderId(String rltOrderId) {
            this.rltOrderId = rltOrderId;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getOrderActFee() {
            return orderActFee;
        }

        public void setOrderActFee(String orderActFee) {
            this.orderActFee = orderActFee;
        }

        public long getPayFinishTime() {
            return payFinishTime;
        }

        public void setPayFinishTime(long payFinishTime) {
            this.payFinishTime = payFinishTime;
        }

        public String getOrderDicountFee() {
            return orderDicountFee;
        }

        public void setOrderDicountFee(String orderDicountFee) {
            this.orderDicountFee = orderDicountFee;
        }

        public String getOrderTotalFee() {
            return orderTotalFee;
        }

        public void setOrderTotalFee(String orderTotalFee) {
            this.orderTotalFee = orderTotalFee;
        }

        public String getPayOrderType() {
            return payOrderType;
        }

        public void setPayOrderType(String payOrderType) {
            this.payOrderType = payOrderType;
        }
    }
}
