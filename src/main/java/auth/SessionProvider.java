/*
 * A single shared provider. Every getSession call reads "openid" from PrefsStore again and wraps
 * it in a new UserSession, so a changed id shows up on the next call.
 */
package auth;

import android.content.Context;

import prefs.PrefsStore;
import user.UserSession;

/**
 * Gives the ride service's session, from the open id kept in PrefsStore.
 */
public class SessionProvider {
    private static final SessionProvider instance = new SessionProvider();

    public static SessionProvider getInstance() {
        return instance;
    }

    public UserSession getSession(Context context) {
        return new UserSession(PrefsStore.get(context, "openid", ""));
    }
}
