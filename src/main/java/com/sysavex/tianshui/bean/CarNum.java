/*
 * Pairs a plate string with a selection flag that starts false; setSelected writes the flag and
 * isSelected reads it.
 */
package com.sysavex.tianshui.bean;

public class CarNum{

    private String carNumber;
    
    private boolean isSelected = false;

    public String getCarNumber() {
        return carNumber;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
