/*
 * Carries the reply to a parking-lot query: an envelope of sign_type, app_id, code, message, salt
 * and sign around a list of DataBean entries, one per lot. DataBean and its nested ShareBean
 * implement Parcelable, so a lot can be passed between Android components together with its shared
 * spaces and charge details; the outer envelope does not. Each Parcelable pairs writeToParcel with
 * a Parcel constructor, and its CREATOR delegates to that constructor. The write order and the
 * read order are the only link between the two. Getters and setters only store values.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 停车场信息
 */

public class ParkInfoResponse {
    /**
     * sign_type : MD5
     * app_id : YOUR_APP_ID
     * code : 000000
     * data : [{"latitude":"37.552948","longitude":"109.245108","distance":"0.00","name":"延安大学南门(地上)","type":"2","address":"延安大学南门","phone":"10000000000"}]
     * salt : 71692903
     * sign : B023BA9BC81DBDBE5AAE535A7D94962D
     */

    private String sign_type;
    private String app_id;
    private String code;
    /**
     * A list of lots rather than a single object; it stays null until setData is called, so guard
     * it before iterating.
     */
    private List<DataBean> data;
    private String message;
    private String salt;
    private String sign;

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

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

    /**
     * One parking lot. Values come back from a Parcel in the order writeToParcel writes them, not
     * in declaration order: address is the fourth value written although it is declared after
     * type.
     */
    public static class DataBean implements Parcelable {
        /**
         * latitude : 37.552948
         * longitude : 109.245108
         * distance : 0.00
         * name : 延安大学南门(地上)
         * type : 2
         * address : 延安大学南门
         * phone : 10000000000
         */

        private String plPicturePath;
        private String plBusiTimeStart;
        private String plBusiTimeEnd;
        private String latitude;
        private String longitude;
        private String distance;
        private String name;
        private String type;

        /**
         * plType accessors sit above the field's declaration, which Java allows because method
         * bodies may use fields declared later in the class.
         */
        public String getPlType() {
            return plType;
        }

        public void setPlType(String plType) {
            this.plType = plType;
        }

        private String address;
        private String phone;
        /**
         * plType is the sixteenth and last string in the parcel, just before the two typed lists.
         */
        private String plType;


        /**
         * Berth counts and sizes are Strings. Parse them before comparing idleberths with
         * totalberths, because as text "9" sorts after "10".
         */
        private String idleberths;
        private String totalberths;
        private String pklNo;
        private String sharedSize;
        private String unRentSize;
        /**
         * Public as well as reachable through its getter and setter, so outside code can replace
         * it directly. It is parcelled as a typed list of ShareBean.
         */
        public List<ShareBean> sharedList;
        /**
         * chargeDetail : [{"otLabel":"个","otRuleName":"450","otId":"145286"}]
         */

        private List<ChargeDetailModel> chargeDetail;

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        /**
         * Initialised to an empty String, so getRule on a new DataBean returns "" rather than
         * null.
         */
        private String rule="";

        public String getPlPicturePath() {
            return plPicturePath;
        }

        public void setPlPicturePath(String plPicturePath) {
            this.plPicturePath = plPicturePath;
        }

        public String getPlBusiTimeStart() {
            return plBusiTimeStart;
        }

        public void setPlBusiTimeStart(String plBusiTimeStart) {
            this.plBusiTimeStart = plBusiTimeStart;
        }

        public String getPlBusiTimeEnd() {
            return plBusiTimeEnd;
        }

        public void setPlBusiTimeEnd(String plBusiTimeEnd) {
            this.plBusiTimeEnd = plBusiTimeEnd;
        }

        public String getIdleberths() {
            return idleberths;
        }

        public void setIdleberths(String idleberths) {
            this.idleberths = idleberths;
        }

        public String getTotalberths() {
            return totalberths;
        }

        public void setTotalberths(String totalberths) {
            this.totalberths = totalberths;
        }


