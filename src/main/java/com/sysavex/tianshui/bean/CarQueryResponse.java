/*
 * Holds a response envelope with code, message and signing fields (salt, secret_key, sign,
 * sign_method) and an ArrayList of DataBean entries. Each entry describes one car with its plate,
 * plate colour, certificate picture path, review state and numeric id. A DataBean can be built
 * empty or with just a plate and an id, and every accessor stores and returns values unchanged.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class CarQueryResponse {

    private String code;
    private String message;
    private String salt;
    private String secret_key;
    private String sign;
    private String sign_method;
    /**
     * getData returns this same list, so edits made through it change this object. It is null
     * until setData is called.
     */
    private ArrayList<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt() {
        return salt;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_method() {
        return sign_method;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_method(String sign_method) {
        this.sign_method = sign_method;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String carNumber;

        /**
         * Sets only carNumber and id, leaving carNumberColor, cerPicturePath, examineState and
         * examineStateMsg null. For example, new DataBean("X", 3) gives getId() 3 and
         * getExamineState() null.
         */
        public DataBean(String carNumber, int id) {
            this.carNumber = carNumber;
            this.id = id;
        }

        /**
         * Leaves every String field null and id at 0.
         */
        public DataBean(){}

        private String carNumberColor;
        private String cerPicturePath;
        private String examineState;
        private String examineStateMsg;
        /**
         * Primitive, so 0 stands for both an unset id and an explicit id of 0.
         */
        private int id;

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarNumberColor() {
            return carNumberColor;
        }

        public String getCerPicturePath() {
            return cerPicturePath;
        }

        public String getExamineState() {
            return examineState;
        }

        public String getExamineStateMsg() {
            return examineStateMsg;
        }

        public int getId() {
            return id;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarNumberColor(String carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setCerPicturePath(String cerPicturePath) {
            this.cerPicturePath = cerPicturePath;
        }

        public void setExamineState(String examineState) {
            this.examineState = examineState;
        }

        public void setExamineStateMsg(String examineStateMsg) {
            this.examineStateMsg = examineStateMsg;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
