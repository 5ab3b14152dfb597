// Stand-in for the QQ connect SDK (com.tencent.tauth), which is not served (no QQ app here): a sign-in
// answers on the main thread as the QQ app does once the user agrees, with the openid of the setting
// qq.openid and a new access token; without that setting it answers cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private String accessToken;
    private String expiresIn;
    private String openId;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        String openid = System.getProperty("qq.openid", "");
        if (openid.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
            return;
        }
        try {
            JSONObject answer = new JSONObject().put("ret", 0).put("openid", openid)
                    .put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .put("expires_in", "7776000");
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This always answers false, since login here answers by a posted callback. The QQ SDK hands
     * the activity result to the listener and returns whether it did.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
