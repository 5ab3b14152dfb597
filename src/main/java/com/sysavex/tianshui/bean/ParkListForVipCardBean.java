/*
 * Holds a parsed park-list reply. The outer object carries the status fields code and message plus
 * app_id, salt, sign and sign_type. Its data member holds two lists of the same ParkListBean type,
 * hotParkList and parkList. Nothing here fetches, checks or signs anything: each member is only
 * set and read through plain accessors, and any member never set stays null.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class ParkListForVipCardBean {

    /**
     * Null until setData runs, so callers reading getData().getParkList() must check both levels
     * for null.
     */
    private DataBean data;
    private String code;
    private String message;
    private String app_id;
    private String salt;
    private String sign;
    private String sign_type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public static class DataBean {
        /**
         * Both lists hold ParkListBean, so an entry can move between them without conversion. The
         * getters hand back the stored list itself, not a copy.
         */
        private List<ParkListBean> hotParkList;
        private List<ParkListBean> parkList;

        public List<ParkListBean> getHotParkList() {
            return hotParkList;
        }

        public void setHotParkList(List<ParkListBean> hotParkList) {
            this.hotParkList = hotParkList;
        }

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public void setParkList(List<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        /**
         * One park entry; orgId, plName and plNo are all kept as text with no parsing or checks.
         */
        public static class ParkListBean {
            private String orgId;
            private String plName;
            private String plNo;

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }
        }
    }
}
