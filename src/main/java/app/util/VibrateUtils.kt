/*
 * Runs one vibration of millis milliseconds on the system Vibrator. The companion forwards to one
 * shared instance, which @JvmField exposes to Java as a static field.
 */
package app.util

import android.content.Context
import android.os.Vibrator

/**
 * Vibrates once for the given milliseconds.
 */
class VibrateUtils {

    fun vibrate(context: Context, millis: Long) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(millis)
    }

    companion object {
        @JvmField
        val vibrator = VibrateUtils()

        fun vibrate(context: Context, millis: Long) = vibrator.vibrate(context, millis)
    }
}
