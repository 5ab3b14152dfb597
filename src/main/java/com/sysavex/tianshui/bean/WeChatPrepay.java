/*
 * Holds the same seven payment parameters as WeChatPayResponse.DataBean under camel-case names
 * (appId, partnerId, packageStr, nonceStr, timeStamp) with no response wrapper and no
 * serialization mapping, so its field names differ from the reply's keys.
 */
package com.sysavex.tianshui.bean;

public class WeChatPrepay {

    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * package cannot be a Java identifier, so this field holds that parameter under another name.
     */
    private String packageStr;
    private String nonceStr;
    /**
     * Text, so any numeric timestamp is held unconverted.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
