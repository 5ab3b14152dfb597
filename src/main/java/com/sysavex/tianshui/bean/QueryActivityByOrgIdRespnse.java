/*
 * Carries a response envelope whose data is a list of DataBean entries, each describing one
 * activity record with its activityType, time window, orgId and orgName, creator and modifier, url
 * and jump settings. The envelope fields and the list are only stored and returned; no getter
 * copies or filters anything. Only DataBean is Serializable, so single entries can go through Java
 * serialization while the envelope itself cannot. Times are longs and the jump and login fields
 * are strings, with no conversion done here.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryActivityByOrgIdRespnse {

    private String app_id;
    private String code;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;

    /**
     * Typed as ArrayList rather than List, so setData accepts only an ArrayList; getData returns
     * the stored list itself, or null if it was never set.
     */
    private ArrayList<DataBean> data;

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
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

    public String getSign_type() {
        return sign_type;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * All fields are primitives or String, so writing an entry out through Java serialization
     * needs nothing more than this marker interface.
     */
    public static class DataBean implements Serializable {
        private int activityType;
        /**
         * beginTime, endTime, createDate and modfiyDate are longs whose unit is not fixed here; an
         * unset one reads as 0.
         */
        private long beginTime;
        private long createDate;
        private String createEmpid;
        private int dataState;
        private long endTime;
        /**
         * id and orgId are ints, so an entry whose setters never ran reports 0 for both rather
         * than null.
         */
        private int id;
        private int orgId;
        private String orgName;
        private String remark;
        private String url;
        private long modfiyDate;
        private String modfiyEmpid;
        /**
         * jumpType, jumpUrl and jumpActivityName are independent strings; nothing here requires
         * jumpUrl to be present for any given jumpType.
         */
        private String jumpType;
        private String jumpUrl;
        private String jumpActivityName;
        /**
         * isLogin is a String here, while QueryArrearageIsExistBean keeps its isLogin as an int,
         * so values from the two need conversion before they can be compared.
         */
        private String isLogin;

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public long getModfiyDate() {
            return modfiyDate;
        }

        public void setModfiyDate(long modfiyDate) {
            this.modfiyDate = modfiyDate;
        }

        public String getModfiyEmpid() {
            return modfiyEmpid;
        }

        public void setModfiyEmpid(String modfiyEmpid) {
            this.modfiyEmpid = modfiyEmpid;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpActivityName() {
            return jumpActivityName;
        }

        public void setJumpActivityName(String jumpActivityName) {
            this.jumpActivityName = jumpActivityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getCreateEmpid() {
            return createEmpid;
        }

        public int getDataState() {
            return dataState;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCreateEmpid(String createEmpid) {
            this.createEmpid = createEmpid;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
