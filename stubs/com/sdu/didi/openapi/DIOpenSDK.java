package com.sdu.didi.openapi;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Plain stand-in for the Didi open SDK's entry point (a ride-hailing service that can't be had here):
 * registration is kept, the ride page is not shown, only logged.
 */
public class DIOpenSDK {
    private static final String TAG = "DIOpenSDK";
    private static final DIOpenSDK instance = new DIOpenSDK();
    private static String appId;
    private static MapLocationType mapType;

    public enum MapLocationType { GAODE, BAIDU, TENCENT }

    public static DIOpenSDK getInstance() {
        return instance;
    }

    /**
     * Only the app id is kept, for the log line, while the Didi SDK registers the app with both id
     * and secret.
     */
    public static void registerApp(Context context, String appId, String secret) {
        DIOpenSDK.appId = appId;
    }

    public static void setMapSdkType(MapLocationType type) {
        mapType = type;
    }

    public static void showDDPage(Context context, HashMap<String, String> params) {
        Log.i(TAG, "no Didi service here; page for " + appId + " (" + mapType + ") not shown: " + params);
    }

    /** Takes the server's error number; the stand-in only logs it. */
    public static void e(Context context, int errno) {
        Log.i(TAG, "errno " + errno);
    }

    /** No signing service here: an empty sign. */
    public String getSDKSign(String data) {
        return "";
    }
}
