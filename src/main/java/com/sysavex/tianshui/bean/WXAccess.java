/*
 * Keeps only openid from the exchange reply; any other key in it has no field here.
 */
package com.sysavex.tianshui.bean;

/**
 * WeChat's answer to the OAuth code exchange (sns/oauth2/access_token).
 */
public class WXAccess {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
