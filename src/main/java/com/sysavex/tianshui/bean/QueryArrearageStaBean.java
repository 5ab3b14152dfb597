/*
 * Holds a response envelope whose data summarises arrears: arrearageTotalFee, arrearageActFee and
 * arrearageNum, plus a list of CarArrearagesBean entries, each holding a carNumber with its own
 * total, discount and actual fee, count and discDesc. The summary values are ints while every
 * per-entry value is a String, so code that compares an entry with the summary must convert first.
 * Every member only stores or returns a value, and nothing derives the summary from the list.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class QueryArrearageStaBean {

    private String app_id;
    private String code;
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

    /**
     * Nothing here checks that arrearageNum matches the size of carArrearages or that the entry
     * fees add up to the totals; values are kept exactly as set.
     */
    public static class DataBean {

        /**
         * int totals: an unset one reads 0, and nothing above Integer.MAX_VALUE fits.
         */
        private int arrearageTotalFee;
        private int arrearageNum;
        private int arrearageActFee;
        /**
         * Declared as ArrayList; getCarArrearages returns this same list object, so edits by a
         * caller change this bean's contents.
         */
        private ArrayList<CarArrearagesBean> carArrearages;

        public int getArrearageTotalFee() {
            return arrearageTotalFee;
        }

        public int getArrearageNum() {
            return arrearageNum;
        }

        public int getArrearageActFee() {
            return arrearageActFee;
        }

        public ArrayList<CarArrearagesBean> getCarArrearages() {
            return carArrearages;
        }

        public void setArrearageTotalFee(int arrearageTotalFee) {
            this.arrearageTotalFee = arrearageTotalFee;
        }

        public void setArrearageNum(int arrearageNum) {
            this.arrearageNum = arrearageNum;
        }

        public void setArrearageActFee(int arrearageActFee) {
            this.arrearageActFee = arrearageActFee;
        }

        public void setCarArrearages(ArrayList<CarArrearagesBean> carArrearages) {
            this.carArrearages = carArrearages;
        }

        /**
         * Nested inside DataBean, so from outside it is named
         * QueryArrearageStaBean.DataBean.CarArrearagesBean.
         */
        public static class CarArrearagesBean {

            /**
             * All amounts and the count here are Strings, so an unset one is null, not 0 as with
             * the int fields of DataBean.
             */
            private String arrearageTotalFee;
            private String arrearageDiscFee;
            private String arrearageActFee;
            private String carNumber;
            private String arrearageNum;
            /**
             * discDesc is free text kept beside arrearageDiscFee; no link between the two is
             * enforced.
             */
            private String discDesc;

            public String getArrearageTotalFee() {
                return arrearageTotalFee;
            }

            public String getArrearageDiscFee() {
                return arrearageDiscFee;
            }

            public String getArrearageActFee() {
                return arrearageActFee;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public String getArrearageNum() {
                return arrearageNum;
            }

            public String getDiscDesc() {
                return discDesc;
            }

            public void setArrearageTotalFee(String arrearageTotalFee) {
                this.arrearageTotalFee = arrearageTotalFee;
            }

            public void setArrearageDiscFee(String arrearageDiscFee) {
                this.arrearageDiscFee = arrearageDiscFee;
            }

            public void setArrearageActFee(String arrearageActFee) {
                this.arrearageActFee = arrearageActFee;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public void setArrearageNum(String arrearageNum) {
                this.arrearageNum = arrearageNum;
            }

            public void setDiscDesc(String discDesc) {
                this.discDesc = discDesc;
            }
        }
    }
}
