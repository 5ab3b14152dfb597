package server;

import app.config.ApiCommonParams;
import app.util.SignUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.*;

/**
 * A stand-in for the app's own server, which can't be had: a small working replacement that answers the
 * POST calls of app.api.ParkingApi (and ViolationApi's two paths) on 127.0.0.1 with the same
 * {code, message, data} envelope, checks each request's sign with the app's own rule (SignUtils and the
 * shared ApiCommonParams.SIGN_KEY), issues tokens at login and keeps its state in memory ({@link Store},
 * seeded from server/seed.json). SMS codes are written to this server's log, as a phone would receive
 * them. WeChat, Alipay and UnionPay orders are created but stay unpaid; balance payments are real.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.ParkingServer -Dparking.port=8080
 * In-process: new ParkingServer().start(0) returns the bound port; stop() ends it.
 */
public class ParkingServer {

    interface Api {
        Object call(Map<String, String> p) throws Exception;
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    record Reply(String code, String message, Object data) {}

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Api> routes = new HashMap<>();
    private Store st;
    private HttpServer http;
    /** The address the current request came to, for the URLs this server hands out. */
    private String base;

    public static void main(String[] args) throws IOException {
        new ParkingServer().start(Integer.getInteger("parking.port", 8080));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with fresh seed state; returns the bound port. */
    public synchronized int start(int port) throws IOException {
        st = Store.load();
        routes.clear();
        routes();
        // the member cards the seed's accounts hold, bought and paid (by WeChat) as the app buys them
        for (Store.Account a : st.seed.accounts)
            for (Store.HeldCard h : a.cards)
                st.settle(cardBill(st.users.get(a.phone), rule(h.cardNo), h.carNumber, 1, parseDate(day(now() - h.daysAgo * 86_400_000L)), 0, h.plNos), "2");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        int bound = http.getAddress().getPort();
        log("listening on http://127.0.0.1:" + bound + "/");
        // -Dparking.appVersion=N: version N of the app is out, an update the user may take or leave
        String version = System.getProperty("parking.appVersion", "");
        if (!version.isEmpty())
            release(m("appType", "0", "version", version, "appUrl", "http://127.0.0.1:" + bound + "/download/tianshui-" + version + ".apk",
                    "downType", 0, "remark", "版本" + version + "已发布，欢迎更新"));
        return bound;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The last SMS code sent to a phone: what the phone would show. */
    public synchronized String smsCode(String phone) {
        Store.Sms s = st.sms.get(phone);
        return s == null ? null : s.code();
    }

    /**
     * A parking order as the car park's own system records one (no app call makes it): the car came
     * inMinutesAgo to car park pklNo and, if outMinutesAgo > 0, left then without paying (arrears).
     * Returns its id.
     */
    public synchronized String park(String carNumber, String pklNo, long inMinutesAgo, long outMinutesAgo) {
        Store.Order o = st.enter(st.parks.get(pklNo), carNumber, "0");
        o.inTime = now() - inMinutesAgo * 60_000;
        if (outMinutesAgo > 0) {
            o.outTime = now() - outMinutesAgo * 60_000;
            o.state = "5";
        }
        return o.orderId;
    }

    /** An order's state: "2" parked and unpaid, "5" arrears, "4" paid. */
    public synchronized String orderState(String orderId) {
        return st.orders.get(orderId).state;
    }

    /** The push alias the app last uploaded for a phone's account. */
    public synchronized String alias(String phone) {
        return st.users.get(phone).alias;
    }

    /** Puts out a release of the app (its appType, version, appUrl, downType, remark); returns the one it replaces. */
    public synchronized Map<String, Object> release(Map<String, Object> release) {
        List<Map<String, Object>> all = st.seed.appUpdates;
        for (int i = 0; i < all.size(); i++)
            if (all.get(i).get("appType").equals(release.get("appType"))) return all.set(i, release);
        all.add(release);
        return null;
    }

    static void log(String line) {
        System.out.println("[parking-server] " + line);
    }

    static Fail fail(String code, String message) {
        return new Fail(code, message);
    }

    static Fail fail(String message) {
        return new Fail("-1", message);
    }

    // ---- transport

    private synchronized void exchange(HttpExchange ex) throws IOException {
        try {
            base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("wz/")) {
                send(ex, 200, "application/json", gson.toJson(violations(path, query(ex.getRequestURI().getRawQuery()))));
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            Api api = routes.get(path);
            if (api == null) {
                send(ex, 404, "text/plain", "no such call: " + path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p;
            Reply reply = null;
            if (type.startsWith("multipart/form-data")) {
                p = multipart(body, type);
            } else {
                p = body.length == 0 ? new HashMap<>()
                        : gson.fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<HashMap<String, String>>() {}.getType());
                if (p == null) p = new HashMap<>();
                String sign = p.remove("sign");
                if (sign == null || !sign.equalsIgnoreCase(SignUtils.signParams(p, ApiCommonParams.SIGN_KEY, "md5")))
                    reply = new Reply("-1", "签名校验失败", null);
            }
            if (reply == null) {
                try {
                    Object r = api.call(p);
                    reply = r instanceof Reply ? (Reply) r : new Reply("0", "成功", r);
                } catch (Fail f) {
                    reply = new Reply(f.code, f.getMessage(), null);
                }
            }
            log(path + " -> " + reply.code() + " " + reply.message());
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply));
        } catch (Exception e) {
            log("error: " + e);
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** What this server hands out by URL: uploaded pictures, news pages, invoices and UnionPay transaction numbers. */
    private void get(HttpExchange ex, String path) throws IOException {
        String[] part = path.split("/", 2);
        String name = part.length > 1 ? part[1] : "";
        if ("pic".equals(part[0]) && st.files.containsKey(name)) {
            byte[] data = st.files.get(name);
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
            return;
        }
        if ("news".equals(part[0]))
            for (Map<String, Object> n : st.seed.news)
                if (name.equals(n.get("id"))) {
                    send(ex, 200, "text/html;charset=utf-8", page(n.get("noticeTitle"), n.get("publishUnit") + "<p>" + n.get("content")));
                    return;
                }
        if ("sim".equals(part[0]) && "getacptn".equals(name)) {
            // A UnionPay transaction number, as the bank's test host hands one out; the stand-in SDK never pays it.
            send(ex, 200, "text/plain", String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$07d", new java.util.Date(), st.next()));
            return;
        }
        if ("invoice".equals(part[0]))
            for (User u : st.users.values())
                for (Map<String, Object> inv : u.invoices)
                    if (name.equals(inv.get("invoiceId"))) {
                        StringBuilder rows = new StringBuilder();
                        for (Object d : (List<?>) inv.get("custInvoiceHisDetailDTOList")) {
                            Map<?, ?> r = (Map<?, ?>) d;
                            rows.append("<p>").append(r.get("plName")).append(' ').append(r.get("carNumber")).append(' ')
                                    .append(yuan(((Number) r.get("orderActFee")).longValue())).append("元");
                        }
                        send(ex, 200, "text/html;charset=utf-8", page("电子发票 " + name, "购买方：" + inv.get("custName") + " "
                                + inv.get("custTaxid") + rows + "<p>合计：" + yuan(((Number) inv.get("invoiceTotalFee")).longValue()) + "元"));
                        return;
                    }
        send(ex, 404, "text/plain", "not found");
    }

    private static String page(Object title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                String[] two = kv.split("=", 2);
                if (!two[0].isEmpty())
                    p.put(URLDecoder.decode(two[0], StandardCharsets.UTF_8), two.length > 1 ? URLDecoder.decode(two[1], StandardCharsets.UTF_8) : "");
            }
        return p;
    }

    /** The form fields of a multipart body; a file part is stored and its stored name put under its field name. */
    private Map<String, String> multipart(byte[] body, String type) {
        Map<String, String> p = new HashMap<>();
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                String ext = file.group(1).toLowerCase().endsWith(".png") ? ".png" : ".jpg";
                String stored = st.next() + ext;
                st.files.put(stored, value.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name.group(1), stored);
            } else {
                p.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    // ---- helpers for the calls

    private void on(String path, Api api) {
        routes.put(path, api);
    }

    /**
     * The user of the request's token; -10000 when it is no longer valid, -10002 when the request
     * carries none (nobody has logged in: the screens then stay where they are).
     */
    private User user(Map<String, String> p) {
        if (p.getOrDefault("token", "").isEmpty()) throw fail("-10002", "请先登录");
        User u = st.byToken(p.get("token"));
        if (u == null) throw fail("-10000", "登录已失效，请重新登录");
        return u;
    }

    static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    static long num(String v, long otherwise) {
        try {
            return Math.round(Double.parseDouble(v.trim()));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static Map<String, Object> pageOf(List<?> all, Map<String, String> p) {
        int size = (int) Math.max(1, Math.min(num(s(p, "pageSize"), 20), Integer.MAX_VALUE));
        int n = (int) Math.max(1, num(s(p, "pageNum"), 1));
        int from = (int) Math.min((long) (n - 1) * size, all.size()), to = (int) Math.min((long) n * size, all.size());
        return m("pageNum", String.valueOf(n), "pageSize", String.valueOf(size), "pages", (all.size() + size - 1) / size,
                "pageTotals", all.size(), "totalRows", String.valueOf(all.size()), "dataList", new ArrayList<>(all.subList(from, to)));
    }

    private static List<JsonObject> jsonList(String json) {
        List<JsonObject> list = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonArray()) for (JsonElement i : (JsonArray) e) if (i.isJsonObject()) list.add(i.getAsJsonObject());
        } catch (RuntimeException ignored) {
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String plate(String v) {
        return v.contains("%") ? URLDecoder.decode(v, StandardCharsets.UTF_8) : v;
    }

    private Park park(String pklNo) {
        Park k = st.parks.get(pklNo);
        if (k == null) throw fail("停车场不存在");
        return k;
    }

    private Order order(String orderId) {
        Order o = st.orders.get(orderId);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    private static String distanceText(double metres) {
        return metres < 1000 ? "距您" + Math.round(metres) + "米" : String.format("距您%.2f公里", metres / 1000);
    }

    private List<Map<String, Object>> chargeDetail(Park k) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m("standard", "免费时长", "standardInfo", k.freeMinutes + "分钟"));
        list.add(m("standard", "收费标准", "standardInfo", yuan(k.price) + "元/小时"));
        if (k.dayCap > 0) list.add(m("standard", "每日封顶", "standardInfo", yuan(k.dayCap) + "元"));
        return list;
    }

    /** A car park as the lists show it; the distance is from (lng, lat) when the request gave a point. */
    private Map<String, Object> parkRow(Park k, String lng, String lat) {
        double d = lng.isBlank() || lat.isBlank() ? -1 : distance(num0(lat), num0(lng), k.latitude, k.longitude);
        return m("pklNo", k.pklNo, "name", k.name, "address", k.address, "phone", k.phone,
                "latitude", String.valueOf(k.latitude), "longitude", String.valueOf(k.longitude),
                "idleberths", String.valueOf(st.free(k)), "totalberths", String.valueOf(k.berths), "type", k.type,
                "plType", k.plType, "distance", d < 0 ? "" : String.valueOf(Math.round(d)), "plPicturePath", "",
                "plBusiTimeStart", k.open, "plBusiTimeEnd", k.close, "chargeDetail", chargeDetail(k),
                "sharedList", new ArrayList<>(), "sharedSize", "0", "unRentSize", "0",
                "rule", "前" + k.freeMinutes + "分钟免费，" + yuan(k.price) + "元/小时" + (k.dayCap > 0 ? "，每日封顶" + yuan(k.dayCap) + "元" : ""));
    }

    private static double num0(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A parking order as the record lists show it. */
    private Map<String, Object> record(Order o) {
        Park k = st.parks.get(o.pklNo);
        long end = o.outTime > 0 ? o.outTime : now(), total = st.total(o);
        return m("orderId", o.orderId, "orderState", o.state, "parkState", "4".equals(o.state) ? "20" : "10",
                "orderStateRemark", "2".equals(o.state) ? "停车中" : "5".equals(o.state) ? "欠费" : "已完成",
                "carNumber", o.carNumber, "carNumberColor", o.carNumberColor, "parkCode", o.pklNo, "parkName", k.name,
                "parkInTime", time(o.inTime), "parkOutTime", time(o.outTime), "parkDuration", String.valueOf((end - o.inTime) / 1000),
                "totalFee", String.valueOf(total), "payFee", String.valueOf(o.payFee), "unPayFee", String.valueOf(st.unpaid(o)),
                "discountFee", String.valueOf(o.discountFee), "discountType", "", "discountDesc", "", "orgId", st.seed.org.get("orgId"),
                "psBerthNo", o.berthNo, "psAddress", k.address, "psBerthAddress", k.address, "latId", String.valueOf(k.latitude),
                "lonId", String.valueOf(k.longitude), "orderSourceType", "1", "invoiceState", invoiced(o) ? "1" : "0",
                "orderFreeDuration", (int) k.freeMinutes, "carNumberOwner", st.owner(o.carNumber) != null, "url", "",
                "rentFee", "0", "timeOutFee", "0", "timeOutTime", "", "preParkInTime", "", "preParkOutTime", "");
    }

    private boolean invoiced(Order o) {
        for (Bill b : st.bills.values()) if (b.invoiced && b.orderIds.contains(o.orderId)) return true;
        return false;
    }

    /** The orders of the user's cars (or of the one plate asked for), newest first, without those the user deleted. */
    private List<Order> ordersOf(User u, String carNumber) {
        List<String> plates = new ArrayList<>();
        if (!carNumber.isEmpty()) plates.add(plate(carNumber));
        else for (Car c : u.cars) plates.add(c.carNumber);
        List<Order> list = new ArrayList<>();
        for (Order o : st.orders.values())
            if (plates.contains(o.carNumber) && !o.hiddenFor.contains(u.phone)) list.add(o);
        list.sort(Comparator.comparingLong((Order o) -> o.inTime).reversed());
        return list;
    }

    private List<Order> arrears(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : ordersOf(u, "")) if ("5".equals(o.state)) list.add(o);
        return list;
    }

    /** The bill a payment call is about: the listed arrears orders, one parking order, or a card bill. */
    private Bill billFor(User u, Map<String, String> p) {
        Store.Coupon c = st.coupon(u, s(p, "couponPersonId"));
        List<JsonObject> records = jsonList(s(p, "recordArreaInfos"));
        List<Order> list = new ArrayList<>();
        for (JsonObject r : records) list.add(order(str(r, "orderId")));
        // Paying arrears (paySrcType 103) with no order listed pays all of the user's arrears.
        if (list.isEmpty() && s(p, "orderId").isEmpty() && "103".equals(s(p, "paySrcType"))) list.addAll(arrears(u));
        if (list.isEmpty()) {
            Bill b = st.bills.get(s(p, "orderId"));
            if (b != null && !"park".equals(b.kind)) {
                if ("1".equals(b.state)) throw fail("订单已支付");
                if ("recharge".equals(b.kind)) throw fail("充值订单不能用余额支付");
                return b;
            }
            list.add(order(s(p, "orderId")));
        }
        for (Order o : list) if ("4".equals(o.state)) throw fail("订单已支付");
        return st.parkBill(u.phone, list, c);
    }

    private Map<String, Object> billData(User u, Order o, Store.Coupon c) {
        Park k = st.parks.get(o.pklNo);
        long total = st.unpaid(o), disc = "5".equals(o.state) ? 0 : discount(c, total), end = o.outTime > 0 ? o.outTime : now();
        return m("orderId", o.orderId, "orderFee", String.valueOf(total - disc), "orderTotalFee", String.valueOf(total),
                "due", String.valueOf(total), "paid", String.valueOf(o.payFee), "unpaid", String.valueOf(total - disc),
                "unPayFee", String.valueOf(total - disc), "discountFee", String.valueOf(disc),
                // discountType "1": a coupon took something off, which the pay screen then names
                "discountType", disc > 0 ? "1" : "", "discountDesc", disc > 0 ? c.rule.cardName : "",
                "custCardId", disc > 0 ? c.id : "", "cardNo", disc > 0 ? c.rule.cardNo : "",
                "parkCode", o.pklNo, "parkName", k.name, "adress", k.address, "plateno", o.carNumber, "carType", o.carNumberColor,
                "carNumberColor", o.carNumberColor, "inparktime", time(o.inTime), "outtime", time(o.outTime),
                "staytime", String.valueOf((end - o.inTime) / 1000), "orgId", st.seed.org.get("orgId"), "psBerthNo", o.berthNo,
                "billQueryArrearageIsDiscount", "5".equals(o.state) ? "0" : "1", "appOrderTimeout", "15",
                "businessFee", "0", "businessUsedType", 0, "orderSourceType", "1", "isShowButton", u.directDebit == 1 ? 1 : 0);
    }

    private Map<String, Object> qrData(Order o, boolean needPay) {
        Park k = st.parks.get(o.pklNo);
        long total = st.total(o), end = o.outTime > 0 ? o.outTime : now();
        return m("orderId", o.orderId, "parkCode", o.pklNo, "parkName", k.name, "plateno", o.carNumber, "needPay", needPay,
                "inparktime", time(o.inTime), "outtime", time(o.outTime), "staytime", String.valueOf((end - o.inTime) / 1000),
                "due", String.valueOf(total), "orderFee", String.valueOf(st.unpaid(o)), "orderTotalFee", String.valueOf(total),
                "paid", String.valueOf(o.payFee), "discountFee", "0", "discountDesc", "", "appOrderTimeout", "15",
                "outPayOrderNo", "", "queryOrderInfo", "");
    }

    /** WeChat's prepay answer for a bill; no wallet app is here to pay it, so the bill stays unpaid. */
    private Map<String, Object> weChat(Bill b, Map<String, String> p) throws IOException {
        // The keys are those of WeChat Pay's app payment, but partnerid is the org id, prepayid
        // the bill's own id and sign an md5 under the app's SIGN_KEY. WeChat Pay uses the merchant
        // id, a prepay id from its unified order and a sign under the merchant's API key, so the
        // WeChat app could not pay this.
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("appid", s(p, "appId"));
        pay.put("partnerid", st.seed.org.get("orgId"));
        pay.put("prepayid", b.id);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        pay.put("timestamp", String.valueOf(now() / 1000));
        pay.put("sign", SignUtils.signParams(pay, ApiCommonParams.SIGN_KEY, "md5"));
        return new LinkedHashMap<>(pay);
    }

    /** Alipay's order string for a bill; it stays unpaid, as no wallet app is here. */
    private String aliPay(Bill b, Map<String, String> p) throws IOException {
        // This is shaped as Alipay's alipay.trade.app.pay order string, but it has no sign_type
        // and carries the app's md5 sign. Alipay checks an RSA signature made with the merchant's
        // key, so the Alipay app could not pay it.
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("app_id", s(p, "appId"));
        pay.put("biz_content", gson.toJson(m("out_trade_no", b.id, "total_amount", yuan(b.total - b.discount), "subject", b.title)));
        pay.put("charset", "utf-8");
        pay.put("method", "alipay.trade.app.pay");
        pay.put("timestamp", time(now()));
        pay.put("version", "1.0");
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : pay.entrySet())
            out.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        return out + "sign=" + SignUtils.signParams(pay, ApiCommonParams.SIGN_KEY, "md5");
    }

    /** The bill a WeChat or Alipay call creates: a balance recharge (paySrcType 201), or the order it names. */
    private Bill wallet(Map<String, String> p, String payType) {
        User u = user(p);
        Bill b;
        if ("201".equals(s(p, "paySrcType"))) {
            long fee = num(s(p, "rechargeFee"), 0);
            if (fee <= 0 || fee > st.seed.rechargeLimit) throw fail("4025", "充值金额须在0.01至" + yuan(st.seed.rechargeLimit) + "元之间");
            b = st.bill("recharge", u.phone, "余额充值", fee, 0);
        } else {
            b = billFor(u, p);
        }
        b.payType = payType;
        log("payment " + b.id + " of " + yuan(b.total - b.discount) + " yuan by " + ("1".equals(payType) ? "Alipay" : "WeChat")
                + " created; it stays unpaid (no wallet app here)");
        return b;
    }

    /** A paid bill's order type as the invoice screens read it: 101 parking, 103 arrears, 201 top-up, 301 card purchase, 302 renewal. */
    private static String payOrderType(Bill b) {
        return switch (b.kind) {
            case "park" -> b.arrears ? "103" : "101";
            case "recharge" -> "201";
            case "renew" -> "302";
            default -> "301";
        };
    }

    private Car car(User u, String carNumber) {
        for (Car c : u.cars) if (c.carNumber.equals(carNumber)) return c;
        return null;
    }

    private CardRule rule(String cardNo) {
        CardRule r = st.cardRules.get(cardNo);
        if (r == null) throw fail("卡类型不存在");
        return r;
    }

    /**
     * A card rule's discount as the app reads it: per-park cards in tenths (10 = full price, 9 = 10% off,
     * CardBuyActivity multiplies by discount / 10), area cards in percent (the area-card screens divide by 100).
     */
    private static double appDiscount(CardRule r) {
        return "vip".equals(r.kind) ? r.discValue / 10 : r.discValue;
    }

    private Map<String, Object> ruleData(CardRule r) {
        long now = now();
        return m("cardNo", r.cardNo, "cardName", r.cardName, "cardType", r.cardType, "areaCardType", r.areaCardType,
                "type", r.type, "carType", r.carType, "price", r.price, "discValue", appDiscount(r), "cardBuyDay", r.cardBuyDay,
                "maxSportParknum", r.maxSportParknum, "cardFreeTime", 0, "cardFreeTimeDesc", r.cardFreeTimeDesc,
                "buyNotesUrl", r.buyNotesUrl, "saleChannel", 1, "cardStatus", 1, "auditorStatus", 1, "isSupportRenew", 1,
                "orgId", num(st.seed.org.get("orgId"), 0), "effDate", now - 30 * 86_400_000L, "expDate", now + 365 * 86_400_000L,
                "createDate", now, "dataState", 1, "id", r.cardNo.hashCode() & 0xffff);
    }

    private List<Map<String, Object>> parksOf(List<String> plNos, String name) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String no : plNos) {
            Park k = st.parks.get(no);
            if (k != null && k.name.contains(name)) list.add(m("plNo", k.pklNo, "plName", k.name, "orgId", st.seed.org.get("orgId")));
        }
        return list;
    }

    private List<String> plNos(String csv, CardRule r) {
        List<String> list = new ArrayList<>();
        for (String no : csv.split(",")) if (!no.isBlank()) list.add(no.trim());
        if (list.isEmpty()) list.addAll(r.plNos.subList(0, Math.min(r.maxSportParknum, r.plNos.size())));
        if (list.size() > r.maxSportParknum) throw fail("该卡最多可选" + r.maxSportParknum + "个停车场");
        for (String no : list) if (!r.plNos.contains(no)) throw fail("该卡不适用于停车场" + no);
        return list;
    }

    /** A new card of a user for a rule and a car, with its purchase bill. */
    private Bill cardBill(User u, CardRule r, String carNumber, int num, long eff, long exp, List<String> plNos) {
        if (car(u, carNumber) == null) throw fail("请先绑定车辆" + carNumber);
        Store.Card card = new Store.Card();
        card.custCardNo = "VC" + st.next();
        card.rule = r;
        card.carNumber = carNumber;
        card.num = Math.max(1, num);
        card.effDate = eff > 0 ? eff : parseDate(day(now()));
        card.expDate = exp > card.effDate ? exp + 86_399_000L : card.effDate + (long) r.cardBuyDay * card.num * 86_400_000L - 1000;
        card.plNos.addAll(plNos);
        long total = r.price * card.num;
        Bill b = st.bill("card", u.phone, "购买" + r.cardName, total, total - Math.round(total * r.discValue / 100));
        b.card = card;
        b.carNumber = carNumber;
        b.plNo = String.join(",", plNos);
        b.plName = parksOf(plNos, "").stream().map(x -> (String) x.get("plName")).reduce((a, c) -> a + "," + c).orElse("");
        u.cards.add(card);
        return b;
    }

    /** A renewal of a held card; paid, it ends on the end date the app sent (exp), else its days later. */
    private Bill renewBill(User u, String custCardNo, String count, long exp) {
        Store.Card card = u.cards.stream().filter(c -> c.custCardNo.equals(custCardNo) && "1".equals(c.status))
                .findFirst().orElseThrow(() -> fail("会员卡不存在"));
        int num = (int) Math.max(1, num(count, 1));
        long total = card.rule.price * num;
        Bill b = st.bill("renew", u.phone, "续费" + card.rule.cardName, total, total - Math.round(total * card.rule.discValue / 100));
        b.card = card;
        b.carNumber = card.carNumber;
        b.renewDays = (long) card.rule.cardBuyDay * num;
        b.renewTo = exp > 0 ? exp + 86_399_000L : 0;
        return b;
    }

    private Map<String, Object> cardRow(Store.Card c) {
        List<Map<String, Object>> parks = parksOf(c.plNos, "");
        List<Map<String, Object>> old = new ArrayList<>();
        for (Map<String, Object> k : parks) old.add(m("parkNo", k.get("plNo"), "parkName", k.get("plName"), "parkAddr", st.parks.get((String) k.get("plNo")).address));
        boolean valid = c.expDate >= now();
        return m("cardNo", c.rule.cardNo, "cardName", c.rule.cardName, "cardType", c.rule.cardType, "areaCardType", c.rule.areaCardType,
                "cardStatus", valid ? "1" : "2", "carNumber", c.carNumber, "carType", c.rule.carType, "custCardNo", c.custCardNo,
                "custCardId", c.custCardNo, "effDate", c.effDate, "expDate", c.expDate, "appDueDate", c.expDate,
                "plNamesStr", String.join(",", parks.stream().map(x -> (String) x.get("plName")).toList()),
                "actAmount", String.valueOf(c.paid), "discountAmount", String.valueOf(c.rule.price * c.num - c.paid),
                "renewalCardCode", c.custCardNo, "relDTOS", parks, "parkList", old, "num", c.num,
                "price", String.valueOf(c.rule.price), "discount", String.valueOf(appDiscount(c.rule)), "actPrice", String.valueOf(c.rule.price),
                "parkName", parks.isEmpty() ? "" : parks.get(0).get("plName"), "parkNo", c.plNos.isEmpty() ? "" : c.plNos.get(0));
    }

    private Map<String, Object> carRow(Car c) {
        return m("id", c.id, "carNumber", c.carNumber, "carNumberColor", c.carNumberColor, "cerPicturePath", c.cerPicturePath,
                "examineState", c.examineState, "examineStateMsg", c.examineStateMsg);
    }

    private Object acct(Map<String, String> p, int open) {
        int[] a = user(p).accts.get((int) num(s(p, "acctType"), -1));
        if (a == null) throw fail("账户类型不存在");
        a[0] = open;
        return null;
    }

    private Map<String, Object> loginData(User u, List<Store.Coupon> presents) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Coupon c : presents) list.add(couponRow(c));
        log("login " + u.phone);
        return m("token", st.login(u), "custId", u.custId, "userPhone", u.phone, "presentList", list);
    }

