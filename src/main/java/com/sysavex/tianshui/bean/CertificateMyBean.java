/*
 * Models a response envelope with the same code, message, salt, sign, app_id and sign_type strings
 * as CardMineInfoResponse, but whose data is a List of DataEntity records. Every DataEntity field
 * is a String, including ones that hold flags or amounts, such as isSuperpUse, isUesed, discValue
 * and needIntegral, so callers compare them with equals or parse them first. Nothing is validated
 * or derived; each value is returned exactly as it was set.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class CertificateMyBean {

    private String code;
    private String message;
    private String salt;
    private String sign;
    private String app_id;
    private String sign_type;
    /**
     * Declared as List, so any List implementation can be set; null until set and held by
     * reference.
     */
    private List<DataEntity> data;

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

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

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

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One record; static, so it can be created without an enclosing CertificateMyBean. Field names
     * such as isUesed and isSuperpUse are used as they stand, and renaming a field also renames
     * its getter and setter and any mapping that matches on the field name.
     */
    public static class DataEntity {

        private String beginTime;
        private String cardContent;
        private String cardName;
        private String cardNo;
        private String cardState;
        private String cardType;
        private String couponType;
        private String couponsType;
        private String createDate;
        private String custCardId;
        /**
         * Kept as a String here while CardInfoModel stores discValue as a double; copying across
         * needs Double.parseDouble, which throws on null or non-numeric text.
         */
        private String discValue;
        /**
         * Set independently of discValue; the class never builds one from the other, so both must
         * be filled.
         */
        private String discValueAllName;
        private String endTime;
        private String fullCutValue;
        /**
         * Like discValueAllName, held apart from fullCutValue with no link kept between them.
         */
        private String fullCutValueAllName;
        /**
         * id, cardNo and custCardId are three independent strings; nothing in the class ties them
         * together or checks that they agree.
         */
        private String id;
        private String isSuperpUse;
        /**
         * A String flag, so test it with equals rather than ==, which compares references.
         */
        private String isUesed;
        private String needIntegral;
        private String useRule;

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCardContent(String cardContent) {
            this.cardContent = cardContent;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setCardState(String cardState) {
            this.cardState = cardState;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCouponsType(String couponsType) {
            this.couponsType = couponsType;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
        }

        public void setDiscValue(String discValue) {
            this.discValue = discValue;
        }

        public void setDiscValueAllName(String discValueAllName) {
            this.discValueAllName = discValueAllName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFullCutValue(String fullCutValue) {
            this.fullCutValue = fullCutValue;
        }

        public void setFullCutValueAllName(String fullCutValueAllName) {
            this.fullCutValueAllName = fullCutValueAllName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSuperpUse(String isSuperpUse) {
            this.isSuperpUse = isSuperpUse;
        }

        public void setIsUesed(String isUesed) {
            this.isUesed = isUesed;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }

        public void setUseRule(String useRule) {
            this.useRule = useRule;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCardContent() {
            return cardContent;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardState() {
            return cardState;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getCouponsType() {
            return couponsType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCustCardId() {
            return custCardId;
        }

        public String getDiscValue() {
            return discValue;
        }

        public String getDiscValueAllName() {
            return discValueAllName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getFullCutValue() {
            return fullCutValue;
        }

        public String getFullCutValueAllName() {
            return fullCutValueAllName;
        }

        public String getId() {
            return id;
        }

        public String getIsSuperpUse() {
            return isSuperpUse;
        }

        public String getIsUesed() {
            return isUesed;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public String getUseRule() {
            return useRule;
        }
    }
}
