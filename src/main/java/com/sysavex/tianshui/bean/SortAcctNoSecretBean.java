/*
 * Reply whose payload is one boolean flag beside a status code and message.
 */
package com.sysavex.tianshui.bean;

public class SortAcctNoSecretBean {

    private String code;
    /**
     * Primitive, so a new instance reads false until setData runs and cannot signal that no value
     * came.
     */
    private boolean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