    private List<Store.Coupon> gift(User u, List<String> rules) {
        List<Store.Coupon> list = new ArrayList<>();
        for (String no : rules) if (st.couponRules.containsKey(no)) list.add(st.grant(u, st.couponRules.get(no)));
        return list;
    }

    private void checkSms(String phone, String code) {
        if (!st.useSms(phone, code)) throw fail("验证码错误或已过期");
    }

    private User registered(String phone) {
        User u = st.users.get(phone);
        if (u == null) throw fail("-100015", "该手机号未注册，请先注册");
        return u;
    }

    private Map<String, Object> scoreCoupon(Map<String, Object> row) {
        CouponRule r = st.couponRules.get((String) row.get("couponRuleNo"));
        return m("effDate", row.get("effDate"), "expDate", row.get("expDate"), "tradeNum", row.get("num"),
                "validDays", String.valueOf(r.validDays), "couponRule", ruleRow(r));
    }

    private Map<String, Object> violations(String path, Map<String, String> p) {
        if (path.equals("wz/citys")) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map<String, Object> prov : st.seed.provinces) result.put((String) prov.get("province_code"), prov);
            return m("error_code", 0, "reason", "查询成功", "result", result);
        }
        String hphm = plate(s(p, "hphm"));
        if (hphm.isEmpty()) return m("error_code", 203602, "reason", "车牌号不能为空");
        // a violation's wzcity is the name of the city (as the list shows it), the query names its code
        String city = s(p, "city");
        for (Map<String, Object> prov : st.seed.provinces)
            for (Object c : (List<?>) prov.get("citys"))
                if (city.equals(((Map<?, ?>) c).get("city_code"))) city = (String) ((Map<?, ?>) c).get("city_name");
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Map<String, Object> v : st.seed.violations)
            if (hphm.equals(v.get("hphm")) && (city.isEmpty() || city.equals(v.get("wzcity")))) lists.add(v);
        return m("error_code", 0, "reason", "查询成功", "result", m("hphm", hphm, "city", s(p, "city"), "lists", lists));
    }

    // ---- the calls, grouped as the app's screens use them

    private void routes() {
        // Login, account and profile
        on("user/sendverificode", p -> {
            String phone = s(p, "phone");
            if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
            log("SMS to " + phone + ": 您的验证码是 " + st.sendSms(phone) + "，10分钟内有效");
            return null;
        });
        on("user/messCodeBeforeCheck", p -> {
            registered(s(p, "userPhone"));
            return null;
        });
        on("user/verificationCodeLogin", p -> {
            User u = registered(s(p, "userPhone"));
            checkSms(u.phone, s(p, "verificode"));
            return loginData(u, List.of());
        });
        on("user/passwordLogin", p -> {
            User u = registered(s(p, "userPhone"));
            if (u.password.isEmpty()) throw fail("未设置登录密码，请使用验证码登录");
            if (!u.password.equals(s(p, "userPassword"))) throw fail("手机号或密码错误");
            return loginData(u, List.of());
        });
        on("user/userRegistration", p -> {
            String phone = s(p, "userPhone");
            if (st.users.containsKey(phone)) throw fail("该手机号已注册，请直接登录");
            if (s(p, "userPassword").length() < 6) throw fail("密码至少6位");
            checkSms(phone, s(p, "verificode"));
            User u = st.newUser(phone);
            u.password = s(p, "userPassword");
            return loginData(u, gift(u, st.seed.registerGift));
        });
        on("user/userRecoverPasswordCheck", p -> {
            User u = registered(s(p, "userPhone"));
            if (s(p, "userPassword").length() < 6) throw fail("密码至少6位");
            checkSms(u.phone, s(p, "verificode"));
            u.password = s(p, "userPassword");
            return null;
        });
        on("user/checkverificode", p -> {
            User u = user(p);
            checkSms(u.phone, s(p, "verificode"));
            return m("token", p.get("token"), "presentList", List.of());
        });
        on("user/queryUserInfo", p -> {
            User u = user(p);
            StringBuilder open = new StringBuilder();
            u.accts.forEach((t, a) -> {
                if (a[0] == 1) open.append(open.length() > 0 ? "," : "").append(t);
            });
            return m("custId", u.custId, "userPhone", u.phone, "phone", u.phone, "custNickname", u.nickname, "headPicUrl", u.headPicUrl,
                    "passwordExits", u.password.isEmpty() ? "0" : "1", "totalScore", String.valueOf(u.score),
                    "isPettyPayPass", u.payPass.isEmpty() ? "0" : "1", "pettyPayState", u.pettyPayState,
                    "pettyPayAmount", u.pettyPayAmount, "msgPushState", u.msgPushState, "openAcctType", open.toString(),
                    "acctBalance", String.valueOf(u.balance), "orgId", u.orgId,
                    "servicePhone", st.seed.org.get("servicePhone"));
        });
        on("user/logout", p -> {
            st.tokens.remove(s(p, "token"));
            return null;
        });
        on("user/alias", p -> {
            user(p).alias = s(p, "alias");
            return null;
        });
        on("user/shareInfo", p -> {
            User u = user(p);
            Map<String, String> sh = st.seed.share;
            return m("title", sh.get("title"), "content", sh.get("content"), "url", sh.get("url") + "?inviter=" + u.custId, "imagePath", sh.get("imagePath"));
        });
        on("user/setPassword", p -> {
            User u = user(p);
            if (s(p, "userPassword").length() < 6) throw fail("密码至少6位");
            u.password = s(p, "userPassword");
            return null;
        });
        on("user/changePassword", p -> {
            User u = user(p);
            if (!u.password.equals(s(p, "oldPassWord"))) throw fail("原密码错误");
            if (s(p, "newPassWord").length() < 6) throw fail("新密码至少6位");
            u.password = s(p, "newPassWord");
            return null;
        });
        on("user/clearAccount", p -> {
            User u = user(p);
            st.users.remove(u.phone);
            st.tokens.values().removeIf(u.phone::equals);
            return null;
        });
        on("check/checkVersion", p -> {
            for (Map<String, Object> a : st.seed.appUpdates) if (s(p, "appType").equals(a.get("appType"))) return a;
            throw fail("暂无版本信息");
        });
        on("user/updateUserChangeOrgId", p -> {
            user(p).orgId = s(p, "orgId");
            return null;
        });
        on("pic/uploadPic", p -> {
            user(p);
            String name = s(p, "picFile");
            if (!st.files.containsKey(name)) throw fail("请选择图片");
            log("picture " + name + " stored (fileType " + s(p, "fileType") + ")");
            return base + "pic/" + name;
        });
        on("user/updateCustPersonBaseInfo", p -> {
            User u = user(p);
            u.nickname = s(p, "custNickname");
            u.sex = s(p, "sex");
            u.birthDate = s(p, "birthDate");
            u.headPicUrl = s(p, "headPicUrl");
            return null;
        });
        on("user/queryCustPersonBaseInfo", p -> {
            User u = user(p);
            return m("custNickname", u.nickname, "headPicUrl", u.headPicUrl, "userPhone", u.phone, "sex", u.sex, "birthDate", u.birthDate);
        });
        on("wxPublicUser/getTokenByOpenId", p -> {
            String id = s(p, "bindingType") + ":" + s(p, "openid");
            for (User u : st.users.values()) if (u.openids.contains(id)) return loginData(u, List.of());
            throw fail("-10008", "该账号未绑定手机号");
        });
        on("wxPublicUser/bindCustByOpenId", p -> {
            String phone = s(p, "phoneNum");
            checkSms(phone, s(p, "verifyCode"));
            User u = st.users.get(phone);
            List<Store.Coupon> presents = List.of();
            if (u == null) {
                u = st.newUser(phone);
                presents = gift(u, st.seed.registerGift);
            }
            u.openids.add(s(p, "bindingType") + ":" + s(p, "openid"));
            return loginData(u, presents);
        });

        // Cars
        on("user/car/queryUserCars", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Car c : user(p).cars) list.add(carRow(c));
            return list;
        });
        on("user/car/userCarsInfoEdit", p -> {
            User u = user(p);
            for (JsonObject j : jsonList(s(p, "carNumbers"))) {
                String no = str(j, "carNumber").trim().toUpperCase();
                Car mine = car(u, no);
                switch (s(p, "optType")) {
                    case "00" -> {
                        if (!no.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw fail("车牌号格式不正确");
                        User other = st.owner(no);
                        if (other != null) throw fail("-10004", other == u ? "车牌" + no + "已绑定" : "车牌" + no + "已被其他账户绑定");
                        if (u.cars.size() >= 5) throw fail("-10005", "每个账户最多绑定5辆车");
                        st.addCar(u, no, str(j, "carNumberColor"));
                        st.msg(u, "3", "绑定车辆", "车辆" + no + "已绑定");
                    }
                    case "01" -> {
                        if (mine == null) throw fail("车牌" + no + "未绑定");
                        u.cars.remove(mine);
                    }
                    case "02" -> {
                        if (mine == null) throw fail("车牌" + no + "未绑定");
                        String pic = str(j, "cerPicturePath");
                        mine.cerPicturePath = pic;
                        boolean held = pic.contains("/pic/") && st.files.containsKey(pic.substring(pic.lastIndexOf('/') + 1));
                        mine.examineState = held ? "2" : "3";
                        mine.examineStateMsg = held ? "认证通过" : "未收到行驶证照片，请重新上传";
                        st.msg(u, "3", "车辆认证", no + (held ? "认证通过" : "认证未通过：" + mine.examineStateMsg));
                    }
                    default -> throw fail("不支持的操作");
                }
            }
            return null;
        });
        on("vipAreaCardRule/queryCarNumberListByAreaCardNo", p -> {
            User u = user(p);
            CardRule r = rule(s(p, "cardNo"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Car c : u.cars) if ("0".equals(r.carType) || r.carType.equals(c.carNumberColor)) list.add(carRow(c));
            return list;
        });

        // Car parks, berths and scan codes
        on("park/queryParkingLots", p -> {
            String lng = s(p, "longitude"), lat = s(p, "latitude");
            List<Park> list = new ArrayList<>();
            for (Park k : st.parks.values())
                if ((s(p, "plType").isEmpty() || s(p, "plType").equals(k.plType)) && ("1".equals(s(p, "isShowOther")) || !"3".equals(k.type)))
                    list.add(k);
            list.sort(Comparator.comparingDouble(k -> distance(num0(lat), num0(lng), k.latitude, k.longitude)));
            if ("02".equals(s(p, "type"))) list.removeIf(k -> st.free(k) == 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Park k : list.subList(0, (int) Math.min(list.size(), num(s(p, "limit"), list.size())))) rows.add(parkRow(k, lng, lat));
            return rows;
        });
        on("park/queryParkingLotByPlNo", p -> {
            Park k = park(s(p, "plNo"));
            Map<String, Object> row = parkRow(k, s(p, "longitude"), s(p, "latitude"));
            row.put("latitude", k.latitude);
            row.put("longitude", k.longitude);
            return row;
        });
        on("park/queryParkingLotsByParkName", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Park k : st.parks.values())
                if (!s(p, "parkName").isEmpty() && (k.name.contains(s(p, "parkName")) || k.address.contains(s(p, "parkName"))))
                    rows.add(parkRow(k, "", ""));
            return rows;
        });
        on("park/queryParkBerthMsgRes", p -> {
            user(p);
            Park k = park(s(p, "plNo"));
            java.util.Set<String> taken = st.occupied(k);
            List<Map<String, Object>> berths = new ArrayList<>();
            // isOccupy as BerthInfoAdapter reads it: "2" a free berth, "1" a taken one
            for (int i = 1; i <= k.berths; i++) berths.add(m("berthNo", berthNo(i), "isOccupy", taken.contains(berthNo(i)) ? "1" : "2"));
            Map<String, Object> page = pageOf(berths, p);
            int free = st.free(k);
            return m("plNo", k.pklNo, "allBerthNum", k.berths, "freeBerthNum", free, "occupyBerthNum", k.berths - free,
                    "berthList", page.get("dataList"), "pages", page.get("pages"));
        });
        on("push/sendFreeParkingSpace", p -> {
            double lng = num0(s(p, "localongitude")), lat = num0(s(p, "localatitude"));
            Park k = st.parks.get(s(p, "parkCode"));
            String content;
            if (k != null && st.free(k) > 0) {
                content = k.name + "当前剩余车位" + st.free(k) + "个";
            } else {
                Park best = null;
                for (Park c : st.parks.values())
                    if (st.free(c) > 0 && (best == null || distance(lat, lng, c.latitude, c.longitude) < distance(lat, lng, best.latitude, best.longitude)))
                        best = c;
                if (best == null) throw fail("附近暂无空闲车位");
                content = (k == null ? s(p, "parkName") : k.name) + "车位已满，为您推荐" + best.name + "，剩余车位" + st.free(best) + "个";
                k = best;
            }
            return m("msgTitle", "空闲车位提醒", "msgContent", content, "parkName", k.name, "parkCode", k.pklNo,
                    "latitude", String.valueOf(k.latitude), "longitude", String.valueOf(k.longitude), "idleberths", String.valueOf(st.free(k)),
                    "distanceMsg", distanceText(distance(lat, lng, k.latitude, k.longitude)));
        });
        on("appOrg/queryOrgInfoByOrgId", p -> {
            User u = user(p);
            Map<String, Object> org = new LinkedHashMap<>(st.seed.org);
            org.put("orgId", u.orgId);
            return org;
        });
        on("keyTopQrCodeInOutPark/noCarQRcodeInOutPark", p -> {
            String no = s(p, "parkingId");
            for (String key : List.of("lotId", "plNo", "parkCode")) if (no.isEmpty()) no = s(p, key);
            Park k = park(no);
            String carNumber = plate(s(p, "carNumber"));
            if (carNumber.isEmpty()) throw fail("车牌号不能为空");
            User u = st.owner(carNumber);
            if (u == null) u = st.byToken(p.get("token"));
            Order o = st.parked(carNumber, k.pklNo);
            if ("0".equals(s(p, "direction"))) {
                if (o != null) throw fail("车辆已在场内");
                o = st.enter(k, carNumber, s(p, "carNumberColor").isEmpty() ? "0" : s(p, "carNumberColor"));
                if (o == null) throw fail(k.name + "车位已满");
                st.msg(u, "1", "入场通知", carNumber + "于" + time(o.inTime) + "驶入" + k.name);
                return qrData(o, false);
            }
            if (o == null) throw fail("未查询到" + carNumber + "在" + k.name + "的在场记录");
            if (st.unpaid(o) > 0) return qrData(o, true);
            st.leave(o);
            st.msg(u, "1", "出场通知", carNumber + "于" + time(o.outTime) + "驶离" + k.name);
            return qrData(o, false);
        });

        // Parking orders, records and payment
        on("queryParkOrder/billQuery", p -> {
            User u = user(p);
            Order o = order(s(p, "orderId"));
            return billData(u, o, st.coupon(u, s(p, "cardNo")));
        });
        on("queryParkOrder/queryArrearageSta", p -> {
            User u = user(p);
            // The ids come as a JSON array (["a","b"]) or separated by commas.
            List<String> ids = Arrays.asList(s(p, "orderIds").replaceAll("[\\[\\]\"\\s]", "").split(","));
            Map<String, long[]> byCar = new LinkedHashMap<>();
            long total = 0;
            int count = 0;
            for (Order o : arrears(u)) {
                if (!s(p, "orderIds").isEmpty() && !ids.contains(o.orderId)) continue;
                long fee = st.unpaid(o);
                long[] car = byCar.computeIfAbsent(o.carNumber, x -> new long[2]);
                car[0]++;
                car[1] += fee;
                total += fee;
                count++;
            }
            List<Map<String, Object>> cars = new ArrayList<>();
            byCar.forEach((no, a) -> cars.add(m("carNumber", no, "arrearageNum", String.valueOf(a[0]), "arrearageTotalFee", String.valueOf(a[1]),
                    "arrearageActFee", String.valueOf(a[1]), "arrearageDiscFee", "0", "discDesc", "")));
            return m("arrearageTotalFee", total, "arrearageNum", count, "arrearageActFee", total, "carArrearages", cars);
        });
        Api records = p -> {
            User u = user(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : ordersOf(u, s(p, "carNumber"))) {
                String parkState = "4".equals(o.state) ? "20" : "10"; // "10" unpaid (parked or arrears), "20" paid
                if (s(p, "parkState").isEmpty() || s(p, "parkState").equals(parkState)) rows.add(record(o));
            }
            return pageOf(rows, p);
        };
        on("queryParkOrder/queryParkingRecordPageByCarNumbersForNewVersion", records);
        on("queryParkOrder/queryParkingRecordPageByCarNumbers", records);
        on("queryParkOrder/queryArrearageRecordPageByCarNumbers", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : arrears(user(p))) rows.add(record(o));
            return pageOf(rows, p);
        });
        on("home/queryArrearageIsExist", p -> m("isLogin", 1, "arrearageNum", arrears(user(p)).size()));
        on("queryParkOrder/queryOrderParkMsgByOrderId", p -> {
            user(p);
            Map<String, Object> row = record(order(s(p, "orderId")));
            row.putAll(m("picInUrl", "", "picOutUrl", "", "picUrls", List.of(), "orderIsShow", 1, "payTypeList", "1,2,5"));
            return row;
        });
        on("queryParkOrder/appDeleteParkOrder", p -> {
            User u = user(p);
            // The ids come as a JSON array (["a","b"], the bills' delete) or separated by commas.
            String ids = s(p, "orderIds").isEmpty() ? s(p, "orderId") : s(p, "orderIds").replaceAll("[\\[\\]\"\\s]", "");
            for (String id : ids.split(",")) {
                Order o = order(id.trim());
                if (!"4".equals(o.state)) throw fail("未完成的订单不能删除");
                o.hiddenFor.add(u.phone);
            }
            return null;
        });
        on("queryParkOrder/queryToPayOrderIdByCarNumber", p -> {
            String carNumber = plate(s(p, "carNumber"));
            for (Order o : st.orders.values())
                if (o.carNumber.equals(carNumber) && !"4".equals(o.state) && (s(p, "plNo").isEmpty() || o.pklNo.equals(s(p, "plNo"))))
                    return o.orderId;
            return "";
        });
        on("appAccountPay/accountPay", p -> {
            User u = user(p);
            if (!"5".equals(s(p, "payType"))) throw fail("该接口仅支持余额支付");
            String password = s(p, "backDeveloperCode");
            if (u.payPass.isEmpty()) throw fail("请先设置支付密码");
            if (password.isEmpty() ? !u.payPassChecked : !password.equals(u.payPass)) throw fail("支付密码错误");
            u.payPassChecked = false;
            st.payByBalance(u, billFor(u, p));
            return null;
        });
        on("appAccountPay/zeroPay", p -> {
            User u = user(p);
            Bill b = billFor(u, p);
            if (b.total - b.discount > 0) throw fail("订单金额不为0，请选择支付方式");
            st.settle(b, "0");
            return null;
        });
        on("appAccountPay/appApplyParkOut", p -> {
            User u = user(p);
            Bill b = billFor(u, p);
            long due = b.total - b.discount;
            if (u.directDebit != 1 || u.accts.get(5)[0] != 1) return new Reply("5005", "未开通无感支付，请选择支付方式", null);
            if (u.balance < due) return new Reply("5005", "余额不足，请选择其他支付方式", null);
            st.payByBalance(u, b);
            return new Reply("5000", "已通过余额无感支付" + yuan(due) + "元", null);
        });
        on("weixinpay/unifiedOrder", p -> weChat(wallet(p, "2"), p));
        on("alipay/appPay", p -> aliPay(wallet(p, "1"), p));

        // Balance, recharge, payment password and password-free accounts
        on("appAcctRecharge/getAccoutBalance", p -> m("acctBalance", String.valueOf(user(p).balance)));
        on("appAcctRecharge/queryAccountDetailsForPage", p -> pageOf(user(p).trans, p));
        on("appAcctRecharge/getAccountRechargeAmountPrivilege", p -> m("acctBalance", String.valueOf(user(p).balance),
                "reminder", "单次充值不超过" + yuan(st.seed.rechargeLimit) + "元", "privilegeDesc", "", "privilegeType", "0",
                "privilegeList", st.seed.rechargeOptions));
        on("appAcctRecharge/getParkCardByRechargeCard", p -> {
            user(p);
            for (Map<String, Object> c : st.seed.rechargeCards)
                if (s(p, "cardNo").equals(c.get("cardNo"))) {
                    Map<String, Object> row = new LinkedHashMap<>(c);
                    row.remove("cardSecret");
                    row.put("cardState", st.usedCodes.contains((String) c.get("cardNo")) ? 2 : 1);
                    return row;
                }
            throw fail("充值卡不存在");
        });
        on("appAcctRecharge/accountRechargeByRechargeCard", p -> {
            User u = user(p);
            for (Map<String, Object> c : st.seed.rechargeCards)
                if (s(p, "cardNo").equals(c.get("cardNo"))) {
                    String secret = (String) c.get("cardSecret");
                    if (!secret.isEmpty() && !secret.equals(s(p, "cardSecret"))) throw fail("卡密错误");
                    if (!st.usedCodes.add(s(p, "cardNo"))) throw fail("该充值卡已使用");
                    long fee = ((Number) c.get("totalFee")).longValue();
                    u.balance += fee;
                    st.trans(u, 5, "充值卡充值", fee);
                    st.settle(st.bill("recharge", u.phone, "充值卡充值", fee, 0), "7"); // a paid top-up (payType 7, IC card) to invoice
                    st.msg(u, "2", "充值成功", "充值卡充值" + yuan(fee) + "元，当前余额" + yuan(u.balance) + "元");
                    return null;
                }
            throw fail("充值卡不存在");
        });
        on("pettyPayment/resetPettyPayPass", p -> {
            User u = user(p);
            if (!s(p, "pettyPayPass").matches("\\d{6}")) throw fail("支付密码为6位数字");
            if (!s(p, "pettyPayPass").equals(s(p, "pettyPayPassCon"))) throw fail("两次输入的密码不一致");
            u.payPass = s(p, "pettyPayPass");
            return null;
        });
        on("pettyPayment/checkPettyPayPass", p -> {
            User u = user(p);
            if (u.payPass.isEmpty()) throw fail("请先设置支付密码");
            u.payPassChecked = u.payPass.equals(s(p, "pettyPayPass"));
            if (!u.payPassChecked) throw fail("支付密码错误");
            return null;
        });
        on("pettyPayment/openOrClose", p -> {
            User u = user(p);
            u.pettyPayState = "1".equals(s(p, "pettyPayState")) ? "1" : "0";
            if (!s(p, "pettyPayAmount").isEmpty()) u.pettyPayAmount = s(p, "pettyPayAmount");
            return null;
        });
        on("pettyPayment/getPettyPayAmountAndDesc", p -> {
            User u = user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (long a : st.seed.pettyPayAmounts)
                list.add(m("pettyPayAmount", String.valueOf(a), "pettyPayDesc", "单笔" + yuan(a) + "元以内免密支付",
                        "isSelected", String.valueOf(a).equals(u.pettyPayAmount)));
            return list;
        });
        on("acctNoSecret/getDirectDebitOpenOrClose", p -> user(p).directDebit);
        on("acctNoSecret/updateDirectDebitOpenOrClose", p -> {
            user(p).directDebit = "1".equals(s(p, "directDebitState")) ? 1 : 0;
            return null;
        });
        on("acctNoSecret/getAcctNoSecret", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<Integer, String> names = Map.of(1, "支付宝", 2, "微信", 3, "银联", 5, "余额");
            user(p).accts.forEach((t, a) -> list.add(m("acctType", t, "acctName", names.get(t), "isOpen", a[0], "acctOrder", String.valueOf(a[1]))));
            return list;
        });
        on("acctNoSecret/sortAcctNoSecret", p -> {
            User u = user(p);
            for (JsonObject j : jsonList(s(p, "sortList"))) {
                int[] a = u.accts.get((int) num(str(j, "acctType"), -1));
                if (a == null) throw fail("账户类型不存在");
                a[1] = (int) num(str(j, "acctOrder"), a[1]);
            }
            return true;
        });
        on("acctNoSecret/saveAcctNoSecretBindAcctType", p -> acct(p, 1));
        on("acctNoSecret/deleteAcctNoSecretBindAcctType", p -> acct(p, -1));

        // Member cards
        on("vipAreaCardRule/queryVipAreaCardByOrgId", p -> {
            user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (CardRule r : st.cardRules.values()) if ("area".equals(r.kind)) list.add(ruleData(r));
            return list;
        });
        on("vipAreaCardRule/queryVipAreaCardByCardType", p -> {
            user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (CardRule r : st.cardRules.values())
                if ("area".equals(r.kind) && (s(p, "cardType").isEmpty() || s(p, "cardType").equals(r.cardType))) list.add(ruleData(r));
            return list;
        });
        on("vipAreaCard/queryVipAreaCardByCardNo", p -> {
            user(p);
            return ruleData(rule(s(p, "cardNo")));
        });
        on("applyVipCard/queryVipCardInfoByPlNo", p -> {
            user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (CardRule r : st.cardRules.values()) if ("vip".equals(r.kind) && r.plNos.contains(s(p, "plNo"))) list.add(ruleData(r));
            return m("vipCardList", list);
        });
        on("parkvip/queryVipCardMsgByCardNo", p -> {
            user(p);
            CardRule r = rule(s(p, "cardNo"));
            return List.of(m("cardNo", r.cardNo, "discount", String.valueOf(appDiscount(r)), "actPrice", String.valueOf(r.price)));
        });
        on("applyVipCard/queryParkListForVipCard", p -> {
            user(p);
            List<String> nos = new ArrayList<>();
            for (CardRule r : st.cardRules.values()) if ("vip".equals(r.kind)) for (String no : r.plNos) if (!nos.contains(no)) nos.add(no);
            List<Map<String, Object>> all = parksOf(nos, s(p, "plName"));
            return m("parkList", all, "hotParkList", all.subList(0, Math.min(3, all.size())));
        });
        on("vipAreaCardRule/queryParkListByAreaCardNo", p -> {
            user(p);
            List<Map<String, Object>> all = parksOf(rule(s(p, "cardNo")).plNos, s(p, "plName"));
            return m("parkList", all, "hotParkList", all.subList(0, Math.min(3, all.size())));
        });
        on("vipAreaCard/validVipAreaCardBuyOrRenew", p -> {
            User u = user(p);
            CardRule r = rule(s(p, "cardNo"));
            if (car(u, s(p, "carNumber")) == null) throw fail("请先绑定车辆" + s(p, "carNumber"));
            if (num(s(p, "num"), 0) < 1) throw fail("购买数量至少为1");
            plNos(s(p, "plNos"), r);
            if (!s(p, "custCardNo").isEmpty() && u.cards.stream().noneMatch(c -> c.custCardNo.equals(s(p, "custCardNo")))) throw fail("会员卡不存在");
            return null;
        });
        on("vip/createVipCardOrder", p -> {
            User u = user(p);
            if ("2".equals(s(p, "optType"))) {
                // A renewal (optType 2) extends the card it names in cardCouponsId once it is paid.
                Bill b = renewBill(u, s(p, "cardCouponsId"), s(p, "num"), parseDate(s(p, "expDate")));
                return m("orderId", b.id, "orderFee", String.valueOf(b.total - b.discount), "carNumber", b.carNumber);
            }
            CardRule r = rule(s(p, "cardNo"));
            List<String> parks = s(p, "plNo").isEmpty() ? r.plNos : List.of(s(p, "plNo"));
            Bill b = cardBill(u, r, s(p, "carNumber"), (int) num(s(p, "num"), 1), parseDate(s(p, "effDate")), parseDate(s(p, "expDate")), plNos(String.join(",", parks), r));
            return m("orderId", b.id, "orderFee", String.valueOf(b.total - b.discount), "carNumber", b.carNumber);
        });
        on("areaVipCard/createVipAreaCardOrder", p -> {
            User u = user(p);
            if (!arrears(u).isEmpty()) return new Reply("5006", "您有未缴清的欠费订单，请先缴费", null);
            CardRule r = rule(s(p, "cardNo"));
            Bill b = cardBill(u, r, s(p, "carNumber"), (int) num(s(p, "cardBuyNum"), 1), parseDate(s(p, "effDate")), parseDate(s(p, "expDate")), plNos(s(p, "plNos"), r));
            return m("orderId", b.id, "orderActFee", String.valueOf(b.total - b.discount), "orderTotalFee", String.valueOf(b.total),
                    "orderDicountFee", String.valueOf(b.discount));
        });
        on("areaVipCard/renewVipAreaCardOrder", p -> {
            User u = user(p);
            Bill b = renewBill(u, s(p, "personCardNo"), s(p, "cardBuyNum"), parseDate(s(p, "expDate")));
            return m("orderId", b.id, "orderActFee", String.valueOf(b.total - b.discount), "orderTotalFee", String.valueOf(b.total),
                    "orderDicountFee", String.valueOf(b.discount));
        });
        on("vipAreaCard/queryVipAreaCardInfo", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Card c : user(p).cards) if ("1".equals(c.status) && "area".equals(c.rule.kind)) list.add(cardRow(c));
            return list;
        });
        on("parkvip/queryVipCardsByCustId", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Card c : user(p).cards)
                if ("1".equals(c.status) && "vip".equals(c.rule.kind)) {
                    Map<String, Object> row = cardRow(c);
                    row.put("effDate", day(c.effDate));
                    row.put("expDate", day(c.expDate));
                    list.add(row);
                }
            return list;
        });

        // Coupons and points
        on("couponRule/queryCouponRuleList", p -> {
            User u = user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (CouponRule r : st.couponRules.values())
                if (r.needIntegral > 0 && (s(p, "cardType").isEmpty() || s(p, "cardType").equals(r.cardType))) {
                    Map<String, Object> row = ruleRow(r);
                    row.put("currentIntegral", String.valueOf(u.score));
                    list.add(row);
                }
            return list;
        });
        on("integral/tradeIntegral4Coupon", p -> {
            User u = user(p);
            CouponRule r = st.couponRules.get(s(p, "cardNo"));
            if (r == null || r.needIntegral <= 0) throw fail("该券不可兑换");
            int count = (int) num(s(p, "tradeNum"), 0);
            if (count < 1) throw fail("兑换数量至少为1");
            if (u.score < r.needIntegral * count) throw fail("积分不足");
            long eff = 0, exp = 0;
            for (int i = 0; i < count; i++) {
                Store.Coupon c = st.grant(u, r);
                eff = c.begin;
                exp = c.end;
            }
            Map<String, Object> row = st.score(u, -r.needIntegral * count, "兑换" + r.cardName, m("couponRuleNo", r.cardNo, "effDate", eff, "expDate", exp));
            row.put("num", String.valueOf(count));
            return scoreCoupon(row);
        });
        on("integral/getCouponByScoreDetail", p -> {
            for (Map<String, Object> row : user(p).scores)
                if (s(p, "scoreDetailId").equals(row.get("id")) && row.containsKey("couponRuleNo")) return scoreCoupon(row);
            throw fail("兑换记录不存在");
        });
        on("integral/queryCustScoreDetail", p -> {
            long months = Map.of("1", 1L, "2", 3L, "3", 6L).getOrDefault(s(p, "timeType"), 0L);
            long from = months == 0 ? 0 : parseDate(day(now())) - months * 30 * 86_400_000L;
            Map<String, List<Map<String, Object>>> byMonth = new LinkedHashMap<>();
            for (Map<String, Object> row : user(p).scores)
                if ((long) row.get("createDate") >= from)
                    byMonth.computeIfAbsent(day((long) row.get("createDate")).substring(0, 7), x -> new ArrayList<>()).add(row);
            List<Map<String, Object>> list = new ArrayList<>();
            byMonth.forEach((month, rows) -> list.add(m("time", month, "dataList", rows)));
            return list;
        });
        on("score/queryCustScoreDetailNewVersion", p -> {
            long from = parseDate(s(p, "beginTime")), to = parseDate(s(p, "endTime"));
            if (to > 0 && s(p, "endTime").length() <= 10 && !s(p, "endTime").matches("\\d+")) to += 86_400_000L - 1;
            else if (to > 0 && !s(p, "endTime").matches("\\d+")) to += 999; // an end to the second takes in all of that second
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : user(p).scores) {
                long at = (long) row.get("createDate"), score = num((String) row.get("score"), 0);
                boolean kind = switch (s(p, "resourceBigType")) {
                    case "1" -> score >= 0;
                    case "2" -> score < 0;
                    default -> true;
                };
                if (kind && at >= from && (to == 0 || at <= to)) rows.add(row);
            }
            return pageOf(rows, p);
        });
        on("couponPerson/getCouponPerson", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Coupon c : user(p).coupons)
                if (!List.of("0", "1").contains(s(p, "isUesed")) || s(p, "isUesed").equals(c.used ? "1" : "0")) list.add(couponRow(c));
            return list;
        });
        on("couponPerson/getCouponPersonAvailable", p -> {
            long fee = num(s(p, "parkingFee"), 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Coupon c : user(p).coupons) if (usable(c) && fee >= c.rule.fullCutValue) list.add(couponRow(c));
            return list;
        });
        on("couponPerson/deleteCouponPerson", p -> {
            if (!user(p).coupons.removeIf(c -> c.id.equals(s(p, "id")) || c.id.equals(s(p, "cardNo")))) throw fail("优惠券不存在");
            return null;
        });
        on("couponPerson/bindingPersonCoupon", p -> {
            User u = user(p);
            String code = s(p, "cardNo").toUpperCase();
            String no = st.seed.couponCodes.get(code);
            if (no == null) throw fail("兑换码无效");
            if (!st.usedCodes.add(code)) throw fail("兑换码已使用");
            Store.Coupon c = st.grant(u, st.couponRules.get(no));
            st.msg(u, "3", "兑换成功", "获得" + c.rule.cardName + "，" + "有效期至" + dot(c.end));
            return null;
        });
        on("couponPerson/userPersoGetCouponAndOpen", p -> {
            // nobody logged in: the gift is there to log in for (isOpen 0, the "登录领取" popup)
            if (s(p, "token").isEmpty()) return m("isActivity", st.seed.activityGift.isEmpty() ? 0 : 1, "isOpen", 0, "tdCCouponRuleDTOs", List.of());
            User u = user(p);
            boolean first = !u.giftOpened && !st.seed.activityGift.isEmpty();
            List<Map<String, Object>> list = new ArrayList<>();
            if (first) {
                u.giftOpened = true;
                for (Store.Coupon c : gift(u, st.seed.activityGift)) {
                    Map<String, Object> row = couponRow(c);
                    row.put("extendReark", c.rule.cardContent);
                    row.put("validityMsg", "有效期至" + dot(c.end));
                    list.add(row);
                }
            }
            // a logged-in user who has had the gift is offered no more
            return m("isActivity", first ? 1 : 0, "isOpen", first ? 1 : 0, "tdCCouponRuleDTOs", list);
        });

        // Invoices
        on("invoice/queryCustInvoiceInfoList", p -> user(p).titles);
        Api saveTitle = p -> {
            User u = user(p);
            if (s(p, "name").isEmpty()) throw fail("发票抬头不能为空");
            Map<String, Object> row = null;
            for (Map<String, Object> t : u.titles) if (t.get("id").equals(s(p, "id"))) row = t;
            if (row == null && p.containsKey("id")) throw fail("发票抬头不存在");
            if (row == null) u.titles.add(row = m("id", "T" + st.next(), "custId", u.custId, "createDate", now(), "dataState", 1, "createEmpid", u.custId));
            for (String key : List.of("name", "invoiceType", "taxid", "bankName", "cardNo", "address", "phone", "email", "remark", "isDefault"))
                row.put(key, s(p, key));
            if ("1".equals(s(p, "isDefault"))) for (Map<String, Object> t : u.titles) if (t != row) t.put("isDefault", "0");
            return null;
        };
        on("invoice/insertCustInvoiceInfo", saveTitle);
        on("invoice/updateCustInvoiceInfo", saveTitle);
        on("invoice/deleteCustInvoiceInfoByID", p -> {
            if (!user(p).titles.removeIf(t -> t.get("id").equals(s(p, "id")))) throw fail("发票抬头不存在");
            return null;
        });
        on("invoice/queryRntPayOrderForInvoice", p -> {
            User u = user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Bill b : st.bills.values())
                if (b.phone.equals(u.phone) && "1".equals(b.state) && !b.invoiced) {
                    // invoiceType as GetTicketNewActivity sends it: "1" parking, "2" member cards, "3" top-ups.
                    String type = "park".equals(b.kind) ? "1" : "recharge".equals(b.kind) ? "3" : "2";
                    if (List.of("1", "2", "3").contains(s(p, "invoiceType")) && !type.equals(s(p, "invoiceType"))) continue;
                    list.add(m("rltOrderId", b.id, "plNo", b.plNo, "plName", b.plName, "carNumber", b.carNumber, "payType", b.payType,
                            "payOrderType", payOrderType(b), "orderActFee", String.valueOf(b.total - b.discount), "orderTotalFee", String.valueOf(b.total),
                            "orderDicountFee", String.valueOf(b.discount), "payFinishTime", b.payTime, "createDate", b.createTime,
                            "effectiveDate", b.card == null ? "" : day(b.card.effDate) + "至" + day(b.card.expDate)));
                }
            list.sort(Comparator.comparingLong(x -> -(long) x.get("payFinishTime")));
            return list;
        });
        on("invoice/openTicketForCustInvoiceHisInfo", p -> {
            User u = user(p);
            if (s(p, "custName").isEmpty()) throw fail("发票抬头不能为空");
            List<Map<String, Object>> details = new ArrayList<>();
            List<Bill> chosen = new ArrayList<>();
            long sum = 0;
            String id = "INV" + st.next();
            for (JsonObject j : jsonList(s(p, "orderList"))) {
                Bill b = st.bills.get(str(j, "rltOrderId"));
                if (b == null || !b.phone.equals(u.phone) || !"1".equals(b.state)) throw fail("订单不可开票");
                if (b.invoiced || chosen.contains(b)) throw fail("订单已开票");
                chosen.add(b);
                long fee = b.total - b.discount;
                sum += fee;
                details.add(m("id", (int) st.next(), "invoiceId", id, "orderId", b.id, "orderType", Integer.parseInt(payOrderType(b)),
                        "plName", b.plName, "plNo", b.plNo, "carNumber", b.carNumber, "orderActFee", fee, "orderPayedFee", fee,
                        "orderTotalFee", b.total, "orderDate", b.payTime, "createDate", now(), "dataState", 1));
            }
            if (chosen.isEmpty()) throw fail("请选择开票订单");
            chosen.forEach(b -> b.invoiced = true);
            u.invoices.add(0, m("invoiceId", id, "id", (int) st.next(), "custId", u.custId, "createDate", now(), "custName", s(p, "custName"),
                    "custTaxid", s(p, "custTaxid"), "custBankName", s(p, "custBankName"), "custCardNo", s(p, "custCardNo"),
                    "custAddress", s(p, "custAddress"), "custPhone", s(p, "custPhone"), "custEmail", s(p, "custEmail"),
                    "remark", s(p, "remark"), "invoiceType", s(p, "invoiceType"), "invoiceKind", s(p, "invoiceKind"),
                    "invoiceBigType", payOrderType(chosen.get(0)).charAt(0) + "00", "invoiceState", "2", "invoiceTotalFee", sum,
                    "invoiceUrl", base + "invoice/" + id, "servicePhone", st.seed.org.get("servicePhone"), "orgId", 1, "dataState", 1,
                    "custInvoiceHisDetailDTOList", details));
            // Nothing is mailed: this log line is all that happens, though the reply tells the
            // user the invoice goes to that address.
            log("invoice " + id + " of " + yuan(sum) + " yuan mailed to " + s(p, "custEmail"));
            return new Reply("0", "开票成功，电子发票将发送至" + s(p, "custEmail"), null);
        });
        on("invoice/queryCustInvoiceHistoryList", p -> user(p).invoices);
        on("invoice/resendInvoiceMail", p -> {
            for (Map<String, Object> inv : user(p).invoices)
                if (inv.get("invoiceId").equals(s(p, "invoiceId"))) {
                    // This is only logged, and no mail is sent again.
                    log("invoice " + inv.get("invoiceId") + " mailed again to " + inv.get("custEmail"));
                    return null;
                }
            throw fail("发票不存在");
        });

        // Messages, news and activities
        on("push/getLatestPushedMessages", p -> {
            Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
            Map<String, Integer> unread = new HashMap<>();
            for (Map<String, Object> row : user(p).messages) {
                String type = (String) row.get("msgType");
                latest.putIfAbsent(type, new LinkedHashMap<>(row));
                if ("0".equals(row.get("isRead"))) unread.merge(type, 1, Integer::sum);
            }
            latest.forEach((type, row) -> row.put("unReadNum", unread.getOrDefault(type, 0)));
            return new ArrayList<>(latest.values());
        });
        on("push/getPushedMessageDetailsNewVersion", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : user(p).messages)
                if (row.get("msgType").equals(s(p, "msgType"))) rows.add(row);
            Map<String, Object> page = pageOf(rows, p);
            rows.forEach(r -> r.put("isRead", "1"));
            return page;
        });
        on("push/deletePushedMessageDetails", p -> {
            user(p).messages.removeIf(r -> r.get("msgType").equals(s(p, "msgType")));
            return null;
        });
        on("msgPush/openOrClose", p -> {
            user(p).msgPushState = "1".equals(s(p, "msgPushState")) ? "1" : "0";
            return null;
        });
        on("appNews/queryAppNewsForPage", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> n : st.seed.news)
                rows.add(m("id", n.get("id"), "noticeTitle", n.get("noticeTitle"), "publishUnit", n.get("publishUnit"), "picAddress", "",
                        "jumpUrl", base + "news/" + n.get("id"), "modfiyDate", now() - ((Number) n.get("daysAgo")).longValue() * 86_400_000L));
            rows.sort(Comparator.comparing(r -> (Long) r.get("modfiyDate"), Comparator.reverseOrder()));
            return pageOf(rows, p);
        });
        Api activities = p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long today = parseDate(day(now()));
            for (Map<String, Object> a : st.seed.activities) {
                long begin = today + ((Number) a.get("beginDays")).longValue() * 86_400_000L, end = today + ((Number) a.get("endDays")).longValue() * 86_400_000L;
                boolean wanted = p.containsKey("jumpType") ? s(p, "jumpType").equals(a.get("jumpType"))
                        : s(p, "activityType").isEmpty() || num(s(p, "activityType"), 0) == ((Number) a.get("activityType")).longValue();
                if (wanted && begin <= now() && now() < end) {
                    Map<String, Object> row = new LinkedHashMap<>(a);
                    // a picture this server holds ("pic/...") is served from its own address
                    if (String.valueOf(a.get("url")).startsWith("pic/")) row.put("url", base + a.get("url"));
                    row.putAll(m("beginTime", begin, "endTime", end, "createDate", begin, "modfiyDate", begin, "dataState", 1,
                            "orgId", num(st.seed.org.get("orgId"), 0), "orgName", st.seed.org.get("orgName"), "isLogin", "0"));
                    list.add(row);
                }
            }
            return list;
        };
        on("activity/queryActivityListByJumpType", activities);
        on("activity/queryActivityListByOrgId", activities);

        // Feedback
        on("suggest/getFeedbackType", p -> st.seed.feedbackTypes);
        on("suggest/saveFeedbackAndSuggest", p -> {
            User u = user(p);
            if (s(p, "suggestDesc").isEmpty()) throw fail("内容不能为空");
            Map<String, Object> thread = null;
            for (Map<String, Object> t : u.suggests) if (t.get("id").equals(s(p, "suggestId"))) thread = t;
            String type = s(p, "feedbackCode"), name = "";
            for (Map<String, Object> t : st.seed.feedbackTypes) if (type.equals(t.get("code"))) name = (String) t.get("name");
            boolean fresh = thread == null;
            if (fresh) {
                u.suggests.add(0, thread = m("id", "F" + st.next(), "feedbackCode", type, "feedbackName", name,
                        "suggestDesc", s(p, "suggestDesc"), "createDate", now()));
            }
            Map<String, Object> entry = m("id", (int) st.next(), "suggestId", thread.get("id"), "createDate", now(), "userType", 1,
                    "userName", u.nickname, "userCode", u.custId, "suggestAnswer", s(p, "suggestDesc"), "dataState", 1);
            for (String key : List.of("suggestImgUrl1", "suggestImgUrl2", "suggestImgUrl3")) entry.put(key, s(p, key));
            u.replies.add(entry);
            if (fresh) {
                String answer = "您反馈的“" + (name.isEmpty() ? "问题" : name) + "”已收到，编号" + thread.get("id") + "，我们将在3个工作日内处理并在此回复。";
                u.replies.add(m("id", (int) st.next(), "suggestId", thread.get("id"), "createDate", now(), "userType", 2,
                        "userName", st.seed.org.get("orgName"), "suggestAnswer", answer, "dataState", 1));
                st.msg(u, "3", "意见反馈", answer);
            }
            return null;
        });
        on("suggest/queryTdCCustSuggestForAPP", p -> user(p).suggests);
        on("suggest/queryTdCCustSuggestDetail", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : user(p).replies) if (r.get("suggestId").equals(s(p, "suggestId"))) list.add(r);
            if (list.isEmpty()) throw fail("反馈不存在");
            return list;
        });

        // Business certification
        on("custBusiness/saveTdCCustBusiness", p -> {
            User u = user(p);
            List<String> missing = new ArrayList<>();
            for (String key : List.of("businessName", "businessLicenceNumber", "legalPersonName", "contactPhone"))
                if (s(p, key).isEmpty()) missing.add(key);
            List<String> pics = new ArrayList<>();
            for (JsonObject j : jsonList(s(p, "picPaths")))
                for (String key : j.keySet()) if (j.get(key).isJsonPrimitive()) pics.add(j.get(key).getAsString());
            boolean held = !pics.isEmpty() && pics.stream().allMatch(x -> st.files.containsKey(x.substring(x.lastIndexOf('/') + 1)));
            if (!held) missing.add("picPaths");
            Map<String, Object> row = m("id", (int) st.next(), "custId", u.custId, "createDate", now(), "picPaths", pics,
                    "examineState", missing.isEmpty() ? 2 : 3, "examineRemark", missing.isEmpty() ? "审核通过" : "资料不完整：" + String.join(",", missing));
            for (String key : List.of("businessType", "businessName", "businessLicenceNumber", "legalPersonName", "operatorName",
                    "contactPhone", "businessAddress", "businessCarNumber", "remark")) row.put(key, s(p, key));
            u.businesses.add(0, row);
            st.msg(u, "3", "商户认证", s(p, "businessName") + "：" + row.get("examineRemark"));
            return null;
        });
        on("custBusiness/queryTdCCustBusinessForPage", p -> pageOf(user(p).businesses, p));
    }
}
