/*
 * Holds one parsed response in which the field names match the keys of the sample JSON in the
 * class comment. The top level carries a status code, a message and signing strings, plus a list
 * of invoice records in data. Each invoice record (DataBean) holds its own list of order detail
 * entries. Both nested types implement Parcelable, so a record and its details can be flattened
 * into an Android Parcel and rebuilt, but the outer response cannot. For each Parcelable type,
 * writeToParcel and the Parcel constructor must visit the same fields in the same order.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 查询开票记载
 */
public class QueryCustInvoiceHistoryListBean {

    /**
     * code : 200
     * data : [{"custPhone":null,"invoiceType":"0","custBankName":null,"id":1,"dataState":0,"custCardNo":null,"custEmail":null,"custAddress":null,"invoiceState":"2","remark":"备注","orgId":1,"servicePhone":null,"custId":"c0000","createDate":1501641496000,"custName":null,"invoiceTotalFee":0,"invoiceId":"i001","invoiceKind":"企业","custTaxid":null,"invoiceUrl":null,"custInvoiceHisDetailDTOList":[{"orderType":1,"orderId":null,"orderActFee":0,"dataState":0,"orderPayedFee":0,"orderTotalFee":0,"invoiceId":null,"id":1,"orderDate":1504498850000,"createDate":1504498850000}],"invoiceBigType":"正票"}]
     * message : success
     * app_id : YOUR_APP_ID
     * sign_type : MD5
     * salt : YOUR_SALT
     * sign : YOUR_SIGN
     */

    private String code;
    /**
     * The status and signing values are kept as plain strings, and nothing in this class checks or
     * compares them.
     */
    private String message;
    private String app_id;
    private String sign_type;
    private String salt;
    private String sign;
    /**
     * Starts out null, and nothing here replaces a null or absent list with an empty ArrayList, so
     * callers of getData must handle null.
     */
    private ArrayList<DataBean> data;

