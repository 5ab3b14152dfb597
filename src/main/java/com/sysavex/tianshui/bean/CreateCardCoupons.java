/*
 * Models a response envelope with a single DataBean holding a car number, an order id and an order
 * fee. Its envelope carries secret_key and sign_method, where CreateCardCouponsCF has app_id and
 * sign_type. Only DataBean implements Parcelable, so the data can be put in a Parcel but the outer
 * envelope cannot.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateCardCoupons {

    private String code;
    private DataBean data;
    private String message;
    private String salt;
    private String sign;
    private String secret_key;
    private String sign_method;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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

    public String getSecret_key() {
        return secret_key;
    }

    public String getSign_method() {
        return sign_method;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setSign_method(String sign_method) {
        this.sign_method = sign_method;
    }

    /**
     * Parcelable, so the order data alone can be passed in a Parcel, for example in an Intent.
     */
    public static class DataBean implements Parcelable {

        private String carNumber;
        private String orderFee;
        private String orderId;

        public String getCarNumber() {
            return carNumber;
        }

        public String getOrderFee() {
            return orderFee;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setOrderFee(String orderFee) {
            this.orderFee = orderFee;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Writes carNumber, orderId, orderFee, which differs from the order the fields are
         * declared in. createFromParcel must read in exactly this order, and a new field has to go
         * into both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(carNumber);
            dest.writeString(orderId);
            dest.writeString(orderFee);
        }

        /**
         * Reads the three strings back in the order writeToParcel wrote them, passing each to its
         * setter.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                DataBean bean = new DataBean();
                bean.setCarNumber(source.readString());
                bean.setOrderId(source.readString());
                bean.setOrderFee(source.readString());
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
