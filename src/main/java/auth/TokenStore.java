/*
 * Keeps the app token in memory and in preferences under app_token, storing it there only in the
 * form KeyManager.encrypt produces. Reads fall back from memory to preferences. A save writes
 * preferences before updating memory, so the cache never holds a token that was not persisted.
 * Everything depends on KeyManager already holding its key: without it, reads of a stored value
 * return null and saves fail.
 */
package auth;

import android.content.Context;
import android.text.TextUtils;

import prefs.PrefsStore;

public class TokenStore {
    /**
     * The plain-text token is cached after a successful read or save, and set back to null by
     * clearToken.
     */
    public String token;
    public static TokenStore instance;

    public synchronized static TokenStore getInstance() {
        if (instance == null) {
            instance = new TokenStore();
        }
        return instance;
    }

    /**
     * A stored value is decrypted only when the cache is empty. If decryption returns null, this
     * method returns null and tries again on the next call, because nothing was cached.
     */
    public synchronized String getToken(Context context) {
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        String saved = PrefsStore.get(context, "app_token", "");
        if (!TextUtils.isEmpty(saved)) {
            token = KeyManager.getInstance().decrypt(saved);
        }
        return token;
    }

    /**
     * Returns false and changes nothing when the token is empty or when encryption yields nothing.
     */
    public synchronized boolean saveToken(Context context, String token) {
        boolean result = false;
        if (!TextUtils.isEmpty(token)) {
            KeyManager keyManager = KeyManager.getInstance();
            String saved = keyManager.encrypt(token);
            if (!TextUtils.isEmpty(saved)) {
                PrefsStore.put(context, "app_token", saved);
                this.token = token;
                result = true;
            }
        }
        return result;
    }

    public synchronized void clearToken(Context context) {
        this.token = null;
        // Writes an empty string rather than removing the entry; getToken and hasToken both treat
        // an empty entry as absent.
        PrefsStore.put(context, "app_token", "");
    }

    /**
     * Checks only the stored entry, not the cache. It can therefore report true while getToken
     * returns null because KeyManager has no key.
     */
    public synchronized boolean hasToken(Context context) {
        return !TextUtils.isEmpty(PrefsStore.get(context, "app_token", ""));
    }
}
