/*
 * Holds a response envelope (app_id, code, message, salt, sign, sign_type) around a DataBean
 * payload that carries an account balance, privilege text and a list of PrivilegeListBean entries.
 * Each class in this file is a plain mutable holder: every private field has a getter that returns
 * it and a setter that stores the argument as given, with no checks, copies or conversions.
 * Nothing is computed from the fields, so amounts such as acctBalance stay strings and any parsing
 * or sign checking is left to callers.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class BalanceChargeResponse {

    private String app_id;
    private String code;
    /**
     * Null until setData is called, so a caller reading getData().getAcctBalance() must handle a
     * missing payload first.
     */
    private DataBean data;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Payload of the response. All its scalar fields are strings that start as null, so an unset
     * balance reads as null, not "0".
     */
    public static class DataBean {

        private String acctBalance;
        private String privilegeDesc;
        private String privilegeType;
        private String reminder;
        private List<PrivilegeListBean> privilegeList;

        public String getAcctBalance() {
            return acctBalance;
        }

        public String getPrivilegeDesc() {
            return privilegeDesc;
        }

        public String getPrivilegeType() {
            return privilegeType;
        }

        public String getReminder() {
            return reminder;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * it changes this object; it is null when nothing was set.
         */
        public List<PrivilegeListBean> getPrivilegeList() {
            return privilegeList;
        }

        public void setAcctBalance(String acctBalance) {
            this.acctBalance = acctBalance;
        }

        public void setPrivilegeDesc(String privilegeDesc) {
            this.privilegeDesc = privilegeDesc;
        }

        public void setPrivilegeType(String privilegeType) {
            this.privilegeType = privilegeType;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public void setPrivilegeList(List<PrivilegeListBean> privilegeList) {
            this.privilegeList = privilegeList;
        }

        /**
         * One element of privilegeList. Its four string fields are set independently, and nothing
         * here ties code, privilegeCode and rechargeCode to each other.
         */
        public static class PrivilegeListBean {

            private String name;
            private String code;
            private String privilegeCode;
            private String rechargeCode;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getPrivilegeCode() {
                return privilegeCode;
            }

            public String getRechargeCode() {
                return rechargeCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setPrivilegeCode(String privilegeCode) {
                this.privilegeCode = privilegeCode;
            }

            public void setRechargeCode(String rechargeCode) {
                this.rechargeCode = rechargeCode;
            }
        }
    }
}
