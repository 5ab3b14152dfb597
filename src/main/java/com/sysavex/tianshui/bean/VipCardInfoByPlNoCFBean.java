/*
 * Keeps just a card's name and type, both as strings.
 */
package com.sysavex.tianshui.bean;

public class VipCardInfoByPlNoCFBean {

    private String cardName;
    private String cardType;

    /**
     * The only constructor, so no no-arg constructor exists; both values must be given at
     * creation, though setters can change them later.
     */
    public VipCardInfoByPlNoCFBean(String cardName, String cardType) {
        this.cardName = cardName;
        this.cardType = cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
