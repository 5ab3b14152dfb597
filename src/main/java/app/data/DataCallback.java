/*
 * Defines the contract for the session store. Writes come in either as a token plus a phone or as
 * a whole profile, reads come back as maps keyed by field name, and several clear methods end the
 * session.
 */
package app.data;

import com.sysavex.tianshui.bean.UserInfoNowResponse;

import java.util.Map;

/**
 * The signed-in user's data on the phone, as the presenters keep it: the token and phone of a
 * login, the profile of user/queryUserInfo, and the clearing when the login ends or is refused.
 */
public interface DataCallback {

    /**
     * Keeps the session of a login: its token and the phone it was made with ("" when the login
     * was by a third-party account).
     */
    void saveToken(String token, String phone);

    /**
     * Gives a second entry point for saving a login's session, beside saveToken.
     */
    void saveLoginToken(String token, String phone);

    void saveUserInfo(UserInfoNowResponse.DataBean userInfo);

    void onSuccess(UserInfoNowResponse.DataBean userInfo);

    /**
     * Each of the three map getters returns the stored fields keyed by name.
     */
    Map<String, Object> getUserInfo();

    Map<String, Object> getData();

    Map<String, Object> getParams();

    /**
     * Forgets the user: the login ended, or the server refused the token (-10000/-10001).
     */
    void clear();

    void clearUserInfo();

    void onTokenInvalid();

    void onFinish();
}
