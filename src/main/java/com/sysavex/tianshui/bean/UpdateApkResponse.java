/*
 * Carries a version-check reply: status code, message and a DataBean with the offered version,
 * download URL, a download type and remark text. Nothing here compares versions or interprets
 * downType.
 */
package com.sysavex.tianshui.bean;

public class UpdateApkResponse {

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
         * A string, so plain string comparison orders versions wrongly: "1.10".compareTo("1.9") is
         * negative because '1' sorts before '9'.
         */
        private String version;
        private String appUrl;
        /**
         * Primitive int that starts at 0 until set; what each value means is not defined here.
         */
        private int downType;
        private String remark;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public int getDownType() {
            return downType;
        }

        public void setDownType(int downType) {
            this.downType = downType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
