/*
 * Carries a server reply that lists a user's cards, and moves it between Android components
 * through a Parcel. The outer object holds envelope strings and a list of DataBean records, and
 * each DataBean holds card fields and a list of ParkListBean entries, so flattening recurses:
 * writeToParcel writes the outer strings, then hands the list to writeTypedList, which calls each
 * record's own writeToParcel. Reading walks back down through the CREATOR constants, which call
 * the Parcel constructors. Each Parcel constructor reads its values in exactly the order its
 * writeToParcel wrote them, because a Parcel stores no field names, only a sequence of values.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QueryUserVipCardsResponse implements Parcelable {

    /**
     * The envelope values are stored as received; this class only copies them into and out of a
     * Parcel and never reads or checks them.
     */
    private String code;
    private String salt;
    private String sign;
    private String message;
    private String app_id;
    private String sign_type;
    /**
     * Null survives a Parcel round trip: writeTypedList writes a length of -1 for a null list and
     * createTypedArrayList returns null when it reads that, while an empty list comes back empty.
     */
    private ArrayList<DataBean> data;

    /**
     * Leaves every field null, so getData returns null until setData is called, and callers that
     * iterate must check for that.
     */
    public QueryUserVipCardsResponse(){

    }

    /**
     * Reads in the same order writeToParcel writes: code, salt, sign, message, app_id, sign_type,
     * then the list. Swapping two readString calls would not throw, but would quietly put the salt
     * value into sign, for example.
     */
    public QueryUserVipCardsResponse(Parcel in) {
        code = in.readString();
        salt = in.readString();
        sign = in.readString();
        message = in.readString();
        app_id = in.readString();
        sign_type = in.readString();
        // The element CREATOR rebuilds each DataBean from the layout that writeTypedList produced,
        // so these two calls must stay paired.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android finds this field by name when it unparcels the object, so it must stay public,
     * static, final and named CREATOR; newArray serves typed-array reads.
     */
    public static final Creator<QueryUserVipCardsResponse> CREATOR = new Creator<QueryUserVipCardsResponse>() {
        @Override
        public QueryUserVipCardsResponse createFromParcel(Parcel in) {
            return new QueryUserVipCardsResponse(in);
        }

        @Override
        public QueryUserVipCardsResponse[] newArray(int size) {
            return new QueryUserVipCardsResponse[size];
        }
    };

    public String getApp_id() {
        return app_id;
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

    public void setData(ArrayList<DataBean> data) {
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

    /**
     * Zero means the flattened data contains no file descriptors; neither nested type writes any.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read at the same position in the
     * Parcel constructor, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(salt);
        dest.writeString(sign);
        dest.writeString(message);
        dest.writeString(app_id);
        dest.writeString(sign_type);
        dest.writeTypedList(data);
    }

    /**
     * Holds one card record. Most fields are strings, but num, freeDayNum and totalDayNum are ints
     * written with writeInt, so the reading side must use readInt at those same positions.
     */
    public static class DataBean implements Parcelable {
        private String cardName;
        private String parkName;
        private int num;
        private String discount;
        private String invoiceState;
        private String useType;
        private String cardNo;
        private String expDate;
        private String effDate;
        private String carType;
        private String payType;
        private String price;
        private int freeDayNum;
        private String cardStatus;
        private String parkNo;
        private String payFinishTime;
        private String cardType;
        private int totalDayNum;
        private String orderPayedFee;
        private String custCardNo;
        private String carNumber;
        private String parkAddr;
        private String totalAmount;
        private String saleChannel;
        private String custCardId;
        private String actPrice;
        /**
         * Holds nested park entries; null and empty behave here as they do for the outer data
         * list.
         */
        private ArrayList<ParkListBean> parkList;

        public ArrayList<ParkListBean> getParkList() {
            return parkList;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getCardType() {
            return cardType;
        }

        public String getParkAddr() {
            return parkAddr;
        }

        public String getParkNo() {
            return parkNo;
        }

        public String getEffDate() {
            return effDate;
        }

        public String getExpDate() {
            return expDate;
        }

        public String getParkName() {
            return parkName;
        }

        public String getSaleChannel() {
            return saleChannel;
        }

        public String getActPrice() {
            return actPrice;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCardName() {
            return cardName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setCustCardId(String custCardId) {
            this.custCardId = custCardId;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public void setActPrice(String actPrice) {
            this.actPrice = actPrice;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setParkAddr(String parkAddr) {
            this.parkAddr = parkAddr;
        }

        public void setParkNo(String parkNo) {
            this.parkNo = parkNo;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setEffDate(String effDate) {
            this.effDate = effDate;
        }

        public void setExpDate(String expDate) {
            this.expDate = expDate;
        }

        public void setParkList(ArrayList<ParkListBean> parkList) {
            this.parkList = parkList;
        }

        public void setSaleChannel(String saleChannel) {
            this.saleChannel = saleChannel;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Defines the layout that DataBean(Parcel) reads back: 26 single values, with the ints
         * third, thirteenth and eighteenth, then the park list last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardName);
            dest.writeString(parkName);
            dest.writeInt(num);
            dest.writeString(discount);
            dest.writeString(invoiceState);
            dest.writeString(useType);
            dest.writeString(cardNo);
            dest.writeString(expDate);
            dest.writeString(effDate);
            dest.writeString(carType);
            dest.writeString(payType);
            dest.writeString(price);
            dest.writeInt(freeDayNum);
            dest.writeString(cardStatus);
            dest.writeString(parkNo);
            dest.writeString(payFinishTime);
            dest.writeString(cardType);
            dest.writeInt(totalDayNum);
            dest.writeString(orderPayedFee);
            dest.writeString(custCardNo);
            dest.writeString(carNumber);
            dest.writeString(parkAddr);
            dest.writeString(totalAmount);
            dest.writeString(saleChannel);
            dest.writeString(custCardId);
            dest.writeString(actPrice);
            dest.writeTypedList(parkList);
        }

        /**
         * Must read the same 27 values in the same order. The readInt in third place consumes the
         * int written for num; moving it would make the following readString calls interpret int
         * data as strings and misalign every later field.
         */
        public DataBean(Parcel in) {
            cardName = in.readString();
            parkName = in.readString();
            num = in.readInt();
            discount = in.readString();
            invoiceState = in.readString();
            useType = in.readString();
            cardNo = in.readString();
            expDate = in.readString();
            effDate = in.readString();
            carType = in.readString();
            payType = in.readString();
            price = in.readString();
            freeDayNum = in.readInt();
            cardStatus = in.readString();
            parkNo = in.readString();
            payFinishTime = in.readString();
            cardType = in.readString();
            totalDayNum = in.readInt();
            orderPayedFee = in.readString();
            custCardNo = in.readString();
            carNumber = in.readString();
            parkAddr = in.readString();
            totalAmount = in.readString();
            saleChannel = in.readString();
            custCardId = in.readString();
            actPrice = in.readString();
            // Reads the park list last because writeToParcel writes it last.
            parkList = in.createTypedArrayList(ParkListBean.CREATOR);
        }

        /**
         * Leaves the ints at 0 and the references null, so an unset num reads as 0 rather than as
         * missing.
         */
        public DataBean(){

        }

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild the data
         * list.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getPayFinishTime() {
            return payFinishTime;
        }

        public String getCustCardId() {
            return custCardId;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public String getPrice() {
            return price;
        }

        public String getPayType() {
            return payType;
        }

        public String getCarType() {
            return carType;
        }

        public String getDiscount() {
            return discount;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getUseType() {
            return useType;
        }

        public int getFreeDayNum() {
            return freeDayNum;
        }

        public int getNum() {
            return num;
        }

        public int getTotalDayNum() {
            return totalDayNum;
        }

        public String getOrderPayedFee() {
            return orderPayedFee;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setFreeDayNum(int freeDayNum) {
            this.freeDayNum = freeDayNum;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderPayedFee(String orderPayedFee) {
            this.orderPayedFee = orderPayedFee;
        }

        public void setPayFinishTime(String payFinishTime) {
            this.payFinishTime = payFinishTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotalDayNum(int totalDayNum) {
            this.totalDayNum = totalDayNum;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        /**
         * Holds one park entry as three strings, written and read in the order parkNo, parkAddr,
         * parkName.
         */
        public static class ParkListBean implements Parcelable {

            private String parkNo;
            private String parkAddr;
            private String parkName;

            public ParkListBean(){

            }

            public String getParkAddr() {
                return parkAddr;
            }

            public String getParkName() {
                return parkName;
            }

            public String getParkNo() {
                return parkNo;
            }

            public void setParkAddr(String parkAddr) {
                this.parkAddr = parkAddr;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public void setParkNo(String parkNo) {
                this.parkNo = parkNo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(parkNo);
                dest.writeString(parkAddr);
                dest.writeString(parkName);
            }

            public ParkListBean(Parcel in) {
                parkNo = in.readString();
                parkAddr = in.readString();
                parkName = in.readString();
            }

            /**
             * Parcelable.Creator is the same type as the bare Creator used above; DataBean's
             * Parcel constructor passes this instance to createTypedArrayList.
             */
            public static final Parcelable.Creator<ParkListBean> CREATOR = new Creator<ParkListBean>() {
                @Override
                public ParkListBean createFromParcel(Parcel source) {
                    return new ParkListBean(source);
                }

                @Override
                public ParkListBean[] newArray(int size) {
                    return new ParkListBean[size];
                }
            };
        }

    }
}
