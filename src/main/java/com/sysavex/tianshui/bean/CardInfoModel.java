/*
 * Holds one card offering as a mutable bean of get/set pairs with no validation, so every value,
 * including null strings and zero numbers, is stored and returned unchanged. It implements
 * Serializable, so an instance and all its fields can pass through Java serialization, for example
 * as a Serializable extra between Android components. Numeric fields read 0 and string fields read
 * null until their setter is called.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;

public class CardInfoModel implements Serializable {

    /**
     * 卡类型编码
     */
    private String cardType;
    /**
     * 卡类型名称
     */
    private String cardName;

    private String cardId;

    /**
     * 最大可停车场数
     */
    private int maxSportParknum;

    private String carType;

    private String parkNo;

    /** 卡购买天数 */
    private int cardBuyDay;

    private String areaCardType;

    /**
     * Stored as an int here, while CardMineInfoResponse.DataBean keeps actPrice as a String, so
     * copying between the two needs Integer.parseInt, which throws NumberFormatException on null
     * or non-numeric text.
     */
    private int actPrice;

    /**
     * A double, so values carry floating-point rounding; the String discValue in
     * CertificateMyBean.DataEntity must be parsed before it can be stored here.
     */
    private double discValue;

    private String cardNo;

    private String type;

    public int getActPrice() {
        return actPrice;
    }

    public String getAreaCardType() {
        return areaCardType;
    }

    public String getCarType() {
        return carType;
    }

    public int getCardBuyDay() {
        return cardBuyDay;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public double getDiscValue() {
        return discValue;
    }

    public int getMaxSportParknum() {
        return maxSportParknum;
    }

    public String getParkNo() {
        return parkNo;
    }

    public String getType() {
        return type;
    }

    public void setActPrice(int actPrice) {
        this.actPrice = actPrice;
    }

    public void setAreaCardType(String areaCardType) {
        this.areaCardType = areaCardType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCardBuyDay(int cardBuyDay) {
        this.cardBuyDay = cardBuyDay;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDiscValue(double discValue) {
        this.discValue = discValue;
    }

    public void setMaxSportParknum(int maxSportParknum) {
        this.maxSportParknum = maxSportParknum;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public void setType(String type) {
        this.type = type;
    }

}
