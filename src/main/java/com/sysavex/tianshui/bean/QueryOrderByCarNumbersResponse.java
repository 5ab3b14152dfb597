/*
 * Keeps the result of an order lookup in private mutable fields. The top level has seven fields
 * (app_id, sign_type, sign, salt, code, message, data), and data points to a DataBean whose orders
 * list holds OrdersBean records. Each field is reached only through its own get/set pair. Nothing
 * is computed or validated, so a getter returns exactly what was last set. Readers walk
 * getData().getOrders() and then each order. Any link in that chain reads null if its setter never
 * ran, so each step needs a null check.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-arg one, and every field starts as
 * null.
 */
public class QueryOrderByCarNumbersResponse {

    /**
     * The accessors keep the underscore (getApp_id, setApp_id), so under JavaBeans naming the
     * property is app_id, not appId. Renaming the field or its accessors changes that property
     * name.
     */
    private String app_id;
    private String sign_type;
    /**
     * sign and salt are only stored and returned. No code in this class computes or compares a
     * signature against the other fields.
     */
    private String sign;
    private String salt;
    /**
     * code and message are plain strings that this class never interprets. Whatever a given code
     * value means is decided by the caller, which compares text, not numbers.
     */
    private String code;
    private String message;
    /**
     * data stays null until setData runs.
     */
    private DataBean data;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so it can be created without an outer instance. Other
     * response classes also have a nested DataBean, so code outside this class must write
     * QueryOrderByCarNumbersResponse.DataBean.
     */
    public static class DataBean {
        /**
         * getOrders returns the same list object that setOrders received, not a copy, so adding or
         * removing elements through either reference changes what this bean holds.
         */
        private List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * One order record. All twenty fields are strings, so times, amounts and statuses stay as
         * text with no parsing, format check or range check.
         */
        public static class OrdersBean {

            private String no;
            private String parkCode;
            private String payway;
            /**
             * paid, unpaid, due and discountFee are independent strings that are never checked
             * against each other. Values that add up (due "10", paid "3", unpaid "7") are kept
             * exactly as set, and so are values that do not.
             */
            private String paid;
            private String plateno;
            /**
             * imgs is a single String, not a list, and is returned unchanged.
             */
            private String imgs;
            private String description;
            private String outtime;
            private String inparktime;
            /**
             * The accessors are getAdress and setAdress, so the property name follows this exact
             * spelling.
             */
            private String adress;
            private String unpaid;
            private String discountType;
            private String staytime;
            private String parkName;
            private String reviewstatus;
            private String discountDesc;
            private String paytime;
            private String due;
            private String discountFee;
            private String paystatus;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getParkCode() {
                return parkCode;
            }

            public void setParkCode(String parkCode) {
                this.parkCode = parkCode;
            }

            public String getPayway() {
                return payway;
            }

            public void setPayway(String payway) {
                this.payway = payway;
            }

            public String getPaid() {
                return paid;
            }

            public void setPaid(String paid) {
                this.paid = paid;
            }

            public String getPlateno() {
                return plateno;
            }

            public void setPlateno(String plateno) {
                this.plateno = plateno;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getOuttime() {
                return outtime;
            }

            public void setOuttime(String outtime) {
                this.outtime = outtime;
            }

            public String getInparktime() {
                return inparktime;
            }

            public void setInparktime(String inparktime) {
                this.inparktime = inparktime;
            }

            public String getAdress() {
                return adress;
            }

            public void setAdress(String adress) {
                this.adress = adress;
            }

            public String getUnpaid() {
                return unpaid;
            }

            public void setUnpaid(String unpaid) {
                this.unpaid = unpaid;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public String getStaytime() {
                return staytime;
            }

            public void setStaytime(String staytime) {
                this.staytime = staytime;
            }

            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getReviewstatus() {
                return reviewstatus;
            }

            public void setReviewstatus(String reviewstatus) {
                this.reviewstatus = reviewstatus;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getDue() {
                return due;
            }

            public void setDue(String due) {
                this.due = due;
            }

            public String getDiscountFee() {
                return discountFee;
            }

            public void setDiscountFee(String discountFee) {
                this.discountFee = discountFee;
            }

            public String getPaystatus() {
                return paystatus;
            }

            public void setPaystatus(String paystatus) {
                this.paystatus = paystatus;
            }
        }
    }
}