    public void setCode(String code) {
        this.code = code;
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

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Stores the caller's list reference as-is, so later changes to that list show through
     * getData.
     */
    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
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

    public String getSalt() {
        return salt;
    }

    public String getSign() {
        return sign;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * One invoice record. Values that look numeric in the sample, such as invoiceType and
     * invoiceState, are still held as strings. id, dataState, orgId, createDate and
     * invoiceTotalFee are primitives, so they read 0 when never set instead of null.
     */
    public static class DataBean implements Parcelable {
        /**
         * custPhone : null
         * invoiceType : 0
         * custBankName : null
         * id : 1
         * dataState : 0
         * custCardNo : null
         * custEmail : null
         * custAddress : null
         * invoiceState : 2
         * remark : 备注
         * orgId : 1
         * servicePhone : null
         * custId : c0000
         * createDate : 1501641496000
         * custName : null
         * invoiceTotalFee : 0
         * invoiceId : i001
         * invoiceKind : 企业
         * custTaxid : null
         * invoiceUrl : null
         * custInvoiceHisDetailDTOList : [{"orderType":1,"orderId":null,"orderActFee":0,"dataState":0,"orderPayedFee":0,"orderTotalFee":0,"invoiceId":null,"id":1,"orderDate":1504498850000,"createDate":1504498850000}]
         * invoiceBigType : 正票
         */

        private String custPhone;
        private String invoiceType;
        private String custBankName;
        private int id;
        private int dataState;
        private String custCardNo;
        private String custEmail;
        private String custAddress;
        private String invoiceState;
        private String remark;
        private int orgId;
        private String servicePhone;
        private String custId;
        /**
         * Kept as a long rather than an int because the sample value 1501641496000 exceeds the int
         * maximum of 2147483647. It travels through writeLong and readLong, so changing its type
         * means changing both calls.
         */
        private long createDate;
        private String custName;
        private int invoiceTotalFee;
        private String invoiceId;
        private String invoiceKind;
        private String custTaxid;
        private String invoiceUrl;
        /**
         * Parceled with writeTypedList and rebuilt with createTypedArrayList, which works only
         * because the element type implements Parcelable and exposes a CREATOR.
         */
        private ArrayList<CustInvoiceHisDetailDTOListBean> custInvoiceHisDetailDTOList;
        private String invoiceBigType;

        /**
         * Leaves every reference field null and every number 0, so the record can be filled
         * through the setters.
         */
        public DataBean() {
        }

        public void setCustPhone(String custPhone) {
            this.custPhone = custPhone;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setCustBankName(String custBankName) {
            this.custBankName = custBankName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setCustCardNo(String custCardNo) {
            this.custCardNo = custCardNo;
        }

        public void setCustEmail(String custEmail) {
            this.custEmail = custEmail;
        }

        public void setCustAddress(String custAddress) {
            this.custAddress = custAddress;
        }

        public void setInvoiceState(String invoiceState) {
            this.invoiceState = invoiceState;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setInvoiceTotalFee(int invoiceTotalFee) {
            this.invoiceTotalFee = invoiceTotalFee;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public void setInvoiceKind(String invoiceKind) {
            this.invoiceKind = invoiceKind;
        }

        public void setCustTaxid(String custTaxid) {
            this.custTaxid = custTaxid;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so the record and the caller share
         * it.
         */
        public void setCustInvoiceHisDetailDTOList(ArrayList<CustInvoiceHisDetailDTOListBean> custInvoiceHisDetailDTOList) {
            this.custInvoiceHisDetailDTOList = custInvoiceHisDetailDTOList;
        }

        public void setInvoiceBigType(String invoiceBigType) {
            this.invoiceBigType = invoiceBigType;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getCustBankName() {
            return custBankName;
        }

        public int getId() {
            return id;
        }

        public int getDataState() {
            return dataState;
        }

        public String getCustCardNo() {
            return custCardNo;
        }

        public String getCustEmail() {
            return custEmail;
        }

        public String getCustAddress() {
            return custAddress;
        }

        public String getInvoiceState() {
            return invoiceState;
        }

        public String getRemark() {
            return remark;
        }

        public int getOrgId() {
            return orgId;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getCustId() {
            return custId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getCustName() {
            return custName;
        }

        public int getInvoiceTotalFee() {
            return invoiceTotalFee;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public String getInvoiceKind() {
            return invoiceKind;
        }

        public String getCustTaxid() {
            return custTaxid;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public ArrayList<CustInvoiceHisDetailDTOListBean> getCustInvoiceHisDetailDTOList() {
            return custInvoiceHisDetailDTOList;
        }

        public String getInvoiceBigType() {
            return invoiceBigType;
        }

        /**
         * One order detail entry under an invoice. Its Parcel form consists of the thirteen fields
         * written in writeToParcel, and the Parcel constructor reads them back.
         */
        public static class CustInvoiceHisDetailDTOListBean implements Parcelable {
            /**
             * orderType : 1
             * orderId : null
             * orderActFee : 0
             * dataState : 0
             * orderPayedFee : 0
             * orderTotalFee : 0
             * invoiceId : null
             * id : 1
             * orderDate : 1504498850000
             * createDate : 1504498850000
             */

            private int orderType;
            private String orderId;
            private int orderActFee;
            private int dataState;
            private int orderPayedFee;
            private int orderTotalFee;
            private String invoiceId;
            private int id;
            private long orderDate;
            private long createDate;
            /**
             * plName, carNumber and plNo are not keys in the sample above. In both writeToParcel
             * and the Parcel constructor they come last, after createDate.
             */
            private String plName;
            private String carNumber;
            private String plNo;


            /**
             * Parcel finds this factory by the field name CREATOR, so the field must stay public,
             * static and named exactly so. The outer record's Parcel constructor also passes it to
             * createTypedArrayList to rebuild the detail list.
             */
            public static final Creator<CustInvoiceHisDetailDTOListBean> CREATOR = new Creator<CustInvoiceHisDetailDTOListBean>() {
                @Override
                public CustInvoiceHisDetailDTOListBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor, which reads the fields in the order
                    // writeToParcel wrote them.
                    return new CustInvoiceHisDetailDTOListBean(in);
                }

                @Override
                public CustInvoiceHisDetailDTOListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, which the Parcel machinery
                    // then fills.
                    return new CustInvoiceHisDetailDTOListBean[size];
                }
            };

            public String getPlName() {
                return plName;
            }

            public void setPlName(String plName) {
                this.plName = plName;
            }

            public String getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }

            public String getPlNo() {
                return plNo;
            }

            public void setPlNo(String plNo) {
                this.plNo = plNo;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderActFee(int orderActFee) {
                this.orderActFee = orderActFee;
            }

            public void setDataState(int dataState) {
                this.dataState = dataState;
            }

            public void setOrderPayedFee(int orderPayedFee) {
                this.orderPayedFee = orderPayedFee;
            }

            public void setOrderTotalFee(int orderTotalFee) {
                this.orderTotalFee = orderTotalFee;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderDate(long orderDate) {
                this.orderDate = orderDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getOrderId() {
                return orderId;
            }

            public int getOrderActFee() {
                return orderActFee;
            }

            public int getDataState() {
                return dataState;
            }

            public int getOrderPayedFee() {
                return orderPayedFee;
            }

            public int getOrderTotalFee() {
                return orderTotalFee;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            public int getId() {
                return id;
            }

            public long getOrderDate() {
                return orderDate;
            }

            public long getCreateDate() {
                return createDate;
            }

            /**
             * A Parcel stores values without names, so these reads must follow writeToParcel
             * exactly. Swapping two reads of the same type, such as orderActFee and dataState,
             * silently exchanges their values. Swapping reads of different types, such as orderId
             * and orderActFee, shifts every later read out of step.
             */
            public CustInvoiceHisDetailDTOListBean(Parcel in) {
                orderType = in.readInt();
                orderId = in.readString();
                orderActFee = in.readInt();
                dataState = in.readInt();
                orderPayedFee = in.readInt();
                orderTotalFee = in.readInt();
                invoiceId = in.readString();
                id = in.readInt();
                orderDate = in.readLong();
                createDate = in.readLong();
                plName = in.readString();
                carNumber = in.readString();
                plNo = in.readString();
            }

            /**
             * Creates an empty entry with strings null and numbers 0, for filling through the
             * setters.
             */
            public CustInvoiceHisDetailDTOListBean(){}

            @Override
            public int describeContents() {
                // Returning 0 declares that the flattened form contains no special objects such as
                // file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(orderType);
                dest.writeString(orderId);
                dest.writeInt(orderActFee);
                dest.writeInt(dataState);
                dest.writeInt(orderPayedFee);
                dest.writeInt(orderTotalFee);
                dest.writeString(invoiceId);
                dest.writeInt(id);
                dest.writeLong(orderDate);
                dest.writeLong(createDate);
                // The three extra fields go last, matching the last three reads in the Parcel
                // constructor.
                dest.writeString(plName);
                dest.writeString(carNumber);
                dest.writeString(plNo);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(custPhone);
            dest.writeString(invoiceType);
            dest.writeString(custBankName);
            dest.writeInt(id);
            dest.writeInt(dataState);
            dest.writeString(custCardNo);
            dest.writeString(custEmail);
            dest.writeString(custAddress);
            dest.writeString(invoiceState);
            dest.writeString(remark);
            dest.writeInt(orgId);
            dest.writeString(servicePhone);
            dest.writeString(custId);
            dest.writeLong(createDate);
            dest.writeString(custName);
            dest.writeInt(invoiceTotalFee);
            dest.writeString(invoiceId);
            dest.writeString(invoiceKind);
            dest.writeString(custTaxid);
            dest.writeString(invoiceUrl);
            // Writes the element count and then each detail through its own writeToParcel. A null
            // list is written as a count of -1.
            dest.writeTypedList(custInvoiceHisDetailDTOList);
            dest.writeString(invoiceBigType);
        }



        /**
         * Reads the twenty-two values in exactly the order writeToParcel writes them. Any mismatch
         * shifts every later field.
         */
        public DataBean(Parcel in) {
            custPhone = in.readString();
            invoiceType = in.readString();
            custBankName = in.readString();
            id = in.readInt();
            dataState = in.readInt();
            custCardNo = in.readString();
            custEmail = in.readString();
            custAddress = in.readString();
            invoiceState = in.readString();
            remark = in.readString();
            orgId = in.readInt();
            servicePhone = in.readString();
            custId = in.readString();
            createDate = in.readLong();
            custName = in.readString();
            invoiceTotalFee = in.readInt();
            invoiceId = in.readString();
            invoiceKind = in.readString();
            custTaxid = in.readString();
            invoiceUrl = in.readString();
            // Reads the count, then builds each element through the detail CREATOR. For example, a
            // record written with one detail yields count 1 followed by that detail's thirteen
            // values, which come back as a one-element list. A count of -1 yields null, so a list
            // that was null before parceling is null again afterwards.
            custInvoiceHisDetailDTOList = in.createTypedArrayList(CustInvoiceHisDetailDTOListBean.CREATOR);
            invoiceBigType = in.readString();
        }

        /**
         * The factory the Parcel machinery uses to rebuild a DataBean. It simply forwards to the
         * Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel parcel) {
                return new DataBean(parcel);
            }

            @Override
            public DataBean[] newArray(int i) {
                return new DataBean[i];
            }
        };
    }
}
