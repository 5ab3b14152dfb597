/*
 * Holds a paged parking-record reply. It has the same envelope fields as ParkingRecordResponse,
 * but data is a single DataEntity that wraps paging values and a dataList of
 * ParkingRecordResponse.DataEntity records. Reusing that record type lets code written for the
 * unpaged list handle each page's items unchanged. Nothing computes pages or totals; every value
 * is whatever was set.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class ParkingRecordResponse2 {
    private String app_id;
    private String code;
    private DataEntity data;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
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

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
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

    public static class DataEntity {

        /**
         * orderBy, pageSize and pageNum are typed Object, so they hold whatever was assigned.
         * Callers must check the runtime type before casting, or a ClassCastException follows.
         */
        private Object orderBy;
        /**
         * pageTotals and pages are primitive ints, so both read 0 when never set. No check ties
         * pages to pageTotals and the page size.
         */
        private int pageTotals;
        private Object pageSize;
        private Object pageNum;
        private int pages;
        /**
         * The field is named isCount, so its accessors are isIsCount and setIsCount. Renaming
         * either changes the property name that bean naming rules derive from them.
         */
        private boolean isCount;
        private boolean pageSizeZero;
        /**
         * success is a separate flag from the outer code string; the two are not compared here.
         */
        private boolean success;
        private List<ParkingRecordResponse.DataEntity> dataList;

        public Object getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public int getPageTotals() {
            return pageTotals;
        }

        public void setPageTotals(int pageTotals) {
            this.pageTotals = pageTotals;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isIsCount() {
            return isCount;
        }

        public void setIsCount(boolean isCount) {
            this.isCount = isCount;
        }

        public boolean isPageSizeZero() {
            return pageSizeZero;
        }

        public void setPageSizeZero(boolean pageSizeZero) {
            this.pageSizeZero = pageSizeZero;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<ParkingRecordResponse.DataEntity> getDataList() {
            return dataList;
        }

        public void setDataList(List<ParkingRecordResponse.DataEntity> dataList) {
            this.dataList = dataList;
        }
    }
}
