/*
 * Holds the fields of a card purchase: car, card type, count, price, total, validity dates and
 * park ids. Every field is a string with a matching getter and setter that store and return values
 * unchanged, and every field is null until set. Nothing here computes cardTotalAmount from cardNum
 * and cardPrice or checks effDate against expDate, so callers must keep those values consistent.
 */
package com.sysavex.tianshui.bean;

public class CardBuyBean {
    private String carNumber;
    private String carType;
    private String cardNum;
    private String cardPrice;
    /**
     * Stored independently of cardNum and cardPrice, so changing either of those does not update
     * it.
     */
    private String cardTotalAmount;
    private String cardType;
    private String effDate;
    private String expDate;
    private String parkCardId;
    private String parkId;
    private String type;

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public String getCardTotalAmount() {
        return cardTotalAmount;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEffDate() {
        return effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getParkCardId() {
        return parkCardId;
    }

    public String getParkId() {
        return parkId;
    }

    public String getType() {
        return type;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public void setCardTotalAmount(String cardTotalAmount) {
        this.cardTotalAmount = cardTotalAmount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setParkCardId(String parkCardId) {
        this.parkCardId = parkCardId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
