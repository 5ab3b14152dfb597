/*
 * Holds a violation query reply: an int error code and a result whose list has one ListsEntity per
 * record, each with date, area, act, fen, money and wzcity as strings.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

/**
 * Reply of the violation query: error_code 0 is success.
 */
public class ViolatactionBean {

    /**
     * The underscored name gives accessors getError_code/setError_code; it starts at 0, so a fresh
     * instance reads as success until setError_code runs.
     */
    private int error_code;
    /**
     * Null until set; check it before calling getLists.
     */
    private ResultEntity result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Null until set, and stored without copying, so changes to the passed list show through.
         */
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        public static class ListsEntity {

            /**
             * Date kept as raw text; nothing here parses it or orders entries by it.
             */
            private String date;
            private String area;
            private String act;
            private String fen;
            /**
             * Money as a string; parse before summing.
             */
            private String money;
            private String wzcity;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAct() {
                return act;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public String getFen() {
                return fen;
            }

            public void setFen(String fen) {
                this.fen = fen;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getWzcity() {
                return wzcity;
            }

            public void setWzcity(String wzcity) {
                this.wzcity = wzcity;
            }
        }
    }
}
