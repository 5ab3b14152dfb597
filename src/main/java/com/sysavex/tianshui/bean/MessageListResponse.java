/*
 * Models a reply whose data lists message kinds; each entry has a type code with a getter and
 * setter, plus summary fields that are read-only.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class MessageListResponse {

    private String code;
    /**
     * Null until set; an empty list gives nothing to show, but iterating a null list throws
     * NullPointerException.
     */
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * msgType is the one entry field with a setter; the summary fields below have getters
         * only.
         */
        private String msgType;

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        // The kind's name, its latest message, when that was sent and how many are unread.
        private String msgTypeName;
        private String msgContent;
        private String createDate;
        /**
         * unReadNum is a primitive int, so an entry without a count reads 0 unread.
         */
        private int unReadNum;

        public String getMsgTypeName() {
            return msgTypeName;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getUnReadNum() {
            return unReadNum;
        }
    }
}
