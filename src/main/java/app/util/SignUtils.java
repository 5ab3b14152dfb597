/*
 * Builds request signatures. signParams sorts the parameter names and concatenates each name with
 * its value when that value is not blank. In hmac mode it computes an HMAC keyed with the secret.
 * In any other mode it computes MD5 over the text with the secret appended, and also prepended
 * when the mode is "md5". The result is returned as uppercase hex. Security exceptions from the
 * JCA calls are rethrown as IOException.
 */
package app.util;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {

/**
 * 字节数组转为大写16进制字符串
 */
public static String bytesToHex(byte[] raw) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < raw.length; ++i) {
        // Masking with 0xFF stops sign extension, so byte -1 gives "FF" instead of a negative
        // value. A single digit is padded, so 10 gives "0A".
        String str = Integer.toHexString(raw[i] & 0xFF);
        if (str.length() == 1) {
            builder.append("0");
        }
        builder.append(str.toUpperCase());
    }
    return builder.toString();
}

/**
 * hmac加密
 */
public static byte[] hmacDigest(String str, String key) throws IOException {
    try {
        SecretKey secret = new SecretKeySpec(key.getBytes("utf-8"), "hmac");
        Mac mac = Mac.getInstance(secret.getAlgorithm());
        mac.init(secret);
        return mac.doFinal(str.getBytes("utf-8"));
    } catch (GeneralSecurityException gse) {
        throw new IOException(gse.toString());
    }
}

/**
 * MD5单向加密
 *
 */
public static byte[] md5Bytes(String str) throws IOException {
    return md5(str.getBytes("utf-8"));
}

/**
 * MD5单向加密
 *
 */
public static byte[] md5(byte[] raw) throws IOException {
    try {
        java.security.MessageDigest md5 = MessageDigest
                .getInstance("MD5");
        return md5.digest(raw);
    } catch (GeneralSecurityException gse) {
        throw new IOException(gse.toString());
    }
}

public static boolean isNotBlank(String str) {
    int strLen;
    // Null, empty and all-whitespace strings count as blank.
    if (str == null || (strLen = str.length()) == 0) {
        return false;
    }
    for (int i = 0; i < strLen; i++) {
        if (!Character.isWhitespace(str.charAt(i))) {
            return true;
        }
    }
    return false;
}



/**
 * 签名
 *
 */
public static String signParams(Map<String, String> params, String secret,
                                String signAlg) throws IOException {
    String[] keys = params.keySet().toArray(new String[0]);
    // Sorting the names makes the signed text independent of the map's iteration order.
    Arrays.sort(keys);

    StringBuilder tmpSign = new StringBuilder();

    if ("md5".equals(signAlg)) {
        tmpSign.append(secret);
    }

    for (String key : keys) {
        String value = params.get(key);
        // Blank values are skipped along with their names, so {b=2, a=1, c=" "} contributes
        // "a1b2".
        if (isNotBlank(value)) {
            tmpSign.append(key);
            tmpSign.append(value);
        }
    }

    byte[] signBytes;
    // Any signAlg other than "hmac" goes to the MD5 path and gets the secret appended.
    if ("hmac".equals(signAlg)) {
        signBytes = hmacDigest(tmpSign.toString(), secret);
    } else {
        signBytes = md5Bytes(tmpSign.append(secret).toString());
    }

    return bytesToHex(signBytes);
}


}
