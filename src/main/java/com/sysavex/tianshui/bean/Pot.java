/*
 * Holds a large set of independent String values and one list of nested CarportArrayBean entries,
 * each reached through a getter and setter that do nothing but read or write the field.
 * CarportArrayBean groups the values for one entry: Strings, a few int counters, a LOCBean with
 * two double coordinates, an empty CRKBean, a list of ChargeDetailModel and a list of
 * ParkInfoResponse.DataBean.ShareBean. Nothing is validated, converted, copied or defaulted, and
 * no accessor touches any field but its own. Calls can come in any order, and any value a caller
 * relies on must have been set first.
 */
package com.sysavex.tianshui.bean;

import java.util.List;

/**
 * There is no declared constructor, so Java supplies the public no-argument one and every field
 * starts as null. The class does not override equals or hashCode, so two instances holding
 * identical values still compare unequal, and sets or map keys built from them work by identity.
 */
public class Pot {
    /**
     * msgType : ef
     * id : sdf
     * code : sdf
     * orderId : sdf
     * mail : sdf
     * qycs : sdf
     * uid : sdf
     * score : sdf
     * evalueText : sdf
     * userName : sdf
     * verifiCode : sdf
     * parkID : sdf
     * returnCode : sdf
     * returnMSG : sdf
     * pwd : sdf
     * orgPWD : sdf
     * pageSize : sdf
     * pageNum : sdf
     * skip : sdf
     * dealTag : sdf
     * province : sdf
     * city : sdf
     * uniqueTag : sdf
     * sessionValue : sdf
     * reserveType : sdf
     * reserverTime : sdf
     * reserveAmount : sdf
     * reserveInTime : sdf
     * reserveLen : sdf
     * hphm : sdf
     * carType : sdf
     * firstLocationFlag : sdf
     * lon : sdf
     * lat : sdf
     * kw : sf
     * limit : sdf
     * shrinkLevel : sdf
     * realAmount : sdf
     * discountAmount : sdf
     * date : sdf
     * berthCode : sdf
     */

    private String lx;
    /**
     * Each field from here down is a separate slot. A setter writes only its own field and a
     * getter returns it unchanged, so a value that was never set reads back as null.
     */
    private String msgType;
    /**
     * id, uid, parkID, orderId and couponId are unrelated free-form Strings, and the class checks
     * none of them for format, emptiness or uniqueness.
     */
    private String id;
    private String code;
    private String orderId;
    private String mail;
    private String qycs;
    private String uid;
    private String score;
    private String evalueText;
    private String userName;
    private String verifiCode;
    private String parkID;
    private String returnCode;
    private String returnMSG;
    private String pwd;
    private String orgPWD;
    /**
     * Paging values are kept as text rather than numbers, so a page size of 20 is stored as the
     * string "20". Code that does arithmetic on them must parse first and handle null or
     * non-numeric text.
     */
    private String pageSize;
    private String pageNum;
    private String skip;
    private String dealTag;
    private String province;
    private String city;
    private String uniqueTag;
    private String sessionValue;
    private String reserveType;
    private String reserverTime;
    private String reserveAmount;
    private String reserveInTime;
    private String reserveLen;
    private String hphm;
    private String carType;
    private String firstLocationFlag;
    /**
     * This coordinate pair is String, while CarportArrayBean.LOCBean holds lat and lon as double
     * and PotInfo holds lat and lng as Double. Moving a position between these classes needs
     * explicit parsing or formatting, for example 36.5 becomes "36.5" here.
     */
    private String lon;
    private String lat;
    private String kw;
    private String limit;
    private String shrinkLevel;
    private String realAmount;
    private String discountAmount;
    private String date;
    /**
     * scoreID and score are separate fields, so setting one leaves the other unchanged.
     */
    private String scoreID;
    private String berthCode;
    private String fl;
    private String birthday;
    /**
     * This is the only outer field that holds structured data rather than a String. It stays null
     * until setCarportArray is called, so code that iterates it must check for null first.
     */
    private List<CarportArrayBean> carportArray;
    private String berthRangeID;
    private String sex;
    private String engineno;
    private String phoneNum;
    /**
     * Times and dates here are raw strings with no parsing, so their format is whatever the setter
     * was given. Comparing inCarTime with outCarTime needs a parse first, because string order
     * matches time order only for fixed-width text, for example "08:05" sorts before "10:30" but
     * "9:00" sorts after "10:30".
     */
    private String buyTime;
    private String carNum;
    private String classno;
    private String inCarTime;
    private String outCarTime;
    private String amount;
    private String consumeMoney;
    /**
     * latitude has no link in code to lat. The two are stored and returned separately, so a value
     * written through setLat is not visible through getLatitude.
     */
    private String latitude;
    private String couponId;
    private String content;
    private String feeId;
    private String distance;
    private String wlyc;
    private String orderTagParm;

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getWlyc() {
        return wlyc;
    }

