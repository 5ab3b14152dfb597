/*
 * Holds a response envelope whose data is a list of DataBean entries, each describing one card or
 * coupon rule: name, number, content, type, state, counts, time window, discount and full-cut
 * values with their display names, integral figures, orgId, useRule and validDays. Every field is
 * a String and each member only stores or returns a value, so parsing counts, amounts or dates is
 * left to callers. Both the envelope and DataBean are Serializable, and with the list an ArrayList
 * of Serializable entries and the rest Strings, a whole response can go through Java
 * serialization.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryCouponRuleListResponseBean implements Serializable {

    /**
     * Envelope fields are kept as given; no getter or setter validates or trims them.
     */
    private String app_id;
    private String code;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;
    /**
     * ArrayList is itself Serializable, which keeps the whole envelope serializable; getData
     * returns this same list, or null if unset.
     */
    private ArrayList<DataBean> data;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so an entry can be created and passed on without the
     * envelope.
     */
    public static class DataBean implements Serializable {
        /**
         * beginTime and endTime are Strings with no fixed format here, and no order between them
         * is checked.
         */
        private String beginTime;
        private String cardContent;
        private String cardName;
        private String cardNo;
        /**
         * cardNum and cardRestNum are both text; nothing keeps cardRestNum at or below cardNum.
         */
        private String cardNum;
        private String cardRestNum;
        private String cardState;
        private String cardType;
        private String couponsType;
        private String currentIntegral;
        /**
         * Each value has a companion display field, discValue with discValueAllName and
         * fullCutValue with fullCutValueAllName; the two are set separately and neither is derived
         * from the other.
         */
        private String discValue;
        private String discValueAllName;
        private String endTime;
        private String fullCutValue;
        private String fullCutValueAllName;
        /**
         * isSuperpUse is a String flag; null means it was never set, and no allowed values are
         * enforced.
         */
        private String isSuperpUse;
        /**
         * needIntegral and currentIntegral are text, so a caller comparing the two has to parse
         * them first.
         */
        private String needIntegral;
        private String orgId;
        private String useRule;
        /**
         * validDays is stored apart from beginTime and endTime; nothing computes one from the
         * others.
         */
        private String validDays;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCardContent() {
            return cardContent;
        }

        public void setCardContent(String cardContent) {
            this.cardContent = cardContent;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardRestNum() {
            return cardRestNum;
        }

        public void setCardRestNum(String cardRestNum) {
            this.cardRestNum = cardRestNum;
        }

        public String getCardState() {
            return cardState;
        }

        public void setCardState(String cardState) {
            this.cardState = cardState;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public String getCouponsType() {
            return couponsType;
        }

        public void setCouponsType(String couponsType) {
            this.couponsType = couponsType;
        }

        public String getCurrentIntegral() {
            return currentIntegral;
        }

        public void setCurrentIntegral(String currentIntegral) {
            this.currentIntegral = currentIntegral;
        }

        public String getDiscValue() {
            return discValue;
        }

        public void setDiscValue(String discValue) {
            this.discValue = discValue;
        }

        public String getDiscValueAllName() {
            return discValueAllName;
        }

        public void setDiscValueAllName(String discValueAllName) {
            this.discValueAllName = discValueAllName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFullCutValue() {
            return fullCutValue;
        }

        public void setFullCutValue(String fullCutValue) {
            this.fullCutValue = fullCutValue;
        }

        public String getFullCutValueAllName() {
            return fullCutValueAllName;
        }

        public void setFullCutValueAllName(String fullCutValueAllName) {
            this.fullCutValueAllName = fullCutValueAllName;
        }

        public String getIsSuperpUse() {
            return isSuperpUse;
        }

        public void setIsSuperpUse(String isSuperpUse) {
            this.isSuperpUse = isSuperpUse;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getUseRule() {
            return useRule;
        }

        public void setUseRule(String useRule) {
            this.useRule = useRule;
        }

        public String getValidDays() {
            return validDays;
        }

        public void setValidDays(String validDays) {
            this.validDays = validDays;
        }
    }
}
