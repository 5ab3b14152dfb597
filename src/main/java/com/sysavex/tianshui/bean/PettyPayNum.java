/*
 * Holds one selectable amount entry: two text values and a selection flag that starts false.
 */
package com.sysavex.tianshui.bean;

public class PettyPayNum {

    private String pettyNumber;
    private String pettyNum;
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only this entry's flag changes; no other PettyPayNum is touched.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getPettyNumber() {
        return pettyNumber;
    }

    public void setPettyNumber(String pettyNumber) {
        this.pettyNumber = pettyNumber;
    }

    public String getPettyNum() {
        return pettyNum;
    }

    public void setPettyNum(String pettyNum) {
        this.pettyNum = pettyNum;
    }
}
