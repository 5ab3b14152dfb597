/*
 * Keeps one car number, amount, order id and payment type in static fields shared by the whole
 * process. The fields are public and also have static accessors, so both routes change the same
 * value and the last write wins.
 */
package com.sysavex.tianshui.bean;

public class PayStaticBean {
    public static String carNum;
    public static String money;
    public static String payOrderId;
    public static String payType;

    public static String getCarNum() {
        return carNum;
    }

    public static void setCarNum(String carNum) {
        PayStaticBean.carNum = carNum;
    }

    public static String getMoney() {
        return money;
    }

    public static void setMoney(String money) {
        PayStaticBean.money = money;
    }

    public static String getPayOrderId() {
        return payOrderId;
    }

    public static void setPayOrderId(String payOrderId) {
        PayStaticBean.payOrderId = payOrderId;
    }

    public static String getPayType() {
        return payType;
    }

    public static void setPayType(String payType) {
        PayStaticBean.payType = payType;
    }
}
