/*
 * Holds a response envelope whose data object carries two ints, isLogin and arrearageNum, all
 * through plain getters and setters with no checks.
 */
package com.sysavex.tianshui.bean;

public class QueryArrearageIsExistBean {

    private String app_id;
    private String code;
    /**
     * Null until setData runs; when a DataBean exists but its setters never ran, both ints read 0.
     */
    private DataBean data;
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

    public static class DataBean {

        /**
         * Stored as an int, so any whole number is accepted; nothing limits it to a fixed set of
         * values.
         */
        private int isLogin;
        private int arrearageNum;

        public int getIsLogin() {
            return isLogin;
        }

        public int getArrearageNum() {
            return arrearageNum;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public void setArrearageNum(int arrearageNum) {
            this.arrearageNum = arrearageNum;
        }
    }
}
