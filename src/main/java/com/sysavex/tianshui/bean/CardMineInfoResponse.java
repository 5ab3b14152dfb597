/*
 * Models a response envelope whose data is a list of card records, each holding its own list of
 * parks, which gives three levels: response, DataBean, ParkListBean. The envelope strings code,
 * message, salt, sign, app_id and sign_type sit beside data, and the class itself never checks
 * code or sign. The nested classes are static, so they can be created without an enclosing
 * CardMineInfoResponse. Lists are kept by reference, so later changes to a list passed to a setter
 * show through the matching getter.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class CardMineInfoResponse {

    private String code;
    private String message;
    private String salt;
    private String sign;
    private String app_id;
    private String sign_type;
    /**
     * Null until set; code that iterates getData() must handle a null list as well as an empty
     * one.
     */
    private ArrayList<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One card record. Almost every field is a String, including amounts such as price,
     * totalAmount, orderPayedFee and actPrice and dates such as effDate and expDate, so arithmetic
     * or date comparison needs parsing first and must cope with null or non-numeric text.
     */
    public static class DataBean {

        private String carNumber;
        private String carType;
        private String cardName;
        private String cardNo;
        private String cardStatus;
        private String cardType;
        private String custCardId;
        private String custCardNo;
        private String discount;
        private String effDate;
        private String expDate;
        private String invoiceState;
        /**
         * The only primitive field in this record, so it reads 0 rather than null when never set.
         */
        private int num;
        private String orderPayedFee;
        private String payFinishTime;
        private String payType;
        private String price;
        private String saleChannel;
        private String totalAmount;
        private String useType;
        private String actPrice;

        /**
         * The parks for this record; null until set and held by reference, not copied.
         */
        private ArrayList<ParkListBean> parkList;

        public String getCarNumber() {
            return carNumber;
        }

        public String getCarType() {
            return carType;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCustCardId() {
            return custCardId;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public String getDiscount() {
            return discount;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public int getNum() {
            return num;
        }

        public String getOrderPayedFee() {
            return orderPayedFee;
        }

        public String getPayFinishTime() {
            return payFinishTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPrice() {
            return price;
        }

        public String getSaleChannel() {
            return saleChannel;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getUseType() {
            return useType;
        }

        /**
         * Returns a String, unlike CardInfoModel.getActPrice, which returns an int; carrying a
         * value across requires parsing.
         */
        public String getActPrice() {
            return actPrice;
        }

        public ArrayList<ParkListBean> getParkList() {
            return parkList;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderPayedFee(String orderPayedFee) {
            this.orderPayedFee = orderPayedFee;
        }

        public void setPayFinishTime(String payFinishTime) {
            this.payFinishTime = payFinishTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSaleChannel(String saleChannel) {
            this.saleChannel = saleChannel;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public void setParkList(ArrayList<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        /**
         * One park entry of three plain strings; parkNo is a String like CardInfoModel.parkNo, so
         * values can be copied across without conversion.
         */
        public static class ParkListBean {
            private String parkAddr;
            private String parkName;
            private String parkNo;

            public String getParkAddr() {
                return parkAddr;
            }

            public String getParkName() {
                return parkName;
            }

            public String getParkNo() {
                return parkNo;
            }

            public void setParkAddr(String parkAddr) {
                this.parkAddr = parkAddr;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public void setParkNo(String parkNo) {
                this.parkNo = parkNo;
            }
        }
    }
}
