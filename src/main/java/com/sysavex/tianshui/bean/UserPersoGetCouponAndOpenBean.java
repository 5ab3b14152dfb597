/*
 * Models the reply to a coupon-and-activation query: status code, message and a DataBean with two
 * int flags and a list of coupon rules. Each rule is a TdCCouponRuleDTOsBean holding only strings,
 * so nothing in it is computed or checked.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class UserPersoGetCouponAndOpenBean {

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
         * Ints rather than booleans; both start at 0, and the meaning of each non-zero value is
         * not defined here.
         */
        private int isActivity;
        private int isOpen;
        /**
         * Declared as ArrayList, not List, so callers of the setter must pass that concrete type;
         * null until set.
         */
        private ArrayList<TdCCouponRuleDTOsBean> tdCCouponRuleDTOs;

        public int getIsActivity() {
            return isActivity;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public ArrayList<TdCCouponRuleDTOsBean> getTdCCouponRuleDTOs() {
            return tdCCouponRuleDTOs;
        }

        public void setTdCCouponRuleDTOs(ArrayList<TdCCouponRuleDTOsBean> tdCCouponRuleDTOs) {
            this.tdCCouponRuleDTOs = tdCCouponRuleDTOs;
        }

        public static class TdCCouponRuleDTOsBean {

            private String cardName;
            /**
             * Discount value held as a string, so no numeric check is made on it.
             */
            private String discValue;
            private String fullCutValueAllName;
            /**
             * Spelled extendReark; the getter and setter use the same spelling, so keep them in
             * step when renaming.
             */
            private String extendReark;
            /**
             * Free text held unparsed; no date is derived from it.
             */
            private String validityMsg;

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getDiscValue() {
                return discValue;
            }

            public void setDiscValue(String discValue) {
                this.discValue = discValue;
            }

            public String getFullCutValueAllName() {
                return fullCutValueAllName;
            }

            public void setFullCutValueAllName(String fullCutValueAllName) {
                this.fullCutValueAllName = fullCutValueAllName;
            }

            public String getExtendReark() {
                return extendReark;
            }

            public void setExtendReark(String extendReark) {
                this.extendReark = extendReark;
            }

            public String getValidityMsg() {
                return validityMsg;
            }

            public void setValidityMsg(String validityMsg) {
                this.validityMsg = validityMsg;
            }
        }
    }
}
