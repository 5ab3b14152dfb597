/*
 * Holds one parking lot's card listing as string fields with get/set pairs. yearCard, halfyearCard
 * and monthCard start as "0" rather than null, so their getters return "0" when unset, while every
 * other field returns null until set.
 */
package com.sysavex.tianshui.bean;

public class CardModel{

    private String plNo;
    private String plName;
    private String plAddress;
    private String cardType;
    private String carType;
    /**
     * With "0" as the default these three can be parsed without a null check even when no value
     * was supplied; an explicit setter call with null still replaces the default with null.
     */
    private String yearCard = "0";
    private String halfyearCard = "0";
    private String monthCard = "0";

    public String getCarType() {
        return carType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getHalfyearCard() {
        return halfyearCard;
    }

    public String getMonthCard() {
        return monthCard;
    }

    public String getPlAddress() {
        return plAddress;
    }

    public String getPlName() {
        return plName;
    }

    public String getPlNo() {
        return plNo;
    }

    public String getYearCard() {
        return yearCard;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setHalfyearCard(String halfyearCard) {
        this.halfyearCard = halfyearCard;
    }

    public void setMonthCard(String monthCard) {
        this.monthCard = monthCard;
    }

    public void setPlAddress(String plAddress) {
        this.plAddress = plAddress;
    }

    public void setPlName(String plName) {
        this.plName = plName;
    }

    public void setPlNo(String plNo) {
        this.plNo = plNo;
    }

    public void setYearCard(String yearCard) {
        this.yearCard = yearCard;
    }

}
