/*
 * Holds a signed response envelope (app_id, code, message, salt, sign, sign_type) around a list of
 * DataBean entries, each of which carries its own list of ParkListBean records. Every field is a
 * String or list with plain accessors and no checks, so any value a caller reads may be null if
 * the source never set it.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

public class VipCardListNewResponse {



    private String app_id;
    private String code;
    /**
     * Records sit two lists deep: each DataBean in data wraps its own parkList, so a caller walks
     * data, then each entry's parkList.
     */
    private List<DataBean> data;
    private String message;
    /**
     * salt, sign and sign_type are only stored here; nothing in this class checks the signature
     * against the other fields.
     */
    private String salt;
    private String sign;
    private String sign_type;

    public String getApp_id() {
        return app_id;
    }

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    public static class DataBean {
        private List<ParkListBean> parkList;

        public List<ParkListBean> getParkList() {
            return parkList;
        }

        public void setParkList(List<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        /**
         * One record with five String fields for car type, card type, address, name and number;
         * none are parsed or validated.
         */
        public static class ParkListBean {

            private String carType;
            private String cardType;
            private String plAddress;
            private String plName;
            private String plNo;

            public String getCarType() {
                return carType;
            }

            public String getCardType() {
                return cardType;
            }

            public String getPlAddress() {
                return plAddress;
            }

            public String getPlName() {
                return plName;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setPlAddress(String plAddress) {
                this.plAddress = plAddress;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }
        }
    }
}
