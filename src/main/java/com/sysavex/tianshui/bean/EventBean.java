/*
 * Wraps a single event name, set at construction and replaceable through its setter; two instances
 * with the same string are still unequal, since equals is identity here.
 */
package com.sysavex.tianshui.bean;

/**
 * EventBus message: "setAlias" after a login, "saoyisao" to scan.
 */
public class EventBean {

    private String event;

    public EventBean(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
