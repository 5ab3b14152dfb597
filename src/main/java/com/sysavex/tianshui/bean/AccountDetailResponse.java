/*
 * Carries account records: code and message report the outcome, and data holds a page count and a
 * list of records. Each record keeps payType as an int and its details and opTime as strings as
 * sent, with no parsing in this class.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class AccountDetailResponse {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * A primitive int, so it reads 0 until it is set.
         */
        private int pages;
        /**
         * This is null until setDataList is called, which is not the same as an empty list, so
         * callers check for both.
         */
        private ArrayList<DataListBean> dataList;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One record of the account detail list; every field is independent and none is derived
         * from another.
         */
        public static class DataListBean {

            /**
             * A primitive int, so an unset payType reads 0.
             */
            private int payType;
            private String payDetail;
            private String changeFeeDetail;
            /**
             * Kept as text, so any sorting or formatting by time is left to the caller.
             */
            private String opTime;

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getPayDetail() {
                return payDetail;
            }

            public void setPayDetail(String payDetail) {
                this.payDetail = payDetail;
            }

            public String getChangeFeeDetail() {
                return changeFeeDetail;
            }

            public void setChangeFeeDetail(String changeFeeDetail) {
                this.changeFeeDetail = changeFeeDetail;
            }

            public String getOpTime() {
                return opTime;
            }

            public void setOpTime(String opTime) {
                this.opTime = opTime;
            }
        }
    }
}
