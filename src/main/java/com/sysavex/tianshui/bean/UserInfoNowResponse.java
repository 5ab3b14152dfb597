/*
 * Wraps the current-user profile reply: status code, message and a DataBean of account settings.
 * Every profile field, scores, amounts and on/off states included, is a string, so callers compare
 * or parse text rather than numbers or booleans. Any field stays null until its setter runs.
 */
package com.sysavex.tianshui.bean;

public class UserInfoNowResponse {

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

    /**
     * The user's profile; the whole of it is kept on the phone (DataCallback.saveUserInfo) and read back by these names (AppUtils2).
     */
    public static class DataBean {

        private String custId;
        /**
         * Spelled as it stands, and its accessors follow the same spelling; keep field and
         * accessors matched when renaming.
         */
        private String passwordExits;
        /**
         * Score as text; parse before arithmetic and expect null.
         */
        private String totalScore;
        private String isPettyPayPass;
        /**
         * State values are strings, so compare them with equals rather than ==, since two equal
         * strings need not be the same object.
         */
        private String pettyPayState;
        /**
         * Amount as a string, so no rounding happens here; parsing it and fixing its unit are left
         * to the reader.
         */
        private String pettyPayAmount;
        /**
         * Another text state; the same equals-not-== rule applies.
         */
        private String msgPushState;
        private String openAcctType;
        private String orgId;
        /**
         * Plain text; nothing here checks its format.
         */
        private String servicePhone;

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getPasswordExits() {
            return passwordExits;
        }

        public void setPasswordExits(String passwordExits) {
            this.passwordExits = passwordExits;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getIsPettyPayPass() {
            return isPettyPayPass;
        }

        public void setIsPettyPayPass(String isPettyPayPass) {
            this.isPettyPayPass = isPettyPayPass;
        }

        public String getPettyPayState() {
            return pettyPayState;
        }

        public void setPettyPayState(String pettyPayState) {
            this.pettyPayState = pettyPayState;
        }

        public String getPettyPayAmount() {
            return pettyPayAmount;
        }

        public void setPettyPayAmount(String pettyPayAmount) {
            this.pettyPayAmount = pettyPayAmount;
        }

        public String getMsgPushState() {
            return msgPushState;
        }

        public void setMsgPushState(String msgPushState) {
            this.msgPushState = msgPushState;
        }

        public String getOpenAcctType() {
            return openAcctType;
        }

        public void setOpenAcctType(String openAcctType) {
            this.openAcctType = openAcctType;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }
    }
}
