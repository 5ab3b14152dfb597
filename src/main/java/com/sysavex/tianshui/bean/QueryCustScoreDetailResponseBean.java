/*
 * Holds a user score response in which data is a list of DataBean, each holding a time string and
 * a dataList of score entries. All three classes implement Serializable, and their fields are
 * strings, primitives or ArrayLists. That lets Java object serialization write the whole tree, for
 * example through putSerializable on a Bundle. Adding a field of a non-serializable type would
 * make that write throw NotSerializableException.
 */
package com.sysavex.tianshui.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 查询用户积分
 */
public class QueryCustScoreDetailResponseBean implements Serializable{

    private String salt;
    private String code;
    /**
     * A list here, whereas QueryCustScoreDetailResponse has a single DataBean under the same key.
     * Both are null until their setters are called.
     */
    private ArrayList<DataBean> data;
    private String message;
    private String app_id;
    private String sign_type;
    private String sign;

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSalt() {
        return salt;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getSign() {
        return sign;
    }

    /**
     * One group of score entries. Its class must stay Serializable because the response holds it
     * inside an ArrayList that is serialized along with it.
     */
    public static class DataBean implements Serializable{
        /**
         * dataList : [{"createDate":1509160059000,"custId":"c0000","id":"5a11333c9d6185a387b17307","num":"200","resource":1,"scoreDesc":"充值赠送","scoreState":0,"dataState":0},{"createDate":1508723813000,"custId":"c0000","id":"59f78d6542c73f39e1445a12","num":"100","resource":1,"scoreDesc":"充值赠送","scoreState":0,"dataState":0}]
         * time : 1509789847666
         */

        private String time;
        private ArrayList<DataListBean> dataList;

        public void setTime(String time) {
            this.time = time;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getTime() {
            return time;
        }

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * One score entry, Serializable for the same reason as its enclosing group.
         */
        public static class DataListBean implements Serializable{
            /**
             * createDate : 1509160059000
             * custId : c0000
             * id : 5a11333c9d6185a387b17307
             * num : 200
             * resource : 1
             * scoreDesc : 充值赠送
             * scoreState : 0
             * dataState : 0
             */

            private long createDate;
            private String custId;
            private String id;
            /**
             * Text such as "200" in the sample, held separately from score.
             */
            private String num;
            private int resource;
            private String scoreDesc;
            /**
             * resource, scoreState and dataState are ints, so they read 0 when absent rather than
             * null.
             */
            private int scoreState;
            private int dataState;

            /**
             * Not among the sample keys, and null unless setScore is called.
             */
            private String score;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setResource(int resource) {
                this.resource = resource;
            }

            public void setScoreDesc(String scoreDesc) {
                this.scoreDesc = scoreDesc;
            }

            public void setScoreState(int scoreState) {
                this.scoreState = scoreState;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            /**
             * 积分创建日期
             */
            public long getCreateDate() {
                return createDate;
            }

            public String getCustId() {
                return custId;
            }

            public String getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public int getResource() {
                return resource;
            }

            public String getScoreDesc() {
                return scoreDesc;
            }

            public int getScoreState() {
                return scoreState;
            }

            public int getDataState() {
                return dataState;
            }

        }
    }
}
