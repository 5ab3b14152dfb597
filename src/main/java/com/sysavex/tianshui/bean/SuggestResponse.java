/*
 * Reply carrying a status code, a message and a list of code/name pairs in DataBean.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class SuggestResponse {

    private String code;
    /**
     * Null until setData runs, and the given list is stored as is rather than copied, so later
     * changes by the caller show through.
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

    /**
     * Holds the same code and name fields as SuggestModel but no checked flag.
     */
    public static class DataBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
