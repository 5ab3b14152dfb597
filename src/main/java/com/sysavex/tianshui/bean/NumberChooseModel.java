/*
 * Plain holder for one selectable quantity entry: a number, a display title and a selection flag.
 */
package com.sysavex.tianshui.bean;

/**
 * 选择数量
 */

public class NumberChooseModel {
    private int num;
    private String title;
    /**
     * Starts false, so a new entry counts as unselected until setInChoose(true).
     */
    private boolean inChoose=false;

    public boolean isInChoose() {
        return inChoose;
    }

    public void setInChoose(boolean inChoose) {
        this.inChoose = inChoose;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
