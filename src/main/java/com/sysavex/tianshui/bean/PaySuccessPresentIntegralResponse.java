/*
 * Holds the reply to a finished payment: the envelope fields code, message, app_id, salt, sign and
 * sign_type, plus a DataBean with two tip texts, a show flag and an integral value. Each accessor
 * only stores or returns its field; nothing is parsed or validated.
 */
package com.sysavex.tianshui.bean;

/**
 * 支付完成积分赠送的实体
 */
public class PaySuccessPresentIntegralResponse {

    private DataBean data;
    private String code;
    private String message;
    private String app_id;
    private String salt;
    private String sign;
    /**
     * As in the other reply classes, the sign fields are only stored here and not checked.
     */
    private String sign_type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public static class DataBean {

        /**
         * balancePayTips and arrearsTips are separate messages; neither is chosen over the other
         * here.
         */
        private String balancePayTips;
        private String arrearsTips;
        /**
         * isShow is a String, not a boolean, so callers must compare it against the exact text
         * used for showing. An unset value is null.
         */
        private String isShow;
        /**
         * integral is text too, so it must be parsed before any arithmetic.
         */
        private String integral;

        public String getBalancePayTips() {
            return balancePayTips;
        }

        public void setBalancePayTips(String balancePayTips) {
            this.balancePayTips = balancePayTips;
        }

        public String getArrearsTips() {
            return arrearsTips;
        }

        public void setArrearsTips(String arrearsTips) {
            this.arrearsTips = arrearsTips;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
