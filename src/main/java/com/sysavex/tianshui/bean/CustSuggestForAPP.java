/*
 * Carries a list of feedback entries, each holding id, feedbackCode and suggestDesc as strings.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class CustSuggestForAPP {

    private String code;
    /**
     * This is null until setData is called, not an empty list, so callers check for null before
     * iterating.
     */
    private ArrayList<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String id;
        private String feedbackCode;
        private String suggestDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFeedbackCode() {
            return feedbackCode;
        }

        public void setFeedbackCode(String feedbackCode) {
            this.feedbackCode = feedbackCode;
        }

        public String getSuggestDesc() {
            return suggestDesc;
        }

        public void setSuggestDesc(String suggestDesc) {
            this.suggestDesc = suggestDesc;
        }
    }
}
