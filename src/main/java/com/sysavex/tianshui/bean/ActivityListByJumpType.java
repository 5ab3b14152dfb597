/*
 * Carries a list of items, each with an image url, a jumpUrl and an int appMappedAddress.
 * MainActivity stores one item as JSON and rebuilds it as a DataBean for the launch ad.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityListByJumpType {

    private String code;
    private ArrayList<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Serializable so MainActivity can put a whole item into an Intent extra for BannerActivity.
     * Any field added later must be serializable too.
     */
    public static class DataBean implements Serializable {

        private String url;
        private String jumpUrl;
        private int appMappedAddress;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public int getAppMappedAddress() {
            return appMappedAddress;
        }

        public void setAppMappedAddress(int appMappedAddress) {
            this.appMappedAddress = appMappedAddress;
        }
    }
}