        public List<ChargeDetailModel> getChargeDetail() {
            return chargeDetail;
        }

        public void setChargeDetail(List<ChargeDetailModel> chargeDetail) {
            this.chargeDetail = chargeDetail;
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }



        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPklNo() {
            return pklNo;
        }

        public void setPklNo(String pklNo) {
            this.pklNo = pklNo;
        }

        public String getSharedSize() {
            return sharedSize;
        }

        public void setSharedSize(String sharedSize) {
            this.sharedSize = sharedSize;
        }

        public String getUnRentSize() {
            return unRentSize;
        }

        public void setUnRentSize(String unRentSize) {
            this.unRentSize = unRentSize;
        }

        public List<ShareBean> getSharedList() {
            return sharedList;
        }

        public void setSharedList(List<ShareBean> sharedList) {
            this.sharedList = sharedList;
        }

        /**
         * Returns 0 because none of the contents are file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes sixteen strings and then sharedList and chargeDetail as typed lists; the
            // Parcel constructor must read exactly this sequence.
            dest.writeString(plPicturePath);
            dest.writeString(plBusiTimeStart);
            dest.writeString(plBusiTimeEnd);

            dest.writeString(address);
            dest.writeString(distance);
            dest.writeString(phone);
            dest.writeString(latitude);
            dest.writeString(name);
            dest.writeString(idleberths);
            dest.writeString(totalberths);
            dest.writeString(type);
            dest.writeString(pklNo);
            dest.writeString(longitude);
            dest.writeString(sharedSize);
            dest.writeString(unRentSize);
            dest.writeString(plType);
            // writeTypedList stores the size and then each element through its own writeToParcel.
            // A null list is written as size -1, which createTypedArrayList reads back as null, so
            // null and empty lists stay distinct.
            dest.writeTypedList(sharedList);
            // Requires ChargeDetailModel to be Parcelable; it is read back with
            // ChargeDetailModel.CREATOR.
            dest.writeTypedList(chargeDetail);
        }

        /**
         * Rebuilds a DataBean through the Parcel constructor; Android locates it by the field name
         * CREATOR.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One shared space inside a lot. It is parcelled field by field with mixed types: two
         * longs, eight Strings and two doubles.
         */
        public static class ShareBean implements Parcelable{
            /**
             * psBusiTimeEnd : 1975
             * psLockState : 0
             * plName : 勤行花园
             * psAddress : 未添加
             * psBerthNo : 111
             * psBerthAddress : 11
             * psInTime : 0
             * psIsOccupy : 0
             * plNo : 420
             * psRentCarNumber : 1741035
             * psLatId : 37.5510913
             * psLonId : 109.2475506
             */

            private long psBusiTimeEnd;
            private String psLockState;
            private String plName;
            private String psAddress;
            private String psBerthNo;
            private String psBerthAddress;
            private long psInTime;
            private String psIsOccupy;
            private String plNo;
            private String psRentCarNumber;
            /**
             * Coordinates are doubles here, while DataBean keeps latitude and longitude as
             * Strings; convert one side before comparing a space with its lot.
             */
            private double psLatId;
            private double psLonId;

            public long getPsBusiTimeEnd() {
                return psBusiTimeEnd;
            }

            public void setPsBusiTimeEnd(long psBusiTimeEnd) {
                this.psBusiTimeEnd = psBusiTimeEnd;
            }

            public String getPsLockState() {
                return psLockState;
            }

            public void setPsLockState(String psLockState) {
                this.psLockState = psLockState;
            }

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getPsAddress() {
                return psAddress;
            }

            public void setPsAddress(String psAddress) {
                this.psAddress = psAddress;
            }

            public String getPsBerthNo() {
                return psBerthNo;
            }

            public void setPsBerthNo(String psBerthNo) {
                this.psBerthNo = psBerthNo;
            }

            public String getPsBerthAddress() {
                return psBerthAddress;
            }

            public void setPsBerthAddress(String psBerthAddress) {
                this.psBerthAddress = psBerthAddress;
            }

