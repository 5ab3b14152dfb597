/*
 * Plays a vibration pattern once or cancels it, fetching the system Vibrator from the given
 * context on each call.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

/**
 * Vibrates in a pattern (off/on durations in ms), once.
 */
public class VibrateUtils2 {

    public static void vibrate(Context context, long[] pattern) {
        // A repeat index of -1 plays the pattern once. Values alternate off then on, so {0, 300}
        // vibrates at once for 300 ms.
        vibrator(context).vibrate(pattern, -1);
    }

    public static void cancel(Context context) {
        vibrator(context).cancel();
    }

    public static void cancelVibrate(Context context) {
        cancel(context);
    }

    private static Vibrator vibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
