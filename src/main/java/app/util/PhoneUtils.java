/*
 * Checks phone numbers against an anchored pattern. Null is rejected before matching, and matches
 * needs the whole string, so "12345678901" passes but the same digits with a trailing space fail.
 */
package app.util;

import java.util.regex.Pattern;

public class PhoneUtils {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }
}
