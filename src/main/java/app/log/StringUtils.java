/*
 * Provides a blank-string test for text that may be null.
 */
package app.log;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isBlank(String string) {
        // isEmpty runs first, so trim is never called on null; the last check catches
        // whitespace-only strings such as "  ".
        return TextUtils.isEmpty(string)
                || string.equals("\n")
                || string.equals("\t")
                || TextUtils.isEmpty(string.trim());
    }
    public static void emit(String string, boolean newLine) {
    }
}
