/*
 * Keeps one boolean flag that starts false because no constructor sets it.
 */
package com.sysavex.tianshui.bean;

public class EventHomeBean {

    private boolean event;

    public boolean getEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }
}
