/*
 * Adds one to the type to get the android.util.Log priority: type 1 becomes 2 (VERBOSE) and type 6
 * becomes 7 (ASSERT).
 */
package app.log.printer;

import android.util.Log;

/**
 * Logger's types 1 to 6 (verbose to assert) to logcat.
 */
public final class LogcatPrinter {

    public static void print(int type, String tag, String msg) {
        Log.println(type + 1, tag, msg);
    }
}
