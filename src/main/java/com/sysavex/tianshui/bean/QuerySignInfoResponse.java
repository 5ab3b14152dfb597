/*
 * Keeps a response whose data is one DataBean holding two int values, two text fields and an
 * integer-to-integer map, under the seven-field envelope. Values pass through get/set pairs
 * unchanged, and nothing is derived between fields.
 */
package com.sysavex.tianshui.bean;

import java.util.HashMap;

public class QuerySignInfoResponse {

    private String app_id;
    private String sign_type;
    private String sign;
    private String salt;
    private String code;
    private String message;
    /**
     * data stays null until setData runs.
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

    public static class DataBean {

        /**
         * continueSignNum and allowSign are primitive ints that read 0 when unset. allowSign is an
         * int, not a boolean, so callers compare it as a number.
         */
        private int continueSignNum;
        private String signNessTitle;
        private int allowSign;
        /**
         * signMap is declared as HashMap<Integer,Integer>, so setSignMap needs a HashMap, and
         * getSignMap returns that same map. get on a missing key returns null, and assigning that
         * null to an int throws NullPointerException.
         */
        private HashMap<Integer,Integer> signMap;
        private String signMessDetails;

        public int getContinueSignNum() {
            return continueSignNum;
        }

        public void setContinueSignNum(int continueSignNum) {
            this.continueSignNum = continueSignNum;
        }

        public String getSignNessTitle() {
            return signNessTitle;
        }

        public void setSignNessTitle(String signNessTitle) {
            this.signNessTitle = signNessTitle;
        }

        public int getAllowSign() {
            return allowSign;
        }

        public void setAllowSign(int allowSign) {
            this.allowSign = allowSign;
        }

        public HashMap<Integer, Integer> getSignMap() {
            return signMap;
        }

        public void setSignMap(HashMap<Integer, Integer> signMap) {
            this.signMap = signMap;
        }

        public String getSignMessDetails() {
            return signMessDetails;
        }

        public void setSignMessDetails(String signMessDetails) {
            this.signMessDetails = signMessDetails;
        }
    }
}
