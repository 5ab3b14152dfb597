/*
 * Stores strings in the app-private preferences file NAME; put uses apply, so the disk write
 * happens in the background while get in the same process sees the new value at once.
 */
package prefs;

import android.content.Context;

/**
 * String values kept in the ride service's own preferences file.
 */
public class PrefsStore {
    private static final String NAME = "ride_prefs";

    public static String get(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
