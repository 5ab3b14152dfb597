/*
 * The reply to switching direct debit on or off, with code and message plus the resulting state in
 * data.
 */
package com.sysavex.tianshui.bean;

/**
 * data is 1 when direct debit is on.
 */
public class DirectDebitOpenOrCloseBean {

    private String code;
    /**
     * A primitive int, so when it is never set it holds 0 rather than 1.
     */
    private int data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
