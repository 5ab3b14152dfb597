/*
 * Models one page of message entries in a reply: a status code and a message, a page count, and a
 * list of entries that each have a title, content and creation date text. The entry fields have
 * getters only, so nothing in the shown code writes them.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class MessageDetialsListResponse {

    private String code;
    private DataEntity data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataEntity {

        /**
         * pages defaults to 0 and dataList to null, so a reply without data must be checked before
         * iterating.
         */
        private int pages;
        private List<DataListEntity> dataList;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<DataListEntity> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListEntity> dataList) {
            this.dataList = dataList;
        }

        public static class DataListEntity {
            private String msgTitle;
            private String msgContent;
            /**
             * createDate is kept as text here, unlike the long dates in other replies, so it is
             * shown or parsed exactly as received.
             */
            private String createDate;

            public String getMsgTitle() {
                return msgTitle;
            }

            public String getMsgContent() {
                return msgContent;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
