/*
 * Sends one getUserInfo call through LocalServer and checks both ends: the request path, the token
 * and common parameters in the JSON body, the sign, and the parsing of the reply. The sign is
 * recomputed here without the production code: the body minus sign, in key order through the
 * TreeMap, with blank values skipped, each key followed by its value, wrapped in SIGN_KEY on both
 * sides and hashed with MD5.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysavex.tianshui.bean.UserInfoNowResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import app.config.ApiCommonParams;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ParkApiTest {

    static {
        // Backend.start runs once, when the class loads, before any test method.
        Backend.start();
    }

    @Test
    public void userInfoCallIsSignedAndItsEnvelopeParsed() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        LocalServer.reply = "{\"code\":\"0\",\"message\":\"ok\",\"data\":{\"totalScore\":\"12\",\"passwordExits\":null}}";

        UserInfoNowResponse response = new ParkApi(LocalServer.client()).getUserInfo(context, "tok-1").blockingFirst();

        assertEquals("/user/queryUserInfo", LocalServer.lastPath);
        Map<String, String> body = new Gson().fromJson(LocalServer.lastBody,
                new TypeToken<TreeMap<String, String>>() { }.getType());
        assertEquals("tok-1", body.get("token"));
        assertTrue(body.keySet().containsAll(ApiCommonParams.getCommonParams(context).keySet()));
        String sign = body.remove("sign");
        StringBuilder signed = new StringBuilder(ApiCommonParams.SIGN_KEY);
        for (Map.Entry<String, String> e : body.entrySet()) {
            if (!e.getValue().trim().isEmpty()) {
                signed.append(e.getKey()).append(e.getValue());
            }
        }
        signed.append(ApiCommonParams.SIGN_KEY);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8));
        // %032X prints the digest as 32 uppercase hex digits, keeping the leading zeros that a
        // plain BigInteger string would drop.
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sign);

        assertEquals("0", response.getCode());
        assertEquals("12", response.getData().getTotalScore());
        // The reply carried null for passwordExits, and parsing must turn it into an empty string.
        assertEquals("", response.getData().getPasswordExits());
    }
}
