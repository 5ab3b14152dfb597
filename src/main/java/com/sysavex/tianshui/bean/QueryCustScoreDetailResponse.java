/*
 * Holds a paged score detail response. The top level carries status and signing strings and a
 * single DataBean, not a list. That DataBean holds the paging counters and a dataList of score
 * entries. None of these classes implements Parcelable or Serializable, unlike the other beans
 * shown alongside it.
 */
package com.sysavex.tianshui.bean;

import java.util.ArrayList;

//查询积分明细接口
public class QueryCustScoreDetailResponse {

    /**
     * salt : YOUR_SALT
     * code : 200
     * data : {"pageNum":"1","pages":1,"totalRows":"2","dataList":[{"scoreDesc":"月卡充值","expDate":"2019/08/15","effDate":"2018/09/15","custId":"c0000","createDate":1508036544000,"id":"4","remark":"","scoreState":"0","score":"10"},{"scoreDesc":"月卡充值","expDate":"2019/08/14","effDate":"2018/09/14","custId":"c0000","createDate":1508036339000,"id":"3","remark":"","scoreState":"0","score":"10"}],"pageTotals":1,"pageSize":"99"}
     * message : success
     * sign : YOUR_SIGN
     */

    private String salt;
    private String code;
    /**
     * A single object rather than a list, and null until setData is called.
     */
    private DataBean data;
    private String message;
    private String sign;
    /**
     * sign_type and app_id are not among the sample keys. Like the other fields, they are null
     * until their setters run.
     */
    private String sign_type;
    private String app_id;

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSign() {
        return sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getApp_id() {
        return app_id;
    }

    /**
     * The paging values use mixed types: pageNum, totalRows and pageSize are strings, while pages
     * and pageTotals are ints. Arithmetic on the string values needs parsing first, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text. In the sample,
     * totalRows "2" with pageSize "99" gives pages 1.
     */
    public static class DataBean {
        /**
         * pageNum : 1
         * pages : 1
         * totalRows : 2
         * dataList : [{"scoreDesc":"月卡充值","expDate":"2019/08/15","effDate":"2018/09/15","custId":"c0000","createDate":1508036544000,"id":"4","remark":"","scoreState":"0","score":"10"},{"scoreDesc":"月卡充值","expDate":"2019/08/14","effDate":"2018/09/14","custId":"c0000","createDate":1508036339000,"id":"3","remark":"","scoreState":"0","score":"10"}]
         * pageTotals : 1
         * pageSize : 99
         */

        private String pageNum;
        private int pages;
        private String totalRows;
        private int pageTotals;
        private String pageSize;
        /**
         * The entries for this page. The setter keeps the caller's list reference, and the list is
         * null until set.
         */
        private ArrayList<DataListBean> dataList;

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        public void setPageTotals(int pageTotals) {
            this.pageTotals = pageTotals;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setDataList(ArrayList<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getPageNum() {
            return pageNum;
        }

        public int getPages() {
            return pages;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public int getPageTotals() {
            return pageTotals;
        }

        public String getPageSize() {
            return pageSize;
        }

        public ArrayList<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * One score entry. expDate and effDate are slash-separated text, while createDate is a
         * long, so the two kinds of date cannot be compared without converting one of them.
         */
        public static class DataListBean {
            /**
             * scoreDesc : 月卡充值
             * expDate : 2019/08/15
             * effDate : 2018/09/15
             * custId : c0000
             * createDate : 1508036544000
             * id : 4
             * remark :
             * scoreState : 0
             * score : 10
             */

            private String scoreDesc;
            private String expDate;
            private String effDate;
            private String custId;
            private long createDate;
            private String id;
            private String remark;
            /**
             * Held as a String here, whereas the Serializable score bean stores scoreState as an
             * int. Code shared between the two must convert.
             */
            private String scoreState;
            /**
             * Text such as "10" in the sample, so totals require parsing each value.
             */
            private String score;

            public void setScoreDesc(String scoreDesc) {
                this.scoreDesc = scoreDesc;
            }

            public void setExpDate(String expDate) {
                this.expDate = expDate;
            }

            public void setEffDate(String effDate) {
                this.effDate = effDate;
            }

            public void setCustId(String custId) {
                this.custId = custId;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setScoreState(String scoreState) {
                this.scoreState = scoreState;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScoreDesc() {
                return scoreDesc;
            }

            public String getExpDate() {
                return expDate;
            }

            public String getEffDate() {
                return effDate;
            }

            public String getCustId() {
                return custId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getId() {
                return id;
            }

            public String getRemark() {
                return remark;
            }

            public String getScoreState() {
                return scoreState;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
