/*
 * Models a reply whose data is a list of amount options, each made of an amount text, a
 * description text and a selection flag, all read-only.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class PettyPayAmountAndDescResponse {

    private String code;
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
        private String pettyPayAmount;
        private String pettyPayDesc;
        /**
         * isSelected is a primitive boolean, so it reads false for any entry whose source does not
         * set it.
         */
        private boolean isSelected;

        public String getPettyPayAmount() {
            return pettyPayAmount;
        }

        public String getPettyPayDesc() {
            return pettyPayDesc;
        }

        public boolean isSelected() {
            return isSelected;
        }
    }
}
