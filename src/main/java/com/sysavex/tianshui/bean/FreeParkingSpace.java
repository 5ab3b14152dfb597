/*
 * Models a reply made of a status code, a message and one nested record about a parking lot: its
 * name and code, a title and a content text, its position, its idle berth count and a distance
 * text. Every field is a String, so callers must parse numbers themselves.
 */
package com.sysavex.tianshui.bean;

public class FreeParkingSpace {

    private String code;
    /**
     * Null until set, so callers must check it before reading park details through getData().
     */
    private DataBean data;
    private String message;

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

    public static class DataBean {

        private String msgTitle;
        private String msgContent;
        private String parkName;
        private String parkCode;
        /**
         * Latitude and longitude are text; Double.parseDouble on them throws NullPointerException
         * when the value is null and NumberFormatException on malformed text.
         */
        private String latitude;
        private String longitude;
        /**
         * The idle berth count is also text, so comparing it as a number needs Integer.parseInt,
         * which throws on null or non-digit text.
         */
        private String idleberths;
        private String distanceMsg;

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public String getParkCode() {
            return parkCode;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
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

        public String getIdleberths() {
            return idleberths;
        }

        public void setIdleberths(String idleberths) {
            this.idleberths = idleberths;
        }

        public String getDistanceMsg() {
            return distanceMsg;
        }

        public void setDistanceMsg(String distanceMsg) {
            this.distanceMsg = distanceMsg;
        }
    }
}
