package com.sdu.didi.openapi.utils;

import android.os.Build;

import java.security.SecureRandom;

/**
 * Plain stand-in for the Didi SDK's utilities (not served).
 */
public class Utils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String getCurrentVersion() {
        return "0";
    }

    /** Whether the system has the thread pool executor for tasks (API 11 and later). */
    public static boolean d() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
