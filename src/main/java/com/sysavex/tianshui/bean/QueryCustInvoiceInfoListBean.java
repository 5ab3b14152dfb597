/*
 * Holds one parsed response: status and signing strings at the top and a list of DataBean entries
 * in data. Each entry carries fields named for a customer's invoicing details, including address,
 * bank name, card number, tax id, contact fields and a default flag. DataBean implements
 * Parcelable, and its fifteen fields are visited in the same order by writeToParcel, by the Parcel
 * constructor and by readFromParcel. The outer response does not implement Parcelable.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 查询开票信息列表
 */
public class QueryCustInvoiceInfoListBean {

    /**
     * code : 200
     * data : [{"address":"地址","createEmpid":"1","dataState":0,"bankName":"公司名称","cardNo":"银行及账号","isDefault":"是否默认（是、否）","phone":"邮箱","email":"公司电话","taxid":"纳税人识别号（社会信用代码）","custId":"车主编号","name":"车主名称","invoiceType":"发票类型（纸质、电子）","id":"类型id","remark":"类型","createDate":1505114542000}]
     * message : success
     * app_id : YOUR_APP_ID
     * sign_type : MD5
     * salt : YOUR_SALT
     * sign : YOUR_SIGN
     */

    private String code;
    private String message;
    private String app_id;
    private String sign_type;
    private String salt;
    private String sign;
    /**
     * Null until assigned, and the setter keeps the caller's list reference rather than copying
     * it.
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
     * Every field here is a String except dataState (int) and createDate (long). Note that id is a
     * String in this type, whereas the invoice history record stores id as an int.
     */
    public static class DataBean implements Parcelable {
        /**
         * address : 地址
         * createEmpid : 1
         * dataState : 0
         * bankName : 公司名称
         * cardNo : 银行及账号
         * isDefault : 是否默认（是、否）
         * phone : 邮箱
         * email : 公司电话
         * taxid : 纳税人识别号（社会信用代码）
         * custId : 车主编号
         * name : 车主名称
         * invoiceType : 发票类型（纸质、电子）
         * id : 类型id
         * remark : 类型
         * createDate : 1505114542000
         */

        private String address;
        private String createEmpid;
        private int dataState;
        private String bankName;
        private String cardNo;
        /**
         * Held as a String rather than a boolean, so any check of it must compare text.
         */
        private String isDefault;
        private String phone;
        private String email;
        private String taxid;
        private String custId;
        private String name;
        private String invoiceType;
        private String id;
        private String remark;
        /**
         * A long, parceled with writeLong as the final value of a record.
         */
        private long createDate;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateEmpid(String createEmpid) {
            this.createEmpid = createEmpid;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setTaxid(String taxid) {
            this.taxid = taxid;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateEmpid() {
            return createEmpid;
        }

        public int getDataState() {
            return dataState;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getTaxid() {
            return taxid;
        }

        public String getCustId() {
            return custId;
        }

        public String getName() {
            return name;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public long getCreateDate() {
            return createDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(createEmpid);
            dest.writeInt(dataState);
            dest.writeString(bankName);
            dest.writeString(cardNo);
            dest.writeString(isDefault);
            dest.writeString(phone);
            dest.writeString(email);
            dest.writeString(taxid);
            dest.writeString(custId);
            dest.writeString(name);
            dest.writeString(invoiceType);
            dest.writeString(id);
            dest.writeString(remark);
            dest.writeLong(createDate);
        }

        /**
         * Refills an existing instance rather than creating a new one, using the same read order
         * as the Parcel constructor. The Parcel must be positioned at the start of a record
         * written by writeToParcel, or every field is misread.
         */
        public void readFromParcel(Parcel in) {
            address = in.readString();
            createEmpid = in.readString();
            dataState = in.readInt();
            bankName = in.readString();
            cardNo = in.readString();
            isDefault = in.readString();
            phone = in.readString();
            email = in.readString();
            taxid = in.readString();
            custId = in.readString();
            name = in.readString();
            invoiceType = in.readString();
            id = in.readString();
            remark = in.readString();
            createDate = in.readLong();
        }

        /**
         * The factory the Parcel machinery finds by the name CREATOR. It builds each entry through
         * the Parcel constructor.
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

        /**
         * Reads the fifteen values in writeToParcel's order, just as readFromParcel does.
         */
        public DataBean(Parcel in) {
            address = in.readString();
            createEmpid = in.readString();
            dataState = in.readInt();
            bankName = in.readString();
            cardNo = in.readString();
            isDefault = in.readString();
            phone = in.readString();
            email = in.readString();
            taxid = in.readString();
            custId = in.readString();
            name = in.readString();
            invoiceType = in.readString();
            id = in.readString();
            remark = in.readString();
            createDate = in.readLong();
        }

        /**
         * Leaves every string null and the numbers at 0, for filling through the setters.
         */
        public DataBean() {
        }
    }
}
