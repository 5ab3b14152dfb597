/*
 * Carries a list of payment accounts: code and message report the outcome, and data has one
 * DataEntity per account with its type, name, open state and acctOrder.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class AcctNoSecretBean {

    private String code;
    private List<DataEntity> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * acctType: 1 Alipay, 2 WeChat, 3 UnionPay, 5 balance; isOpen: 1 open, -1 not open.
     */
    public static class DataEntity {

        /**
         * A primitive int, so an unset type reads 0, which matches none of the listed account
         * types.
         */
        private int acctType;
        private String acctName;
        /**
         * An unset value reads 0, which is neither of the two documented states.
         */
        private int isOpen;
        /**
         * Nothing in this class sorts by this value, so callers order the list themselves if they
         * need to.
         */
        private int acctOrder;

        public int getAcctType() {
            return acctType;
        }

        public void setAcctType(int acctType) {
            this.acctType = acctType;
        }

        public String getAcctName() {
            return acctName;
        }

        public void setAcctName(String acctName) {
            this.acctName = acctName;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public int getAcctOrder() {
            return acctOrder;
        }

        public void setAcctOrder(int acctOrder) {
            this.acctOrder = acctOrder;
        }
    }
}
