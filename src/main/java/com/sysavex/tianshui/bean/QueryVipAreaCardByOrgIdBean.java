/*
 * Holds the reply that lists the area cards for one organization: envelope fields and a list of
 * DataBean records, each with card, pricing, limit and audit fields reached through getters and
 * setters. Only DataBean implements Serializable, so a single record can go into a Bundle or
 * Intent extra while the outer reply cannot. The envelope's salt, app_id, sign and sign_type are
 * typed Object, so their runtime type depends on what was stored. No logic beyond field access
 * lives here.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;
import java.util.List;

public class QueryVipAreaCardByOrgIdBean {

    private String message;
    private String code;
    /**
     * Typed Object here, unlike the String envelope fields in the card-number reply, so check the
     * runtime type before casting.
     */
    private Object salt;
    private Object app_id;
    private Object sign;
    private Object sign_type;
    /**
     * Can be null if setData was never called, or empty; code that iterates it must handle both
     * cases.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public Object getSalt() {
        return salt;
    }

    public Object getApp_id() {
        return app_id;
    }

    public Object getSign() {
        return sign;
    }

    public Object getSign_type() {
        return sign_type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSalt(Object salt) {
        this.salt = salt;
    }

    public void setApp_id(Object app_id) {
        this.app_id = app_id;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public void setSign_type(Object sign_type) {
        this.sign_type = sign_type;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization writes every non-transient field, including the Object-typed ones, so it
     * throws NotSerializableException if any of them holds an instance of a class that is not
     * serializable. No serialVersionUID is declared, so the JVM derives one from the class shape;
     * adding or removing a field changes it and makes records serialized earlier unreadable.
     */
    public static class DataBean  implements Serializable {

        private String plGroupNo;
        private String areaCardType;
        private int auditorStatus;
        /**
         * The only double in the record; price and the limit values are ints and cannot hold
         * fractions.
         */
        private double discValue;
        private int orgId;
        /**
         * expDate, createDate and effDate are longs with no ordering check between them.
         */
        private long expDate;
        private String createName;
        private long createDate;
        private int isSupportRenew;
        private int id;
        /**
         * Each limit value pairs with a flag field, limitTimes with limitTimesFlag and
         * limitDuration with limitDurationFlag; both are stored independently and nothing here
         * reads the flag before the value.
         */
        private int limitDuration;
        private int dataState;
        private int cardBuyDay;
        private int limitTimes;
        private String cardName;
        /**
         * An int here but a long in the card-number bean, so a value above 2147483647 cannot be
         * held in this record.
         */
        private int cardFreeTime;
        /**
         * An unset price reads as 0, the same as a real zero price.
         */
        private int price;
        private int saleChannel;
        private long effDate;
        private int carType;
        /**
         * Object-typed fields take whatever was stored, so a caller has to test the runtime type
         * before casting, and any value stored here must itself be serializable for the record to
         * serialize.
         */
        private Object modifyEmpid;
        private String cardNo;
        private Object modifyDate;
        private int maxSportParknum;
        private Object createEmpid;
        private int cardStatus;
        private Object modifyName;
        private Object remark;
        private String type;
        private String cardType;
        private Object orgName;
        private int limitTimesFlag;
        /**
         * Stored as given; nothing here checks that the string is a well-formed URL.
         */
        private String buyNotesUrl;
        private int limitDurationFlag;
        /**
         * Kept separately from cardFreeTime; setting one never updates the other, so the two can
         * disagree.
         */
        private String cardFreeTimeDesc;
        /**
         * Object-typed, so it can hold a number, a string or a nested structure, depending on what
         * was set.
         */
        private Object cardFreeSurplusTime;

        public String getPlGroupNo() {
            return plGroupNo;
        }

        public String getAreaCardType() {
            return areaCardType;
        }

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

        public int getIsSupportRenew() {
            return isSupportRenew;
        }

        public int getId() {
            return id;
        }

        public int getLimitDuration() {
            return limitDuration;
        }

        public int getDataState() {
            return dataState;
        }

        public int getCardBuyDay() {
            return cardBuyDay;
        }

        public int getLimitTimes() {
            return limitTimes;
        }

        public String getCardName() {
            return cardName;
        }

        public int getCardFreeTime() {
            return cardFreeTime;
        }

        public int getPrice() {
            return price;
        }

        public int getSaleChannel() {
            return saleChannel;
        }

        public long getEffDate() {
            return effDate;
        }

        public int getCarType() {
            return carType;
        }

        public Object getModifyEmpid() {
            return modifyEmpid;
        }

        public String getCardNo() {
            return cardNo;
        }

        public Object getModifyDate() {
            return modifyDate;
        }

        public int getMaxSportParknum() {
            return maxSportParknum;
        }

        public Object getCreateEmpid() {
            return createEmpid;
        }

        public int getCardStatus() {
            return cardStatus;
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

        public String getCardType() {
            return cardType;
        }

        public Object getOrgName() {
            return orgName;
        }

        public int getLimitTimesFlag() {
            return limitTimesFlag;
        }

        public String getBuyNotesUrl() {
            return buyNotesUrl;
        }

        public int getLimitDurationFlag() {
            return limitDurationFlag;
        }

        public void setPlGroupNo(String plGroupNo) {
            this.plGroupNo = plGroupNo;
        }

        public void setAreaCardType(String areaCardType) {
            this.areaCardType = areaCardType;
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

        public void setIsSupportRenew(int isSupportRenew) {
            this.isSupportRenew = isSupportRenew;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLimitDuration(int limitDuration) {
            this.limitDuration = limitDuration;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setCardBuyDay(int cardBuyDay) {
            this.cardBuyDay = cardBuyDay;
        }

        public void setLimitTimes(int limitTimes) {
            this.limitTimes = limitTimes;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardFreeTime(int cardFreeTime) {
            this.cardFreeTime = cardFreeTime;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSaleChannel(int saleChannel) {
            this.saleChannel = saleChannel;
        }

        public void setEffDate(long effDate) {
            this.effDate = effDate;
        }

        public void setCarType(int carType) {
            this.carType = carType;
        }

        public void setModifyEmpid(Object modifyEmpid) {
            this.modifyEmpid = modifyEmpid;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setModifyDate(Object modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setMaxSportParknum(int maxSportParknum) {
            this.maxSportParknum = maxSportParknum;
        }

        public void setCreateEmpid(Object createEmpid) {
            this.createEmpid = createEmpid;
        }

        public void setCardStatus(int cardStatus) {
            this.cardStatus = cardStatus;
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

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public void setLimitTimesFlag(int limitTimesFlag) {
            this.limitTimesFlag = limitTimesFlag;
        }

        public void setBuyNotesUrl(String buyNotesUrl) {
            this.buyNotesUrl = buyNotesUrl;
        }

        public void setLimitDurationFlag(int limitDurationFlag) {
            this.limitDurationFlag = limitDurationFlag;
        }

        /**
         * The accessors for cardFreeTimeDesc and cardFreeSurplusTime come after the rest, but they
         * work like the others and only read or replace the field.
         */
        public String getCardFreeTimeDesc() {
            return cardFreeTimeDesc;
        }

        public void setCardFreeTimeDesc(String cardFreeTimeDesc) {
            this.cardFreeTimeDesc = cardFreeTimeDesc;
        }

        public Object getCardFreeSurplusTime() {
            return cardFreeSurplusTime;
        }

        public void setCardFreeSurplusTime(Object cardFreeSurplusTime) {
            this.cardFreeSurplusTime = cardFreeSurplusTime;
        }
    }
}
