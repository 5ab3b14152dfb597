/*
 * Supplies the parameters every request starts from and the keys the network code reads. The keys
 * are read once, when the class loads, from system properties, and each falls back to its built-in
 * default when its property is unset. getCommonParams builds a fresh map holding the device id and
 * the current time in milliseconds, and callers extend that map before signing.
 */
package app.config;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters every signed request carries, and the keys the requests are signed and sent with.
 * The sign key is a setting read at start (system property {@code parking.signKey}), shared with the
 * server.
 */
public class ApiCommonParams {

    public static final String SIGN_KEY = System.getProperty("parking.signKey", "parking-local-sign-key");

    public static final String WX_SECRET = System.getProperty("parking.wxSecret", "YOUR_WECHAT_APP_SECRET");

    public static final String QQ_APP_ID = System.getProperty("parking.qqAppId", "YOUR_QQ_APP_ID");

    /** Set when a navigation starts, so that only one runs at a time. */
    public static boolean naviStarted;

    /** A new map each call: the callers add their own keys and the sign. */
    public static Map<String, String> getCommonParams(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", getDeviceId(context));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so deviceId is never null in the map.
        return id == null ? "" : id;
    }
}
