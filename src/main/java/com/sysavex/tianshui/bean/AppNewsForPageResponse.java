/*
 * Carries a paged list of news notices. pages gives the page count and dataList the notices, each
 * with a title, a picture address, a jumpUrl, a publishing unit and modfiyDate.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class AppNewsForPageResponse {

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
         * This is null until set, which is not the same as an empty page, so callers check for
         * both.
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

        public static class DataListBean {

            private String noticeTitle;
            private String picAddress;
            private String jumpUrl;
            /**
             * Unlike the other notice fields this is a long, not a string, and nothing in this
             * class converts it.
             */
            private long modfiyDate;
            private String publishUnit;

            public String getNoticeTitle() {
                return noticeTitle;
            }

            public void setNoticeTitle(String noticeTitle) {
                this.noticeTitle = noticeTitle;
            }

            public String getPicAddress() {
                return picAddress;
            }

            public void setPicAddress(String picAddress) {
                this.picAddress = picAddress;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public long getModfiyDate() {
                return modfiyDate;
            }

            public void setModfiyDate(long modfiyDate) {
                this.modfiyDate = modfiyDate;
            }

            public String getPublishUnit() {
                return publishUnit;
            }

            public void setPublishUnit(String publishUnit) {
                this.publishUnit = publishUnit;
            }
        }
    }
}
