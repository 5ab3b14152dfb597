/*
 * The one reply here whose data is a plain String rather than a nested bean, next to the usual
 * code and message.
 */
package com.sysavex.tianshui.bean;

/**
 * data is the signed order string handed to the Alipay SDK.
 */
public class AliPayOrderInfoResponse {

    private String code;
    private String data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
