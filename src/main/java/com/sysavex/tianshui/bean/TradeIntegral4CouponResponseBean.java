/*
 * Describes the reply to exchanging points for a coupon: status code and message, plus a DataBean
 * holding the validity window, a trade number and the coupon rule applied. DataBean and its
 * CouponRuleBean implement Serializable, so the payload can be written by Java serialization on
 * its own; the outer wrapper is not Serializable, so only the data object can travel that way.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;

public class TradeIntegral4CouponResponseBean {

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

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape and changing
     * its fields stops earlier serialized copies from being read back.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive long: it stays 0 until set, and its unit is whatever was supplied, with no
         * conversion here.
         */
        private long effDate;
        private long expDate;
        private String tradeNum;
        /**
         * Serializing DataBean writes this field too, which is why CouponRuleBean must also be
         * Serializable; it is null until set.
         */
        private CouponRuleBean couponRule;

        public long getEffDate() {
            return effDate;
        }

        public void setEffDate(long effDate) {
            this.effDate = effDate;
        }

        public long getExpDate() {
            return expDate;
        }

        public void setExpDate(long expDate) {
            this.expDate = expDate;
        }

        public String getTradeNum() {
            return tradeNum;
        }

        public void setTradeNum(String tradeNum) {
            this.tradeNum = tradeNum;
        }

        public CouponRuleBean getCouponRule() {
            return couponRule;
        }

        public void setCouponRule(CouponRuleBean couponRule) {
            this.couponRule = couponRule;
        }

        public static class CouponRuleBean implements Serializable {

            private String cardName;
            private String cardNo;
            private String fullCutValueAllName;
            /**
             * Points required, kept as a string; parse before doing arithmetic with it.
             */
            private String needIntegral;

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

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }

            public String getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(String needIntegral) {
                this.needIntegral = needIntegral;
            }
        }
    }
}
