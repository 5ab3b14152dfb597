/*
 * Writes msg at debug level under the tag LogUtils.
 */
package app.util;

import android.util.Log;

public class LogUtils {

    public static void log(String msg) {
        Log.d("LogUtils", msg);
    }
}
