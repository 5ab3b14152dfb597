/*
 * Pairs an account type with its order value, both held as plain strings.
 */
package com.sysavex.tianshui.bean;

public class SortAcctNoSecretListBean {

    private String acctType;
    /**
     * Stored as text, so sorting by it needs parsing first.
     */
    private String acctOrder;

    public String getAcctType() {
        return acctType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getAcctOrder() {
        return acctOrder;
    }

    public void setAcctOrder(String acctOrder) {
        this.acctOrder = acctOrder;
    }
}
