/*
 * Carries a balance reply: code and message report the outcome, and data holds acctBalance.
 */
package com.sysavex.tianshui.bean;

public class AccountBalanceResponse {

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
     * Holds only acctBalance; getData returns null until setData has been called.
     */
    public static class DataBean {

        /**
         * Kept as a String, so callers must parse it before doing any arithmetic on it.
         */
        private String acctBalance;

        public String getAcctBalance() {
            return acctBalance;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }
    }
}
