/*
 * Models a reply whose data is a list of card records. Each record carries cardNo, cardName, type
 * and status text, the carNumber and carType it applies to, three long dates, plNamesStr, an int
 * actAmount, a double discountAmount, renewalCardCode and an ArrayList of RelDTOSBean entries.
 * Only RelDTOSBean implements Parcelable: writeToParcel flattens its three strings and CREATOR
 * rebuilds an entry from them, so a list of entries can cross a Parcel while the card record
 * itself cannot. No code here links plNamesStr to the entries in relDTOS.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QueryVipAreaCardInfoBean {

    private String code;
    /**
     * Null until set; iterating it without a check throws NullPointerException.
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

        private String cardNo;
        private String cardName;
        private String cardType;
        /**
         * areaCardType is an int while cardType is a String; they are separate fields, and neither
         * is derived from the other.
         */
        private int areaCardType;
        private String cardStatus;
        private String carNumber;
        private String carType;
        private String custCardNo;
        /**
         * effDate, expDate and appDueDate are primitive longs, so an absent date reads 0 rather
         * than null, and code comparing them must treat 0 as unset.
         */
        private long effDate;
        private long expDate;
        private long appDueDate;
        private String plNamesStr;
        /**
         * Subtracting discountAmount from actAmount promotes the result to double, e.g. 100 - 12.5
         * gives 87.5; showing the result needs explicit formatting.
         */
        private int actAmount;
        private double discountAmount;
        private String renewalCardCode;
        /**
         * Kept as ArrayList so it can be handed to APIs that take an ArrayList of Parcelable, such
         * as Intent.putParcelableArrayListExtra.
         */
        private ArrayList<RelDTOSBean> relDTOS;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public int getAreaCardType() {
            return areaCardType;
        }

        public void setAreaCardType(int areaCardType) {
            this.areaCardType = areaCardType;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public long getEffDate() {
            return effDate;
        }

        public void setEffDate(long effDate) {
            this.effDate = effDate;
        }

        public long getExpDate() {
            return expDate;
        }

        public void setExpDate(long expDate) {
            this.expDate = expDate;
        }

        public long getAppDueDate() {
            return appDueDate;
        }

        public void setAppDueDate(long appDueDate) {
            this.appDueDate = appDueDate;
        }

        public String getPlNamesStr() {
            return plNamesStr;
        }

        public void setPlNamesStr(String plNamesStr) {
            this.plNamesStr = plNamesStr;
        }

        public int getActAmount() {
            return actAmount;
        }

        public void setActAmount(int actAmount) {
            this.actAmount = actAmount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getRenewalCardCode() {
            return renewalCardCode;
        }

        public void setRenewalCardCode(String renewalCardCode) {
            this.renewalCardCode = renewalCardCode;
        }

        public ArrayList<RelDTOSBean> getRelDTOS() {
            return relDTOS;
        }

        public void setRelDTOS(ArrayList<RelDTOSBean> relDTOS) {
            this.relDTOS = relDTOS;
        }

        /**
         * Has only the implicit no-arg constructor, which CREATOR uses before filling the fields
         * directly.
         */
        public static class RelDTOSBean implements Parcelable {

            private String plName;
            private String plNo;
            private String orgId;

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

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            /**
             * createFromParcel must read the strings in exactly the order writeToParcel writes
             * them: plName, plNo, orgId. Parcel values carry no names, so swapping either side
             * silently puts values into the wrong fields.
             */
            public static final Creator<RelDTOSBean> CREATOR = new Creator<RelDTOSBean>() {
                @Override
                public RelDTOSBean createFromParcel(Parcel source) {
                    RelDTOSBean item = new RelDTOSBean();
                    item.plName = source.readString();
                    item.plNo = source.readString();
                    item.orgId = source.readString();
                    return item;
                }

                @Override
                public RelDTOSBean[] newArray(int size) {
                    // Gives a typed array of nulls of the requested size for the platform to fill.
                    return new RelDTOSBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 says the entry holds no file descriptors, which holds here because it writes
                // only strings.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString returns it as null, so unset fields come
                // back as null after the round trip.
                dest.writeString(plName);
                dest.writeString(plNo);
                dest.writeString(orgId);
            }
        }
    }
}
