/*
 * Lists membership cards offered for an area and card type: status code, message and an ArrayList
 * of DataBean, one per card. Each card carries identifiers and type labels as strings, and price,
 * purchase days and a limit as ints. Nothing here derives or checks values, so any string may be
 * null and each int starts at 0 until set.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class VipAreaCardByCardType {

    private String code;
    /**
     * Declared as ArrayList; setData stores the given list itself, so later changes by the caller
     * are visible.
     */
    private ArrayList<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String cardNo;
        private String cardName;
        /**
         * cardType, areaCardType, type and carType are four separate free strings; none is checked
         * against the others.
         */
        private String cardType;
        private String areaCardType;
        private String type;
        private String carType;
        /**
         * Int price with no unit fixed here; discValue beside it is a string, so combining the two
         * needs parsing.
         */
        private int price;
        private String discValue;
        /**
         * Count of days as an int; 0 until set.
         */
        private int cardBuyDay;
        private String cardFreeTimeDesc;
        /**
         * Int limit that starts at 0, which cannot be told apart from a real limit of zero.
         */
        private int maxSportParknum;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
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

        public String getAreaCardType() {
            return areaCardType;
        }

        public void setAreaCardType(String areaCardType) {
            this.areaCardType = areaCardType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getDiscValue() {
            return discValue;
        }

        public void setDiscValue(String discValue) {
            this.discValue = discValue;
        }

        public int getCardBuyDay() {
            return cardBuyDay;
        }

        public void setCardBuyDay(int cardBuyDay) {
            this.cardBuyDay = cardBuyDay;
        }

        public String getCardFreeTimeDesc() {
            return cardFreeTimeDesc;
        }

        public void setCardFreeTimeDesc(String cardFreeTimeDesc) {
            this.cardFreeTimeDesc = cardFreeTimeDesc;
        }

        public int getMaxSportParknum() {
            return maxSportParknum;
        }

        public void setMaxSportParknum(int maxSportParknum) {
            this.maxSportParknum = maxSportParknum;
        }
    }
}
