/*
 * Stores the session in the SharedPreferences that AppUtils2.user returns, so anything AppUtils2
 * reads sees the same values. Many interface methods are aliases: the save variants all go to
 * saveToken or saveUserInfo, the three getters all return getUserInfo, and every clear variant
 * wipes the whole preferences file.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils2;

/**
 * DataCallback on the preferences that AppUtils2 reads: the user's session and profile, one key a
 * field.
 */
public class UserCache implements DataCallback {
    public Context context;

    public UserCache(Context context) {
        this.context = context;
    }

    @Override
    public void saveToken(String token, String phone) {
        // Puts both keys in one editor and applies them together, so the token is never stored
        // without its phone.
        AppUtils2.user(context).edit().putString(AppUtils2.KEY_TOKEN, token).putString(AppUtils2.KEY_PHONE, phone).apply();
    }

    @Override
    public void saveLoginToken(String token, String phone) {
        saveToken(token, phone);
    }

    @Override
    public void saveUserInfo(UserInfoNowResponse.DataBean userInfo) {
        SharedPreferences.Editor editor = AppUtils2.user(context).edit();
        // Serialises the bean with Gson and stores each top-level field as a string under its JSON
        // name; Gson leaves null fields out of the tree, and a nested object or array field would
        // make getAsString throw.
        for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(userInfo).getAsJsonObject().entrySet()) {
            editor.putString(field.getKey(), field.getValue().getAsString());
        }
        // Writes custId again under KEY_CUST_ID, whatever key the loop above used for it.
        editor.putString(AppUtils2.KEY_CUST_ID, userInfo.getCustId());
        editor.apply();
    }

    @Override
    public void onSuccess(UserInfoNowResponse.DataBean userInfo) {
        saveUserInfo(userInfo);
    }

    @Override
    public Map<String, Object> getUserInfo() {
        // Returns a copy, so callers can change the map without touching what AppUtils2 returned.
        return new HashMap<>(AppUtils2.getUserInfo(context));
    }

    @Override
    public Map<String, Object> getData() {
        return getUserInfo();
    }

    @Override
    public Map<String, Object> getParams() {
        return getUserInfo();
    }

    @Override
    public void clear() {
        // Wipes every key in the user preferences, token and profile alike, not only the keys this
        // class wrote.
        AppUtils2.user(context).edit().clear().apply();
    }

    @Override
    public void clearUserInfo() {
        clear();
    }

    @Override
    public void onTokenInvalid() {
        clear();
    }

    @Override
    public void onFinish() {
        clear();
    }
}
