/*
 * Keeps a day and a time as two separate strings; nothing ties them together or checks their
 * format.
 */
package com.sysavex.tianshui.bean;

public class ParkDurationBean {

    private String day;
    private String time;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
