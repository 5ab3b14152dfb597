/*
 * Holds a response envelope whose data gives berth counts for one plNo (allBerthNum, freeBerthNum,
 * occupyBerthNum) plus a berthList of BerthListBean entries, each pairing a berthNo with an
 * isOccupy value. Values are stored and returned unchanged, and nothing derives the counts from
 * the list or checks one against the other.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class QueryBerthByBerthForPageBean {

    private String app_id;
    private String code;
    /**
     * Null until setData runs, so reading counts through getData() requires it to have been set.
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

    /**
     * The three counts are independent ints; freeBerthNum plus occupyBerthNum is never checked
     * against allBerthNum, so values such as 10, 6 and 3 can all be held at once.
     */
    public static class DataBean {

        private int allBerthNum;
        private int freeBerthNum;
        private String plNo;
        private int occupyBerthNum;
        /**
         * getBerthList returns this same ArrayList, or null if setBerthList was never called.
         */
        private ArrayList<BerthListBean> berthList;

        public int getAllBerthNum() {
            return allBerthNum;
        }

        public int getFreeBerthNum() {
            return freeBerthNum;
        }

        public String getPlNo() {
            return plNo;
        }

        public int getOccupyBerthNum() {
            return occupyBerthNum;
        }

        public ArrayList<BerthListBean> getBerthList() {
            return berthList;
        }

        public void setAllBerthNum(int allBerthNum) {
            this.allBerthNum = allBerthNum;
        }

        public void setFreeBerthNum(int freeBerthNum) {
            this.freeBerthNum = freeBerthNum;
        }

        public void setPlNo(String plNo) {
            this.plNo = plNo;
        }

        public void setOccupyBerthNum(int occupyBerthNum) {
            this.occupyBerthNum = occupyBerthNum;
        }

        public void setBerthList(ArrayList<BerthListBean> berthList) {
            this.berthList = berthList;
        }

        public static class BerthListBean {

            private String berthNo;
            /**
             * isOccupy is text rather than a boolean, so a reader has to compare string values;
             * null means it was never set.
             */
            private String isOccupy;

            public String getBerthNo() {
                return berthNo;
            }

            public String getIsOccupy() {
                return isOccupy;
            }

            public void setBerthNo(String berthNo) {
                this.berthNo = berthNo;
            }

            public void setIsOccupy(String isOccupy) {
                this.isOccupy = isOccupy;
            }
        }
    }
}
