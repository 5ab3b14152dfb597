/*
 * Models a reply whose data is a list of parking lot records, each with a name, an address,
 * latitude and longitude text, pklNo and plType, all with getters and setters.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class QueryParkingLotsByParkNameResponse {

    private String code;
    /**
     * A null list means nothing was set; iterating it without a check throws NullPointerException.
     */
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String name;
        private String address;
        /**
         * Coordinates are text and must be parsed before use: Double.parseDouble("34.58") gives
         * 34.58, but null throws NullPointerException and malformed text throws
         * NumberFormatException.
         */
        private String latitude;
        private String longitude;
        /**
         * pklNo and plType are kept as text and are passed on exactly as received.
         */
        private String pklNo;
        private String plType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getPklNo() {
            return pklNo;
        }

        public void setPklNo(String pklNo) {
            this.pklNo = pklNo;
        }

        public String getPlType() {
            return plType;
        }

        public void setPlType(String plType) {
            this.plType = plType;
        }
    }
}
