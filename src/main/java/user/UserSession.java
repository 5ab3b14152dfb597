/*
 * Holds an open id fixed at construction; isLoggedIn is true only for an id that is neither null
 * nor empty, since TextUtils.isEmpty covers both.
 */
package user;

import android.text.TextUtils;

/**
 * The signed-in user of the ride service, known by the open id it was given.
 */
public class UserSession {
    private final String openId;

    public UserSession(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(openId);
    }
}
