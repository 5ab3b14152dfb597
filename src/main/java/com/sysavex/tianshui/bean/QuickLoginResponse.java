/*
 * Models a login reply: a status code and a message around a data record that holds a token string
 * and a list of presents, each described only by a validTimeDesc text.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class QuickLoginResponse {

    private String code;
    /**
     * data is null until set, so getData().getToken() throws NullPointerException on a reply
     * without data.
     */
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

        private String token;
        /**
         * Null until set, and nothing here requires it to hold entries when token is present.
         */
        private List<Present> presentList;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<Present> getPresentList() {
            return presentList;
        }

        public void setPresentList(List<Present> presentList) {
            this.presentList = presentList;
        }

        public static class Present {

            private String validTimeDesc;

            public String getValidTimeDesc() {
                return validTimeDesc;
            }

            public void setValidTimeDesc(String validTimeDesc) {
                this.validTimeDesc = validTimeDesc;
            }
        }
    }
}
