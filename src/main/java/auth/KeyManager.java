/*
 * Fetches a symmetric key from a remote permit endpoint for the logged-in user, caches it in a
 * process-wide singleton, and uses it to encrypt and decrypt strings. fetchKey must succeed before
 * encrypt or decrypt do any work; until then both return null. The cipher transformation,
 * algorithm names and charset names all come from StringDecoder, which rebuilds its own key on
 * each call. The public entry points are synchronized on the one shared instance, so key fetching
 * and cipher use never overlap.
 */
package auth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.sdu.didi.openapi.DIOpenSDK;
import com.sdu.didi.openapi.utils.Utils;

import http.HttpUtil;
import user.UserSession;

import java.security.Key;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyManager {
    /**
     * Decoded once when the class loads, then shared by every Cipher this class creates.
     */
    public static final String cipherTransformation = StringDecoder.decode("");
    public static KeyManager instance;
    /**
     * One SecureRandom is reused for every cipher init. It is only serialized when reached through
     * the synchronized encrypt and decrypt.
     */
    public SecureRandom random = new SecureRandom();
    /**
     * The cached key stays null until fetchKey parses a reply. This class never refreshes or
     * clears it.
     */
    public String key;

    public synchronized static KeyManager getInstance() {
        if (instance == null) {
            instance = new KeyManager();
        }
        return instance;
    }

    /**
     * Returns the cached key without any network access when one is present. Otherwise, and only
     * for a logged-in session, it posts the openid, a timestamp, a nonce, the version and a sign,
     * then stores data.key. With no session, or when the reply is empty or unreadable, it returns
     * the current key, which may be null, and the next call tries again. The request runs while
     * the lock is held, so other callers of this instance wait for it.
     */
    public synchronized String fetchKey(Context context) {
        if (!TextUtils.isEmpty(key)) {
            return key;
        }
        Map<String, String> params = new HashMap<String, String>();
        SessionProvider sessionProvider = SessionProvider.getInstance();
        UserSession session = sessionProvider.getSession(context);
        if (session != null && session.isLoggedIn()) {
            params.put("openid", session.getOpenId());
            String time = Utils.getTimestamp();
            params.put("timestamp", time);
            String random = Utils.getRandomString(10);
            params.put("noncestr", random);
            params.put("version", Utils.getCurrentVersion());
            // The sign covers openid, time and random concatenated in that order with no
            // separator. The same values are also sent as separate params, which is why time and
            // random are reused here rather than generated again.
            String token = DIOpenSDK.getInstance().getSDKSign(session.getOpenId() + time + random);
            params.put("sign", token);
            String json = HttpUtil.postOrEmpty("https://api.xiaojukeji.com/v1/permit/pGetKey", params);
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    if (dataObj != null) {
                        // optString gives an empty string when data has no key, which leaves the
                        // cache empty so the next fetchKey retries.
                        key = dataObj.optString("key");
                    }
                    // errno is read after the key is stored, so a reply with data but no errno
                    // still keeps its key; the resulting JSONException is only printed.
                    int errno = jsonObject.getInt("errno");
                    DIOpenSDK.e(context, errno);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return key;
    }

    /**
     * Returns null when no key is cached, when data is null, or when any encoding or cipher step
     * throws. Callers must treat null as failure, as TokenStore.saveToken does.
     */
    public synchronized String encrypt(String data) {
        String result = null;
        if (!TextUtils.isEmpty(key)) {
            try {
                byte[] encrypted = encryptBytes(data.getBytes(StringDecoder.decode("")),
                        key.getBytes(StringDecoder.decode("")));
                result = new String(encrypted, StringDecoder.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Builds a fresh key spec and Cipher on every call. The method is not synchronized itself, so
     * calls are only serialized when they come through encrypt.
     */
    public final byte[] encryptBytes(byte[] data, byte[] key) throws Exception {
        SecretKey secretKey = new SecretKeySpec(key, StringDecoder.decode(""));
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);
        return cipher.doFinal(data);
    }

    /**
     * Mirrors encrypt: it returns null when no key is cached, on null input, or when any step
     * throws. One example is stored text that was produced under a different key.
     */
    public synchronized String decrypt(String data) {
        String result = null;
        if (!TextUtils.isEmpty(key)) {
            try {
                byte[] decrypted = decryptBytes(data.getBytes(StringDecoder.decode("")),
                        key.getBytes(StringDecoder.decode("")));
                result = new String(decrypted, StringDecoder.decode(""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same setup as encryptBytes, but in decrypt mode. The key and transformation must match those
     * used to encrypt, or doFinal throws.
     */
    public final byte[] decryptBytes(byte[] data, byte[] key) throws Exception {
        SecretKey secretKey = new SecretKeySpec(key, StringDecoder.decode(""));
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
        return cipher.doFinal(data);
    }

    /**
     * Decodes in two passes. It first decrypts an embedded Base64 value with the fixed key to
     * obtain a second key, then decrypts the Base64 input with that second key. Both keys are
     * rebuilt on every call, and any exception is swallowed, leaving the result empty.
     */
    public static class StringDecoder {
        public static String algorithm = "ARCFOUR";
        public static String secretKey = "gjEmShuxjLUi6PwE";

        public static String decode(String data) {
            String result = "";
            try {
                Cipher cipher = Cipher.getInstance(algorithm);
                Key kk = new SecretKeySpec(secretKey.getBytes(), algorithm);
                cipher.init(Cipher.DECRYPT_MODE, kk);
                byte[] keyBytes = Base64.decode("TwceKeGWuPjXMymsRgon4A==", Base64.DEFAULT);
                byte[] rawBytes = cipher.doFinal(keyBytes);
                // The same cipher is re-initialised with the derived key. This step must follow
                // the first doFinal, because that call's output is the key.
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rawBytes, algorithm));
                keyBytes = Base64.decode(data, Base64.DEFAULT);
                rawBytes = cipher.doFinal(keyBytes);

                // No charset is given, so the platform default decides how the bytes become text.
                result = new String(rawBytes);
            } catch (Exception e) {
            }
            return result;
        }
    }
}
