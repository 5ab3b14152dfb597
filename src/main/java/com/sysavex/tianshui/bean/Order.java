/*
 * Represents one parking order as twenty String fields and lets it move between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel builds a new Order by reading them back in that same sequence through
 * the setters. A Parcel carries no field names, so the two lists must stay aligned. Status and
 * type codes are Strings, so they must be compared with equals against values like "20", not as
 * ints.
 */
package com.sysavex.tianshui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单
 */

public class Order implements Parcelable {
    private String no;//订单号
    private String reviewstatus;//申诉状态,0：初始化,10: 待审核,20:审核通过,30:审核拒绝
    private String imgs;//图片url
    private String discountFee;//优惠权益金额
    private String parkName;//停车场名字
    private String plateno;//车牌号
    private String outtime;//出车场时间
    private String discountDesc;//优惠权益详情描述
    private String description;//申述详情描述
    private String payway;//支付方式
    private String adress;//停车场地址
    private String paytime;//支付时间
    /**
     * unpaid, due and paid are amounts kept as text; parse them before adding or comparing,
     * because as Strings "10" sorts before "9".
     */
    private String unpaid;//未支付金额
    private String due;//应收停车费
    private String inparktime;//入场时间
    private String paystatus;//支付状态，0初始化,10支付中,20支付完成,90:订单超时，后台自行关闭
    private String paid;//实收停车费
    private String staytime;//停留时间
    private String discountType;//订单优惠类型:10车牌优惠;20车场优惠券;
    private String parkCode;//停车场ID

    public String getAdress() {
        return adress;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDue() {
        return due;
    }

    public String getImgs() {
        return imgs;
    }

    public String getInparktime() {
        return inparktime;
    }

    public String getNo() {
        return no;
    }

    public String getOuttime() {
        return outtime;
    }

    public String getPaid() {
        return paid;
    }

    public String getParkCode() {
        return parkCode;
    }

    public String getParkName() {
        return parkName;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getPayway() {
        return payway;
    }

    public String getPlateno() {
        return plateno;
    }

    public String getReviewstatus() {
        return reviewstatus;
    }

    public String getStaytime() {
        return staytime;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDue(String due) {
        this.due = due;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setInparktime(String inparktime) {
        this.inparktime = inparktime;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public void setReviewstatus(String reviewstatus) {
        this.reviewstatus = reviewstatus;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence defines the parcel layout: the Nth read in createFromParcel receives
        // the Nth value written here. writeString accepts null and readString returns it as null,
        // so unset fields survive the round trip as null.
        dest.writeString(no);
        dest.writeString(reviewstatus);
        dest.writeString(imgs);
        dest.writeString(discountFee);
        dest.writeString(parkName);
        dest.writeString(plateno);
        dest.writeString(outtime);
        dest.writeString(discountDesc);
        dest.writeString(description);
        dest.writeString(payway);
        dest.writeString(adress);
        dest.writeString(paytime);
        dest.writeString(unpaid);
        dest.writeString(due);
        dest.writeString(inparktime);
        dest.writeString(paystatus);
        dest.writeString(paid);
        dest.writeString(staytime);
        dest.writeString(discountType);
        dest.writeString(parkCode);
    }

    /**
     * Android looks up this exact static field name when it unparcels an Order, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Order> CREATOR=new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            // Built through the no-arg constructor and the setters. Each readString takes the next
            // string in write order, so the third read fills imgs because imgs was written third.
            Order order=new Order();
            order.setNo(source.readString());
            order.setReviewstatus(source.readString());
            order.setImgs(source.readString());
            order.setDiscountFee(source.readString());
            order.setParkName(source.readString());
            order.setPlateno(source.readString());
            order.setOuttime(source.readString());
            order.setDiscountDesc(source.readString());
            order.setDescription(source.readString());
            order.setPayway(source.readString());
            order.setAdress(source.readString());
            order.setPaytime(source.readString());
            order.setUnpaid(source.readString());
            order.setDue(source.readString());
            order.setInparktime(source.readString());
            order.setPaystatus(source.readString());
            order.setPaid(source.readString());
            order.setStaytime(source.readString());
            order.setDiscountType(source.readString());
            // The last read matches the last write; a new field needs a writeString appended after
            // parkCode and a matching read appended here, or every later value shifts.
            order.setParkCode(source.readString());

            return order;
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

}
