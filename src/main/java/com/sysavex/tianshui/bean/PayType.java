/*
 * Two fixed payment-type labels held as public static Strings.
 */
package com.sysavex.tianshui.bean;

/**
 * 静态变量参数
 */

public class PayType {
    public static String TYPE_RECHARGE ="充值";
    public static String TYPE_PLEDGE ="担保费";
}
