/*
 * Carries one message string set at construction; receivers read it with getMessage and may
 * overwrite it with setMessage.
 */
package com.sysavex.tianshui.bean;

/**
 * Posted when an order is paid, so that the order lists reload.
 */
public class PayOkEvent {

    private String message;

    public PayOkEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
