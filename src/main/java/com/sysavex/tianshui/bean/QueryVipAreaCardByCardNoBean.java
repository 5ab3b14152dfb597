/*
 * Holds the reply for a single area card looked up by card number: envelope strings and one
 * DataBean, with getters and setters and no parsing or serialization code of its own. Unlike the
 * list-based card replies, data is a single object, so a caller reads getData once and must handle
 * null when it was never set. The class is neither Parcelable nor Serializable, so passing it
 * between components needs some other means.
 */
package com.sysavex.tianshui.bean;

public class QueryVipAreaCardByCardNoBean {

    /**
     * code and message are plain strings copied in through the setters; nothing here interprets
     * them.
     */
    private String message;
    private String code;
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataBean data;
    /**
     * salt, app_id, sign and sign_type are held as strings, and this class only stores them.
     */
    private String salt;
    private String app_id;
    private String sign;
    private String sign_type;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getSalt() {
        return salt;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /**
     * Card record. Dates are held as long values and several money and status values as int. A
     * JSON number with a fraction or out of int range would not fit price or the status fields.
     * Fields typed Object accept whatever shape the payload carries, so callers must check the
     * runtime type before casting.
     */
    public static class DataBean {

        /**
         * Primitive fields default to 0 when never set, so an unset status, id or price cannot be
         * told apart from a real 0.
         */
        private int auditorStatus;
        /**
         * The only floating-point field: a value such as 0.85 keeps its fraction here, while price
         * is an int.
         */
        private double discValue;
        private int orgId;
        /**
         * expDate and effDate are independent longs, and nothing here checks that expDate is not
         * earlier than effDate.
         */
        private long expDate;
        private String createName;
        private long createDate;
        private int id;
        private int dataState;
        private int cardBuyDay;
        private String cardName;
        /**
         * Typed long here, while the org-id bean types the same-named field as int, so copying
         * from this bean to that one needs a narrowing cast, which breaks for values above
         * 2147483647.
         */
        private long cardFreeTime;
        private int price;
        private int saleChannel;
        private int carType;
        private int isSupportRenew;
        private Object createEmpid;
        private String cardNo;
        private Object modifyEmpid;
        private long effDate;
        private Object modifyDate;
        private int maxSportParknum;
        private int cardStatus;
        /**
         * cardType, type and areaCardType are separate strings; none is derived from another, and
         * setting one leaves the others unchanged.
         */
        private String cardType;
        private Object modifyName;
        private Object remark;
        private String type;
        private Object orgName;
        private String areaCardType;

        public int getAuditorStatus() {
            return auditorStatus;
        }

        public double getDiscValue() {
            return discValue;
        }

        public int getOrgId() {
            return orgId;
        }

        public long getExpDate() {
            return expDate;
        }

        public String getCreateName() {
            return createName;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getId() {
            return id;
        }

        public int getDataState() {
            return dataState;
        }

        public int getCardBuyDay() {
            return cardBuyDay;
        }

        public String getCardName() {
            return cardName;
        }

        public long getCardFreeTime() {
            return cardFreeTime;
        }

        public int getPrice() {
            return price;
        }

        public int getSaleChannel() {
            return saleChannel;
        }

        public int getCarType() {
            return carType;
        }

        public int getIsSupportRenew() {
            return isSupportRenew;
        }

        public Object getCreateEmpid() {
            return createEmpid;
        }

        public String getCardNo() {
            return cardNo;
        }

        public Object getModifyEmpid() {
            return modifyEmpid;
        }

        public long getEffDate() {
            return effDate;
        }

        public Object getModifyDate() {
            return modifyDate;
        }

        public int getMaxSportParknum() {
            return maxSportParknum;
        }

        public int getCardStatus() {
            return cardStatus;
        }

        public String getCardType() {
            return cardType;
        }

        public Object getModifyName() {
            return modifyName;
        }

        public Object getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public Object getOrgName() {
            return orgName;
        }

        public String getAreaCardType() {
            return areaCardType;
        }

        public void setAuditorStatus(int auditorStatus) {
            this.auditorStatus = auditorStatus;
        }

        public void setDiscValue(double discValue) {
            this.discValue = discValue;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setExpDate(long expDate) {
            this.expDate = expDate;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setCardBuyDay(int cardBuyDay) {
            this.cardBuyDay = cardBuyDay;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardFreeTime(long cardFreeTime) {
            this.cardFreeTime = cardFreeTime;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSaleChannel(int saleChannel) {
            this.saleChannel = saleChannel;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public void setIsSupportRenew(int isSupportRenew) {
            this.isSupportRenew = isSupportRenew;
        }

        public void setCreateEmpid(Object createEmpid) {
            this.createEmpid = createEmpid;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setModifyEmpid(Object modifyEmpid) {
            this.modifyEmpid = modifyEmpid;
        }

        public void setEffDate(long effDate) {
            this.effDate = effDate;
        }

        public void setModifyDate(Object modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setMaxSportParknum(int maxSportParknum) {
            this.maxSportParknum = maxSportParknum;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setModifyName(Object modifyName) {
            this.modifyName = modifyName;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setAreaCardType(String areaCardType) {
            this.areaCardType = areaCardType;
        }
    }
}
