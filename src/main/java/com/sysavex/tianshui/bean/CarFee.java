/*
 * Wraps a fee query result in one extra layer. The outer object holds a single
 * QYERYPARKCARFEERESPONSEBean, which carries status fields (code, message, successful, method,
 * timestamp) and signing fields (salt, secret_key, sign, sign_method) around a DataBean with one
 * car's order and fee figures. Reaching a fee takes three steps, for example
 * getQYERY_PARK_CAR_FEE_RESPONSE().getData().getDue(), and any step returns null if that layer was
 * never set. All accessors store and return values unchanged, with no parsing or checks.
 */
package com.sysavex.tianshui.bean;

public class CarFee {

    /**
     * The field and its accessors keep the QYERY spelling and upper-case form as they stand, and
     * renaming one without the others breaks the get/set pairing.
     */
    private QYERYPARKCARFEERESPONSEBean QYERY_PARK_CAR_FEE_RESPONSE;

    public QYERYPARKCARFEERESPONSEBean getQYERY_PARK_CAR_FEE_RESPONSE() {
        return QYERY_PARK_CAR_FEE_RESPONSE;
    }

    public void setQYERY_PARK_CAR_FEE_RESPONSE(QYERYPARKCARFEERESPONSEBean QYERY_PARK_CAR_FEE_RESPONSE) {
        this.QYERY_PARK_CAR_FEE_RESPONSE = QYERY_PARK_CAR_FEE_RESPONSE;
    }

    /**
     * Middle layer of the response. Unlike BillQueryResponse it has no app_id or sign_type, but it
     * does carry method, secret_key, sign_method, successful and timestamp.
     */
    public static class QYERYPARKCARFEERESPONSEBean {

        private String code;
        private DataBean data;
        private String message;
        private String method;
        private String salt;
        private String secret_key;
        private String sign;
        private String sign_method;
        /**
         * A string, not a boolean, so checking it means comparing text, and an unset value is
         * null.
         */
        private String successful;
        private String timestamp;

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

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getSecret_key() {
            return secret_key;
        }

        public void setSecret_key(String secret_key) {
            this.secret_key = secret_key;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign_method() {
            return sign_method;
        }

        public void setSign_method(String sign_method) {
            this.sign_method = sign_method;
        }

        public String getSuccessful() {
            return successful;
        }

        public void setSuccessful(String successful) {
            this.successful = successful;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Fee details for one car. billQueryArrearageIsDiscount appears here just as in
         * BillQueryResponse.DataEntity, and the fee strings due, orderFee and discountFee are not
         * combined or checked against each other.
         */
        public static class DataBean {

            private String billQueryArrearageIsDiscount;
            private String carNumber;
            private String carType;
            private String discountDesc;
            private String discountFee;
            private String discountType;
            private String due;
            private String inparktime;
            private String orderFee;
            private String orderId;
            private String orgId;
            private String outtime;
            private String parkName;
            /**
             * The only primitive in this class, so it reads 0 when unset and cannot be null,
             * unlike the String staytime in BillQueryResponse.DataEntity.
             */
            private int staytime;

            public String getBillQueryArrearageIsDiscount() {
                return billQueryArrearageIsDiscount;
            }

            public void setBillQueryArrearageIsDiscount(String billQueryArrearageIsDiscount) {
                this.billQueryArrearageIsDiscount = billQueryArrearageIsDiscount;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public String getDiscountFee() {
                return discountFee;
            }

            public void setDiscountFee(String discountFee) {
                this.discountFee = discountFee;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getDue() {
                return due;
            }

            public void setDue(String due) {
                this.due = due;
            }

            public String getInparktime() {
                return inparktime;
            }

            public void setInparktime(String inparktime) {
                this.inparktime = inparktime;
            }

            public String getOrderFee() {
                return orderFee;
            }

            public void setOrderFee(String orderFee) {
                this.orderFee = orderFee;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOuttime() {
                return outtime;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public int getStaytime() {
                return staytime;
            }

            public void setStaytime(int staytime) {
                this.staytime = staytime;
            }
        }
    }
}
