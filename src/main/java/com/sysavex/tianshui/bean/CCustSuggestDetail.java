/*
 * Holds a response envelope (app_id, code, message, salt, sign, sign_type) whose data is an
 * ArrayList of DataBean records. Each record describes one suggestion entry: an answer, ids, user
 * fields, three image slots and create and modify fields. The envelope's accessors are grouped as
 * a getter then a setter for each field, and like the rest they store and return references
 * unchanged. Several DataBean fields are typed Object, so any value put there comes back as is,
 * and callers must check its runtime type before using it.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

public class CCustSuggestDetail {

    private String app_id;
    private String code;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;
    /**
     * Declared as ArrayList rather than List. getData returns this same list, so changes made
     * through it show up here, and it is null until setData is called.
     */
    private ArrayList<DataBean> data;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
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


    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. The primitive fields (createDate, dataState, id, userType) read 0 when
     * never set, while String and Object fields read null.
     */
    public static class DataBean {

        /**
         * A long, not a date object. This class gives it no unit or time zone, so any conversion
         * is left to callers.
         */
        private long createDate;
        private String createEmpid;
        private int dataState;
        /**
         * Typed Object, so nothing is converted here. A caller that expects a String must cast it
         * or call toString, and must handle null.
         */
        private Object feedbackCode;
        private int id;
        /**
         * Spelled modfiy as it stands, both in these fields and in their getters and setters.
         */
        private Object modfiyDate;
        private Object modfiyEmpid;
        private Object remark;
        private String suggestAnswer;
        private String suggestId;
        /**
         * Three separate Object slots rather than a list, so a fourth image would need a new field
         * and its own getter and setter.
         */
        private Object suggestImgUrl1;
        private Object suggestImgUrl2;
        private Object suggestImgUrl3;
        private String userCode;
        private String userName;
        private int userType;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getCreateEmpid() {
            return createEmpid;
        }

        public void setCreateEmpid(String createEmpid) {
            this.createEmpid = createEmpid;
        }

        public int getDataState() {
            return dataState;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public Object getFeedbackCode() {
            return feedbackCode;
        }

        public void setFeedbackCode(Object feedbackCode) {
            this.feedbackCode = feedbackCode;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getModfiyDate() {
            return modfiyDate;
        }

        public void setModfiyDate(Object modfiyDate) {
            this.modfiyDate = modfiyDate;
        }

        public Object getModfiyEmpid() {
            return modfiyEmpid;
        }

        public void setModfiyEmpid(Object modfiyEmpid) {
            this.modfiyEmpid = modfiyEmpid;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getSuggestAnswer() {
            return suggestAnswer;
        }

        public void setSuggestAnswer(String suggestAnswer) {
            this.suggestAnswer = suggestAnswer;
        }

        public String getSuggestId() {
            return suggestId;
        }

        public void setSuggestId(String suggestId) {
            this.suggestId = suggestId;
        }

        public Object getSuggestImgUrl1() {
            return suggestImgUrl1;
        }

        public void setSuggestImgUrl1(Object suggestImgUrl1) {
            this.suggestImgUrl1 = suggestImgUrl1;
        }

        public Object getSuggestImgUrl2() {
            return suggestImgUrl2;
        }

        public void setSuggestImgUrl2(Object suggestImgUrl2) {
            this.suggestImgUrl2 = suggestImgUrl2;
        }

        public Object getSuggestImgUrl3() {
            return suggestImgUrl3;
        }

        public void setSuggestImgUrl3(Object suggestImgUrl3) {
            this.suggestImgUrl3 = suggestImgUrl3;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
