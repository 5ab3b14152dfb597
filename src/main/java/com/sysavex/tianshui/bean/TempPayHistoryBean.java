/*
 * Records a plate number together with its plate colour, both as strings.
 */
package com.sysavex.tianshui.bean;

public class TempPayHistoryBean {

    private String carNbr;
    private String carNumberColor;

    /**
     * Declaring this constructor removes the implicit no-arg one, so every instance starts with
     * both values supplied.
     */
    public TempPayHistoryBean(String carNbr, String carNumberColor) {
        this.carNbr = carNbr;
        this.carNumberColor = carNumberColor;
    }

    public String getCarNbr() {
        return carNbr;
    }

    public void setCarNbr(String carNbr) {
        this.carNbr = carNbr;
    }

    public String getCarNumberColor() {
        return carNumberColor;
    }

    public void setCarNumberColor(String carNumberColor) {
        this.carNumberColor = carNumberColor;
    }
}
