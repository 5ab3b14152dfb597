/*
 * Models the reply to a park-card lookup. The usual envelope of app_id, code, message, salt, sign
 * and sign_type wraps a single DataBean that describes one card. Unlike the order replies, card
 * fees, states and times are typed ints and longs, and remark is an untyped Object. The class only
 * stores values; no method validates, converts or checks the signature.
 */
package com.sysavex.tianshui.bean;

public class ParkCardByParkCardTResponse {

    /**
     * app_id : YOUR_APP_ID
     * code : 000000
     * data : {"actFee":3000,"beginTime":20190729000000,"cardContent":"停车卡信息","cardName":"停车卡检测","cardNo":"50","cardSecret":"50","cardState":0,"cardType":2,"discFee":200,"endTime":20190828000000,"orgId":200,"remark":null,"totalFee":50000}
     * message : 操作成功
     * salt : 535196582
     * sign : 269E017F8D51A79A78A8CDCAF1E0CC82
     * sign_type : MD5
     */

    private String app_id;
    private String code;
    /**
     * Null until setData is called, so check it before reading card fields.
     */
    private DataBean data;
    private String message;
    private String salt;
    private String sign;
    private String sign_type;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Card details. On a new instance the int fields start at 0 and the long fields at 0L, so a
     * zero fee or state cannot be told apart from one that was never set.
     */
    public static class DataBean {
        /**
         * actFee : 3000
         * beginTime : 20190729000000
         * cardContent : 停车卡信息
         * cardName : 停车卡检测
         * cardNo : 50
         * cardSecret : 50
         * cardState : 0
         * cardType : 2
         * discFee : 200
         * endTime : 20190828000000
         * orgId : 200
         * remark : null
         * totalFee : 50000
         */

        private int actFee;
        /**
         * beginTime and endTime need long: a 14-digit value like the sample's exceeds int's
         * maximum of 2147483647, which has only 10 digits.
         */
        private long beginTime;
        private String cardContent;
        private String cardName;
        private String cardNo;
        private String cardSecret;
        /**
         * cardState and cardType are raw int codes; this class holds no mapping from code to
         * meaning.
         */
        private int cardState;
        private int cardType;
        /**
         * Fees are whole ints. The sample has totalFee 50000, actFee 3000 and discFee 200, and no
         * method here links the three.
         */
        private int discFee;
        private long endTime;
        private int orgId;
        /**
         * Typed as Object because the sample shows remark as null; check the runtime type before
         * casting it.
         */
        private Object remark;
        private int totalFee;

        public int getActFee() {
            return actFee;
        }

        public void setActFee(int actFee) {
            this.actFee = actFee;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public String getCardContent() {
            return cardContent;
        }

        public void setCardContent(String cardContent) {
            this.cardContent = cardContent;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardSecret() {
            return cardSecret;
        }

        public void setCardSecret(String cardSecret) {
            this.cardSecret = cardSecret;
        }

        public int getCardState() {
            return cardState;
        }

        public void setCardState(int cardState) {
            this.cardState = cardState;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getDiscFee() {
            return discFee;
        }

        public void setDiscFee(int discFee) {
            this.discFee = discFee;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }
    }
}
