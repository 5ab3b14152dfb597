/*
 * Turns server responses and raw values into app models and display text. This covers URL query
 * parsing, copying response beans into list models, calendar arithmetic on yyyy-MM-dd strings, and
 * formatting second counts as Chinese unit text or clock text. parseQueryParams relies on
 * getQueryString. The String-taking formatters parse their input and delegate to the numeric
 * versions, and toParkDurationFromString delegates to toParkDuration. Nothing is shared between
 * calls: each date method builds its own SimpleDateFormat.
 */
package app.util;

import android.text.TextUtils;

import com.sysavex.tianshui.bean.BalanceChargeResponse;
import com.sysavex.tianshui.bean.ChargePriceModel;
import com.sysavex.tianshui.bean.ParkDurationBean;
import com.sysavex.tianshui.bean.ParkInfoResponse;
import com.sysavex.tianshui.bean.PoiBean;
import com.sysavex.tianshui.bean.Pot;
import com.sysavex.tianshui.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.tianshui.bean.SuggestModel;
import com.sysavex.tianshui.bean.SuggestResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ParkDataMapper {

/**
 * 以问号为起点截取url字符串
 */
public static String getQueryString(String url) {
    // Counting question marks only serves the test for whether any exists.
    int count = 0;
    for (int i = 0; i < url.length(); i++) {
        if (url.substring(i, i + 1).equals("?")) {
            count++;
        }
    }
    String[] b = url.split("[?]");
    // A URL without a "?" yields "".
    if (count <= 0) {
        return "";
    }
    String query = null;
    // The query stays null when nothing follows the "?": "host?" splits to ["host"] because
    // trailing empty strings are dropped. "?a=1" gives "a=1", and "host?a=1?b=2" gives "a=1?b=2".
    if (url.length() > 1 && b.length > 1) {
        if (b[1] != null) {
            // Everything after the first "?" is the query.
            query = url.substring(url.indexOf('?') + 1);
        }
    }
    return query;
}

/**
 * 参数url格式必须是 host?para1=value1&parm2=value2
 */
public static Map<String, String> parseQueryParams(String url){
    Map<String, String> paramsMap = new HashMap<>();
    String queryString = getQueryString(url);
    // Both a null and an empty query produce an empty map.
    if (queryString!=null && !TextUtils.isEmpty(queryString)){
        String[] params = queryString.split("[&]");
        for (String param : params) {
            // Only the first two pieces around "=" are used, so "a=1=2" stores "1". A bare "b"
            // stores "". An empty segment from "&&" is skipped. A repeated key keeps its last
            // value, so "host?a=1&b&c=3" yields {a=1, b="", c=3}.
            String[] p = param.split("[=]");
            if (p.length > 1) {
                paramsMap.put(p[0], p[1]);
            } else {
                if (!p[0].isEmpty()) {
                    paramsMap.put(p[0], "");
                }
            }
        }

    }
    return paramsMap;
}


public static List<ChargePriceModel> toChargePriceModels(List<BalanceChargeResponse.DataBean.PrivilegeListBean> priceList) {
    List<ChargePriceModel> modelList = new ArrayList<>();
    // Each privilege maps one-to-one to a model holding its name, privilege code, recharge code
    // and code, in the same order.
    for (BalanceChargeResponse.DataBean.PrivilegeListBean priv : priceList) {
        ChargePriceModel model = new ChargePriceModel();
        model.setName(priv.getName());
        model.setPrivilegeCode(priv.getPrivilegeCode());
        model.setRechargeCode(priv.getRechargeCode());
        model.setCode(priv.getCode());
        modelList.add(model);
    }
    return modelList;
}


/***
 * type :
 1年
 2半年
 3季度
 4月包
 其他按天
 ***/
public static String getEndDate(String startDate,int orderCycle,int type) {
    Date time = null;
    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    try {
        time = sim.parse(startDate);
    } catch (ParseException e) {
        e.printStackTrace();
    }
    // The returned end date is inclusive. The date is advanced by the cycle count times the period
    // length (type 3 is 3 months, type 2 is 6 months, type 1 is a year, type 4 is a month,
    // anything else is days) and then moved back one day. So a start on the 1st with type 4 and
    // cycle 1 ends on the last day of that month.
    Calendar c = Calendar.getInstance();
    c.setTime(time);
    if (type==3 ) {
        c.add(Calendar.MONTH, orderCycle*3);
        c.add(Calendar.DATE,-1);
    } else if (type==2 ) {
        c.add(Calendar.MONTH, orderCycle*6);
        c.add(Calendar.DATE,-1);
    } else if (type==1 ) {
        c.add(Calendar.YEAR, orderCycle);
        c.add(Calendar.DATE,-1);
    } else if (type==4 ) {
        c.add(Calendar.MONTH, orderCycle);
        c.add(Calendar.DATE,-1);
    }else{
        c.add(Calendar.DATE, orderCycle);
        c.add(Calendar.DATE, -1);
    }
    return sim.format(c.getTime());
}

/***
 * type :
 1年
 2半年
 3季度
 4月包
 其他按天
 ***/
public static String shiftDate(String date,int orderCycle,int type) {
    Date time = null;
    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    try {
        time = sim.parse(date);
    } catch (ParseException e) {
        e.printStackTrace();
    }
    Calendar c = Calendar.getInstance();
    c.setTime(time);
    // The same shifts as getEndDate, but without stepping back a day, so the result is the first
    // day after the period.
    if (type==3 ) {
        c.add(Calendar.MONTH, orderCycle*3);
    } else if (type==2 ) {
        c.add(Calendar.MONTH, orderCycle*6);
    } else if (type==1 ) {
        c.add(Calendar.YEAR, orderCycle);
    } else if (type==4 ) {
        c.add(Calendar.MONTH, orderCycle);
    } else {
        c.add(Calendar.DATE, orderCycle);
    }
    return sim.format(c.getTime());
}

/**
 *
 * @param pm 1相加 -1相减
 */
public static String addDays(String date, int days, int pm) {
    Date time = null;
    SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    try {
        time = sim.parse(date);
    } catch (ParseException e) {
        e.printStackTrace();
    }
    Calendar c = Calendar.getInstance();
    c.setTime(time);
    // pm is a sign multiplier, so 1 adds the days and -1 subtracts them.
    c.add(Calendar.DATE, days * pm);
    return sim.format(c.getTime());
}

public static List<PoiBean> toPoiBeans(List<QueryParkingLotsByParkNameResponse.DataBean> beanList) {
    List<PoiBean> poiBeans = new ArrayList<>();
    for (QueryParkingLotsByParkNameResponse.DataBean data : beanList) {
        PoiBean poiBean = new PoiBean();
        // Every mapped result is marked with local "1".
        poiBean.setLocal("1");
        poiBean.setPoi(data.getName());
        poiBean.setPoiaddress(data.getAddress());
        poiBean.setLng(Double.valueOf(data.getLongitude()));
        poiBean.setLat(Double.valueOf(data.getLatitude()));
        poiBean.setParkNo(data.getPklNo());
        poiBean.setPlType(data.getPlType());
        poiBeans.add(poiBean);
    }
    return poiBeans;
}

/**
 * Copies each park's name, number, distance, coordinates, sharing data, picture, business hours
 * and charge detail into a carport bean. The address is stored in CCTP.
 */
public static List<Pot.CarportArrayBean> toCarportBeans(List<ParkInfoResponse.DataBean> parkList) {
    List<Pot.CarportArrayBean> portList = new ArrayList<>();
    for (ParkInfoResponse.DataBean data : parkList) {
        Pot.CarportArrayBean bean = new Pot.CarportArrayBean();
        bean.setCCMC(data.getName());
        bean.setCCID(data.getPklNo());
        bean.setDIST(data.getDistance());
        Pot.CarportArrayBean.LOCBean b = new Pot.CarportArrayBean.LOCBean();
        b.setLat(Double.valueOf(data.getLatitude()));
        b.setLon(Double.valueOf(data.getLongitude()));
        bean.setLOC(b);
        bean.setType(data.getType());
        bean.setSharedSize(data.getSharedSize());
        bean.setUnRentSize(data.getUnRentSize());
        bean.setSharedList(data.getSharedList());
        bean.setPlPicturePath(data.getPlPicturePath());
        bean.setPlBusiTimeStart(data.getPlBusiTimeStart());
        bean.setPlBusiTimeEnd(data.getPlBusiTimeEnd());
        // An empty berth count becomes 0. A non-numeric one throws NumberFormatException from
        // parseInt.
        if (!TextUtils.isEmpty(data.getTotalberths())) {
            bean.setZCW(Integer.parseInt(data.getTotalberths()));
        } else {
            bean.setZCW(0);
        }
        if (!TextUtils.isEmpty(data.getIdleberths())) {
            bean.setKCW(Integer.parseInt(data.getIdleberths()));
        } else {
            bean.setKCW(0);
        }
        bean.setChargeDetail(data.getChargeDetail());
        bean.setCCTP(data.getAddress());
        portList.add(bean);
    }
    return portList;
}

public static String formatSecondsZh(int second) {
    String r;
    // Leftover seconds are dropped at every scale: 125 gives "2分钟", 3725 gives "1小时2分钟", and 90061
    // gives "1天1小时1分钟". Negative input takes the first branch.
    if (second < 3600) {
        r = second / 60 + "分钟";
    } else if (second >= 3600 && second < 24 * 3600) {
        r = second / 3600 + "小时" + second % 3600 / 60 + "分钟";
    } else {
        int day = second / (24 * 3600);
        int time = second % (24 * 3600);
        r = day + "天" + time / 3600 + "小时" + time % 3600 / 60 + "分钟";
    }
    return r;
}

public static String formatSecondsStrZh(String second) {
    if (!TextUtils.isEmpty(second)) {
        return formatSecondsZh(Integer.parseInt(second));
    } else {
        // Empty input returns a bare "0" with no unit.
        return "0";
    }
}

public static String formatLongSecondsZh(long second) {
    String r;
    // Like formatSecondsZh but keeps the seconds: 3725 gives "1小时2分钟5秒" and 59 gives "0分钟59秒".
    if (second < 3600) {
        r = second / 60 + "分钟" + second % 60 + "秒";
    } else if (second >= 3600 && second < 24 * 3600) {
        long s = second % 3600 / 60;
        r = second / 3600 + "小时" + s + "分钟" + second % 60 + "秒";
    } else {
        long day = second / (24 * 3600);
        long time = second % (24 * 3600);
        long s = time % 3600;
        r = day + "天" + time / 3600 + "小时" + s / 60 + "分钟" + s % 60 + "秒";
    }
    return r;
}

public static String formatLongSecondsStrZh(String second) {
    if (!TextUtils.isEmpty(second)) {
        return formatLongSecondsZh(Long.parseLong(second));
    } else {
        return "0";
    }
}

/**
 * The input is in seconds. The minute part is left out only when the remainder is exactly 0: 7200
 * gives "2小时", 7260 gives "2小时1分钟", and 7230 gives "2小时0分钟". Below an hour, leftover seconds are
 * dropped.
 */
public static String formatMinutesZh(long second){
    String r = "";
    if (second < 3600) {
        r = second / 60 + "分钟";
    } else {
        long s = second % 3600;
        if (s == 0) {
            r = second / 3600 + "小时";
        } else {
            r = second / 3600 + "小时" + s / 60 + "分钟";
        }
    }
    return r;
}

/**
 * Splits seconds into a day count and a zero-padded HH:MM:SS for the rest of the day: 3725 gives
 * day "0" and "01:02:05", and 90061 gives day "1" and "01:01:01". The day count is never padded.
 */
public static ParkDurationBean toParkDuration(long second) {
    ParkDurationBean pdBean = new ParkDurationBean();
    pdBean.setDay("0");
    pdBean.setTime("00:00:00");
    if (second < 3600) {
        String hour;
        String minutes = "";
        minutes += (second / 60);
        long s = second % 60;
        String seconds = "";
        seconds += s;
        minutes = minutes.length() < 2 ? "0" + minutes : minutes;
        seconds = seconds.length() < 2 ? "0" + seconds : seconds;
        hour = "00";
        // The hour is already "00" here, so this padding never changes it.
        hour = hour.length() < 2 ? "0" + hour : hour;
        pdBean.setTime(hour + ":" + minutes + ":" + seconds);
        pdBean.setDay("0");
    } else if (second >= 24 * 3600) {
        String day = "";
        day += (second / (24 * 3600));
        long time = second % (24 * 3600);
        String hour = "";
        hour += (time / 3600);
        String minutes = "";
        minutes += (time % 3600 / 60);
        String seconds = "";
        seconds += (time % 3600 % 60);
        minutes = minutes.length() < 2 ? "0" + minutes : minutes;
        seconds = seconds.length() < 2 ? "0" + seconds : seconds;
        hour = hour.length() < 2 ? "0" + hour : hour;
        pdBean.setTime(hour + ":" + minutes + ":" + seconds);
        pdBean.setDay(day);
    } else {
        String hour = "";
        hour += (second / 3600);
        int s = (int) (second % 3600);
        String minutes = "";
        minutes += (s / 60);
        s = s % 60;
        String seconds = "";
        seconds += s;
        minutes = minutes.length() < 2 ? "0" + minutes : minutes;
        seconds = seconds.length() < 2 ? "0" + seconds : seconds;
        hour = hour.length() < 2 ? "0" + hour : hour;
        pdBean.setTime(hour + ":" + minutes + ":" + seconds);
        pdBean.setDay("0");
    }
    return pdBean;
}

public static ParkDurationBean toParkDurationFromString(String second) {
    ParkDurationBean pdBean = new ParkDurationBean();
    pdBean.setDay("0");
    pdBean.setTime("00:00:00");
    // An empty string keeps the "0"/"00:00:00" defaults. Otherwise the bean is replaced by the one
    // toParkDuration builds.
    if (!TextUtils.isEmpty(second)) {
        pdBean = toParkDuration(Long.parseLong(second));
    }
    return pdBean;
}

public static List<SuggestModel> toSuggestModels(List<SuggestResponse.DataBean> resList) {
    List<SuggestModel> suggestList = new ArrayList<>();
    // Keeps only the name and code of each entry, in the same order.
    for (SuggestResponse.DataBean bean : resList) {
        SuggestModel model = new SuggestModel();
        model.setName(bean.getName());
        model.setCode(bean.getCode());
        suggestList.add(model);
    }
    return suggestList;
}
}
