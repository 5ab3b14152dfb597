/*
 * Carries the user's profile reply: code and message, plus data with a nickname, a head picture
 * URL and a phone number, all as strings.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;

public class CustPersonBaseInfo {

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

    /**
     * Serializable, so the whole profile can go into an Intent extra or a Bundle. Any field added
     * later must be serializable too.
     */
    public static class DataEntity implements Serializable {

        private String custNickname;
        private String headPicUrl;
        private String userPhone;

        public String getCustNickname() {
            return custNickname;
        }

        public void setCustNickname(String custNickname) {
            this.custNickname = custNickname;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
