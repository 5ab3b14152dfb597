/*
 * Forwards every line to Log.d, so all output is at debug level.
 */
package log;

import android.util.Log;

/**
 * Debug log lines of the ride service's code.
 */
public class AppLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
