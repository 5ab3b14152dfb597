/*
 * Reads and writes two SharedPreferences files, reached through user(context) and app(context).
 * The static methods open the file anew on each call, while an instance keeps the APP file in
 * prefs and offers typed get and put on it. Many methods are alternate names that delegate to one
 * implementation, so they always read and write the same key. Every write uses apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's preferences. The signed-in user's session (token, phone and the profile that
 * user/queryUserInfo returns, kept by app.data.UserCache) lives in the USER file and goes with a
 * logout; everything else (payment hand-off, dialogs, histories) lives in the APP file.
 */
public class AppUtils2 {

    /**
     * These are the file names passed to getSharedPreferences. Renaming one starts an empty file
     * and leaves the old values unread.
     */
    public static final String USER = "user";
    public static final String APP = "app";

    public static final String KEY_TOKEN = "token";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_CUST_ID = "KEY_custId";
    public static final String KEY_ORG_ID = "orgId";
    public static final String KEY_SERVICE_PHONE = "servicePhone";

    public static final String KEY_PAY_PAGE = "KEY_payPage";
    public static final String KEY_ORDER_ID = "KEY_orderId";
    public static final String KEY_OPT_TYPE = "KEY_optType";
    public static final String KEY_DIRECT_PAY = "KEY_directPay";
    public static final String KEY_ACTIVITY_DIALOG_DATE = "KEY_activityDialogDate";
    public static final String KEY_FIRST_START = "KEY_firstStart";

    /**
     * The constructor sets this to the APP file. The instance methods below read and write only
     * this object.
     */
    public SharedPreferences prefs;

    public AppUtils2(Context context) {
        prefs = app(context);
    }

    public static SharedPreferences user(Context context) {
        return context.getSharedPreferences(USER, Context.MODE_PRIVATE);
    }

    public static SharedPreferences app(Context context) {
        return context.getSharedPreferences(APP, Context.MODE_PRIVATE);
    }

    /**
     * Gives an empty string when no token is stored.
     */
    public static String getToken(Context context) {
        return user(context).getString(KEY_TOKEN, "");
    }

    /**
     * The user is known to the server by the session token alone, so this is the token.
     */
    public static String getUserId(Context context) {
        return getToken(context);
    }

    public static boolean isLogin(Context context) {
        // Signed in means a non-empty token. TextUtils.isEmpty treats null and "" alike, so a
        // cleared token reads as signed out.
        return !TextUtils.isEmpty(getToken(context));
    }

    public static boolean getLoginFlag(Context context) {
        return isLogin(context);
    }

    public static boolean isLoggedIn(Context context) {
        return isLogin(context);
    }

    public static String getOrgId(Context context) {
        return user(context).getString(KEY_ORG_ID, "");
    }

    public static String getPhone(Context context) {
        return user(context).getString(KEY_PHONE, "");
    }

    public static String getUserPhone(Context context) {
        return getPhone(context);
    }

    public static String getPhoneNumber(Context context) {
        return getPhone(context);
    }

    public static String getServicePhone(Context context) {
        return user(context).getString(KEY_SERVICE_PHONE, "");
    }

    /**
     * The user's profile as it was last loaded (isPettyPayPass, pettyPayState, openAcctType...).
     */
    public static Map<String, String> getUserInfo(Context context) {
        // Every entry of the USER file is copied, token and phone included. Each value becomes
        // text through String.valueOf, so a stored boolean true gives "true" and an int 3 gives
        // "3".
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, ?> entry : user(context).getAll().entrySet()) {
            map.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // A new map is built on each call, so changing it writes nothing back to the preferences.
        return map;
    }

    public static Map<String, String> getAccountInfo(Context context) {
        return getUserInfo(context);
    }

    public static Map<String, String> getIntentParams(Context context) {
        return getUserInfo(context);
    }

    public static Map<String, String> getPettyPayInfo(Context context) {
        return getUserInfo(context);
    }

    /**
     * Which page started a WeChat payment ("order" for a parking order, "card" for a card), read
     * by the WeChat pay result screen.
     */
    public static void saveOrderKey(Context context, String page) {
        // Stored in the APP file, where getPayPage reads it back. getPayPage gives "" until this
        // is first called.
        app(context).edit().putString(KEY_PAY_PAGE, page).apply();
    }

    public static void saveOrderType(Context context, String page) {
        saveOrderKey(context, page);
    }

    public static void saveOrderKind(Context context, String page) {
        saveOrderKey(context, page);
    }

    public static void savePayOrderType(Context context, String page) {
        saveOrderKey(context, page);
    }

    public static String getPayPage(Context context) {
        return app(context).getString(KEY_PAY_PAGE, "");
    }

    public static void saveOrderId(Context context, String orderId) {
        app(context).edit().putString(KEY_ORDER_ID, orderId).apply();
    }

    public static void savePayOrderId(Context context, String orderId) {
        saveOrderId(context, orderId);
    }

    public static void saveOptType(Context context, String optType) {
        app(context).edit().putString(KEY_OPT_TYPE, optType).apply();
    }

    public static void savePayOptType(Context context, String optType) {
        saveOptType(context, optType);
    }

    /**
     * Written under KEY_DIRECT_PAY, the key that isDirectPay reads, so the two form one flag that
     * defaults to false.
     */
    public static void saveIsArrearageDiscount(Context context, boolean arrearageDiscount) {
        app(context).edit().putBoolean(KEY_DIRECT_PAY, arrearageDiscount).apply();
    }

    public static boolean isDirectPay(Context context) {
        return app(context).getBoolean(KEY_DIRECT_PAY, false);
    }

    /**
     * Gives an empty string until saveActivityDialogDate first runs. The date is kept as the text
     * given, with no parsing.
     */
    public static String getActivityDialogDate(Context context) {
        return app(context).getString(KEY_ACTIVITY_DIALOG_DATE, "");
    }

    public static void saveActivityDialogDate(Context context, String date) {
        app(context).edit().putString(KEY_ACTIVITY_DIALOG_DATE, date).apply();
    }

    public static void setFirstStart(Context context, boolean firstStart) {
        // The instance getBoolean reads the same APP file, so getBoolean(KEY_FIRST_START, true)
        // sees this value.
        app(context).edit().putBoolean(KEY_FIRST_START, firstStart).apply();
    }

    /**
     * Chooses the editor call from the value's runtime class. Boolean and Integer keep their
     * types, and anything else is stored as text, so a Long 5 becomes "5" and null becomes "null".
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Gives an empty string for an absent key, like the static getters.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Gives 0 when the key is absent. If the key holds text (for example, written by put with a
     * Long), SharedPreferences throws ClassCastException here.
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
