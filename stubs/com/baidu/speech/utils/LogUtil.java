// Stand-in for the Baidu speech SDK's LogUtil, which is not served: writes to the log.
package com.baidu.speech.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
