/*
 * Keeps two strings, code and message, both null until set, so code is compared as
 * "0".equals(code) to avoid a NullPointerException.
 */
package com.sysavex.tianshui.bean;

/**
 * Reply of the calls that carry no data: code "0" is success, the message tells why not.
 */
public class NormalResponse {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