            public long getPsInTime() {
                return psInTime;
            }

            public void setPsInTime(long psInTime) {
                this.psInTime = psInTime;
            }

            public String getPsIsOccupy() {
                return psIsOccupy;
            }

            public void setPsIsOccupy(String psIsOccupy) {
                this.psIsOccupy = psIsOccupy;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public String getPsRentCarNumber() {
                return psRentCarNumber;
            }

            public void setPsRentCarNumber(String psRentCarNumber) {
                this.psRentCarNumber = psRentCarNumber;
            }

            public double getPsLatId() {
                return psLatId;
            }

            public void setPsLatId(double psLatId) {
                this.psLatId = psLatId;
            }

            public double getPsLonId() {
                return psLonId;
            }

            public void setPsLonId(double psLonId) {
                this.psLonId = psLonId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each write has a read of the same type at the same position in the Parcel
                // constructor. Reading a long where a String was written would misalign every
                // later value, so type and order must change together.
                dest.writeLong(this.psBusiTimeEnd);
                dest.writeString(this.psLockState);
                dest.writeString(this.plName);
                dest.writeString(this.psAddress);
                dest.writeString(this.psBerthNo);
                dest.writeString(this.psBerthAddress);
                dest.writeLong(this.psInTime);
                dest.writeString(this.psIsOccupy);
                dest.writeString(this.plNo);
                dest.writeString(this.psRentCarNumber);
                dest.writeDouble(this.psLatId);
                dest.writeDouble(this.psLonId);
            }

            /**
             * No-arg constructor for building a space with setters instead of from a Parcel.
             */
            public ShareBean() {
            }

            public ShareBean(Parcel in) {
                // Reads in write order: a long, five Strings, a long, three Strings, then two
                // doubles.
                this.psBusiTimeEnd = in.readLong();
                this.psLockState = in.readString();
                this.plName = in.readString();
                this.psAddress = in.readString();
                this.psBerthNo = in.readString();
                this.psBerthAddress = in.readString();
                this.psInTime = in.readLong();
                this.psIsOccupy = in.readString();
                this.plNo = in.readString();
                this.psRentCarNumber = in.readString();
                this.psLatId = in.readDouble();
                this.psLonId = in.readDouble();
            }

            /**
             * Used by createTypedArrayList in DataBean's Parcel constructor to rebuild each shared
             * space.
             */
            public static final Parcelable.Creator<ShareBean> CREATOR = new Parcelable.Creator<ShareBean>() {
                @Override
                public ShareBean createFromParcel(Parcel source) {
                    return new ShareBean(source);
                }

                @Override
                public ShareBean[] newArray(int size) {
                    return new ShareBean[size];
                }
            };
        }

        /**
         * No-arg constructor; rule still starts as an empty String and the reference fields start
         * as null.
         */
        public DataBean() {
        }

        public DataBean(Parcel in) {
            // Mirrors writeToParcel with the sixteen strings in the same order. For example, the
            // fourth readString fills address because address was the fourth write.
            this.plPicturePath = in.readString();
            this.plBusiTimeStart = in.readString();
            this.plBusiTimeEnd = in.readString();
            this.address = in.readString();
            this.distance = in.readString();
            this.phone = in.readString();
            this.latitude = in.readString();
            this.name = in.readString();
            this.idleberths = in.readString();
            this.totalberths = in.readString();
            this.type = in.readString();
            this.pklNo = in.readString();
            this.longitude = in.readString();
            this.sharedSize = in.readString();
            this.unRentSize = in.readString();
            this.plType = in.readString();
            // ShareBean.CREATOR builds each element; a stored size of -1 yields null instead of an
            // empty list.
            this.sharedList = in.createTypedArrayList(ShareBean.CREATOR);
            // chargeDetail is read last because it was written last.
            this.chargeDetail = in.createTypedArrayList(ChargeDetailModel.CREATOR);
        }


    }
}
