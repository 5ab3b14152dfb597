/*
 * Models one page of records in a reply: a status code and a message, a page count, and a list of
 * records that each have examineState, examineRemark, businessType, businessName and createDate.
 * The records implement Serializable, so a single record or the whole ArrayList can travel through
 * Java serialization.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryTdCCustBusinessForPage {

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

        private int pages;
        /**
         * Declared as ArrayList rather than List, so setDataList accepts only that class, and the
         * list can go wherever an ArrayList of Serializable items is required.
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
         * No serialVersionUID is declared, so the runtime derives one from the class shape; adding
         * or removing a field changes it, and older serialized records then fail with
         * InvalidClassException.
         */
        public static class DataListBean implements Serializable {

            /**
             * examineState is a primitive int, so a missing value reads 0 and cannot be told apart
             * from a state of 0.
             */
            private int examineState;
            private String examineRemark;
            private String businessType;
            private String businessName;
            /**
             * createDate is a long that reads 0 when absent.
             */
            private long createDate;

            public int getExamineState() {
                return examineState;
            }

            public void setExamineState(int examineState) {
                this.examineState = examineState;
            }

            public String getExamineRemark() {
                return examineRemark;
            }

            public void setExamineRemark(String examineRemark) {
                this.examineRemark = examineRemark;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getBusinessName() {
                return businessName;
            }

            public long getCreateDate() {
                return createDate;
            }
        }
    }
}
