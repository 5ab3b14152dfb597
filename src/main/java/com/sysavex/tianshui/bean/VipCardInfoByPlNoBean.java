/*
 * Reply holding a list of membership cards: status code, message and a DataBean wrapping a list of
 * VipCardListBean. Each entry carries a subset of VipAreaCardByCardType.DataBean's fields (number,
 * name, card type, car type, price, discount) without the area type, days or limit, so the two
 * classes are not interchangeable.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class VipCardInfoByPlNoBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * The list sits one level deeper, under data.vipCardList rather than directly under data;
         * null until set.
         */
        private List<VipCardListBean> vipCardList;

        public List<VipCardListBean> getVipCardList() {
            return vipCardList;
        }

        public void setVipCardList(List<VipCardListBean> vipCardList) {
            this.vipCardList = vipCardList;
        }

        public static class VipCardListBean {

            private String cardNo;
            private String cardName;
            private String cardType;
            private String carType;
            /**
             * Int price, 0 until set; no unit is fixed here.
             */
            private int price;
            /**
             * String, unlike price, so arithmetic with both needs parsing.
             */
            private String discValue;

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
        }
    }
}