    public void setWlyc(String wlyc) {
        this.wlyc = wlyc;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * CarportArrayBean is declared static, so instances can be created without an enclosing Pot.
     * They become part of a Pot only when placed in the list passed to setCarportArray. Its fields
     * mix String, int and nested types, so defaults differ: strings, lists and nested objects
     * start null, ints start at 0.
     */
    public static class CarportArrayBean {
        /**
         * CCMC : zjxm
         * LOC : {"lat":"lat","lon":"lon"}
         * CCFL : jidafeilv
         * REPAY :
         * JCSFA :
         * CCTP :
         * QYCS :
         * SFKF: 0
         * YYJSSJ :
         * KCW :
         * ZCW :
         * YYKSSJ :
         * DIST :
         * BTTCJG : AA
         * WSTCJG : 免费
         * ISRESER : 0
         * JCSFB :
         */

        private String CCMC;
        /**
         * LOC is null until setLOC is called, so a chain such as getLOC().getLat() throws
         * NullPointerException on an entry whose location was never set.
         */
        private LOCBean LOC;
        private String CCFL;
        private String REPAY;
        private String JCSFA;
        private String CCTP;
        private String QYCS;
        /**
         * SFKF is a primitive int, so an entry that was never assigned reads 0, the same as an
         * explicit 0. The same holds for KCW, ZCW and ISRESER below, and no getter can tell a
         * missing value from zero.
         */
        private int SFKF;
        private String YYJSSJ;
        private int KCW;
        private int ZCW;
        private String YYKSSJ;
        private String DIST;
        private String BTTCJG;
        private String WSTCJG;
        private int ISRESER;
        private String JCSFB;
        private String CCID;
        private String CCLX;
        /**
         * unRentSize, sharedSize, type, plPicturePath, plBusiTimeStart and plBusiTimeEnd match
         * PotInfo fields of the same name and String type, so values can be copied across without
         * conversion.
         */
        private String unRentSize;
        private String sharedSize;
        private String ownType;
        private String type;
        private String plPicturePath;
        private String plBusiTimeStart;
        private String plBusiTimeEnd;
        /**
         * CRKBean declares no fields, so any object stored here carries no readable values, and
         * getCRK can only tell null from non-null.
         */
        private CRKBean CRK;

        /**
         * chargeDetail uses the same element type that PotInfo keeps in chargeDetailModels, so one
         * list can be handed from one class to the other without conversion.
         */
        private List<ChargeDetailModel> chargeDetail;
        /**
         * sharedList is public as well as exposed through its getter and setter, so code may read
         * or replace it directly. Because the accessors add no logic, both routes see the same
         * reference.
         */
        public List<ParkInfoResponse.DataBean.ShareBean> sharedList;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * url is also public and is declared after its accessors, which has no effect on them in
         * Java. Assigning it directly behaves exactly like calling setUrl.
         */
        public String url;

        public String getUnRentSize() {
            return unRentSize;
        }

        public void setUnRentSize(String unRentSize) {
            this.unRentSize = unRentSize;
        }

        public String getSharedSize() {
            return sharedSize;
        }

        public void setSharedSize(String sharedSize) {
            this.sharedSize = sharedSize;
        }

        public String getCCLX() {
            return CCLX;
        }

        public void setCCLX(String CCLX) {
            this.CCLX = CCLX;
        }

        public String getCCMC() {
            return CCMC;
        }

        public void setCCMC(String CCMC) {
            this.CCMC = CCMC;
        }

        public LOCBean getLOC() {
            return LOC;
        }

        public void setLOC(LOCBean LOC) {
            this.LOC = LOC;
        }

        public String getCCFL() {
            return CCFL;
        }

        public void setCCFL(String CCFL) {
            this.CCFL = CCFL;
        }

        public String getREPAY() {
            return REPAY;
        }

        public void setREPAY(String REPAY) {
            this.REPAY = REPAY;
        }

        public String getJCSFA() {
            return JCSFA;
        }

        public void setJCSFA(String JCSFA) {
            this.JCSFA = JCSFA;
        }

        public String getCCTP() {
            return CCTP;
        }

        public void setCCTP(String CCTP) {
            this.CCTP = CCTP;
        }

        public String getQYCS() {
            return QYCS;
        }

        public void setQYCS(String QYCS) {
            this.QYCS = QYCS;
        }

        public int getSFKF() {
            return SFKF;
        }

        public void setSFKF(int SFKF) {
            this.SFKF = SFKF;
        }

        public String getYYJSSJ() {
            return YYJSSJ;
        }

        public void setYYJSSJ(String YYJSSJ) {
            this.YYJSSJ = YYJSSJ;
        }

        public int getKCW() {
            return KCW;
        }

        public void setKCW(int KCW) {
            this.KCW = KCW;
        }

        public int getZCW() {
            return ZCW;
        }

        public void setZCW(int ZCW) {
            this.ZCW = ZCW;
        }

        public String getYYKSSJ() {
            return YYKSSJ;
        }

        public void setYYKSSJ(String YYKSSJ) {
            this.YYKSSJ = YYKSSJ;
        }

        public String getDIST() {
            return DIST;
        }

        public void setDIST(String DIST) {
            this.DIST = DIST;
        }

        public String getBTTCJG() {
            return BTTCJG;
        }

        public void setBTTCJG(String BTTCJG) {
            this.BTTCJG = BTTCJG;
        }

        public String getWSTCJG() {
            return WSTCJG;
        }

        public void setWSTCJG(String WSTCJG) {
            this.WSTCJG = WSTCJG;
        }

        public int getISRESER() {
            return ISRESER;
        }

        public void setISRESER(int ISRESER) {
            this.ISRESER = ISRESER;
        }

        public String getJCSFB() {
            return JCSFB;
        }

        public void setJCSFB(String JCSFB) {
            this.JCSFB = JCSFB;
        }

        public String getCCID() {
            return CCID;
        }

        public void setCCID(String CCID) {
            this.CCID = CCID;
        }

        /**
         * LOCBean uses primitive doubles, so an instance that was created but never given
         * coordinates reports 0.0 for both lat and lon rather than null. Callers cannot tell an
         * unset position from one at 0,0.
         */
        public static class LOCBean {
            /**
             * lat : lat
             * lon : lon
             */

            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }
        }

        /**
         * CRKBean is an empty nested class with no fields or methods, and it serves only as the
         * declared type of CRK.
         */
        public static class CRKBean {
        }

        public String getOwnType() {
            return ownType;
        }

        public void setOwnType(String ownType) {
            this.ownType = ownType;
        }

        /**
         * This returns the stored list itself, not a copy, so adding or removing entries through
         * the result changes this entry. getSharedList and the outer getCarportArray behave the
         * same way.
         */
        public List<ChargeDetailModel> getChargeDetail() {
            return chargeDetail;
        }

        /**
         * The setter stores the caller's list reference, so later changes the caller makes to that
         * list show up here.
         */
        public void setChargeDetail(List<ChargeDetailModel> chargeDetail) {
            this.chargeDetail = chargeDetail;
        }

        public List<ParkInfoResponse.DataBean.ShareBean> getSharedList() {
            return sharedList;
        }

        public void setSharedList(List<ParkInfoResponse.DataBean.ShareBean> sharedList) {
            this.sharedList = sharedList;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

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

        public CRKBean getCRK() {
            return CRK;
        }

        public void setCRK(CRKBean CRK) {
            this.CRK = CRK;
        }
    }

    public String getShrinkLevel() {
        return shrinkLevel;
    }

    public void setShrinkLevel(String shrinkLevel) {
        this.shrinkLevel = shrinkLevel;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public List<CarportArrayBean> getCarportArray() {
        return carportArray;
    }

    public void setCarportArray(List<CarportArrayBean> carportArray) {
        this.carportArray = carportArray;
    }

    public String getBerthRangeID() {
        return berthRangeID;
    }

    public void setBerthRangeID(String berthRangeID) {
        this.berthRangeID = berthRangeID;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getEngineno() {
        return engineno;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getClassno() {
        return classno;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }

    public String getInCarTime() {
        return inCarTime;
    }

    public void setInCarTime(String inCarTime) {
        this.inCarTime = inCarTime;
    }

    public String getOutCarTime() {
        return outCarTime;
    }

    public void setOutCarTime(String outCarTime) {
        this.outCarTime = outCarTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTagParm() {
        return orderTagParm;
    }

    public void setOrderTagParm(String orderTagParm) {
        this.orderTagParm = orderTagParm;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getQycs() {
        return qycs;
    }

    public void setQycs(String qycs) {
        this.qycs = qycs;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEvalueText() {
        return evalueText;
    }

    public void setEvalueText(String evalueText) {
        this.evalueText = evalueText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVerifiCode() {
        return verifiCode;
    }

    public void setVerifiCode(String verifiCode) {
        this.verifiCode = verifiCode;
    }

    public String getParkID() {
        return parkID;
    }

    public void setParkID(String parkID) {
        this.parkID = parkID;
    }

    /**
     * returnCode is kept as a String, so it must be compared with equals, or Objects.equals, which
     * tolerates null, rather than with == against a literal.
     */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMSG() {
        return returnMSG;
    }

    public void setReturnMSG(String returnMSG) {
        this.returnMSG = returnMSG;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getOrgPWD() {
        return orgPWD;
    }

    public void setOrgPWD(String orgPWD) {
        this.orgPWD = orgPWD;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getDealTag() {
        return dealTag;
    }

    public void setDealTag(String dealTag) {
        this.dealTag = dealTag;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUniqueTag() {
        return uniqueTag;
    }

    public void setUniqueTag(String uniqueTag) {
        this.uniqueTag = uniqueTag;
    }

    public String getSessionValue() {
        return sessionValue;
    }

    public void setSessionValue(String sessionValue) {
        this.sessionValue = sessionValue;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getReserverTime() {
        return reserverTime;
    }

    public void setReserverTime(String reserverTime) {
        this.reserverTime = reserverTime;
    }

    public String getReserveAmount() {
        return reserveAmount;
    }

    public void setReserveAmount(String reserveAmount) {
        this.reserveAmount = reserveAmount;
    }

    public String getReserveInTime() {
        return reserveInTime;
    }

    public void setReserveInTime(String reserveInTime) {
        this.reserveInTime = reserveInTime;
    }

    public String getReserveLen() {
        return reserveLen;
    }

    public void setReserveLen(String reserveLen) {
        this.reserveLen = reserveLen;
    }

    public String getHphm() {
        return hphm;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getFirstLocationFlag() {
        return firstLocationFlag;
    }

    public void setFirstLocationFlag(String firstLocationFlag) {
        this.firstLocationFlag = firstLocationFlag;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Amounts are text as well, so combining realAmount and discountAmount needs parsing first.
     * For example, "12.50" and "2.50" must become numbers to add up to 15.00, while string
     * concatenation would give "12.502.50".
     */
    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getScoreID() {
        return scoreID;
    }

    /**
     * The parameter is named score_id but writes scoreID, which getScoreID returns.
     */
    public void setScoreID(String score_id) {
        this.scoreID = score_id;
    }

    public String getBerthCode() {
        return berthCode;
    }

    public void setBerthCode(String berthCode) {
        this.berthCode = berthCode;
    }

}
