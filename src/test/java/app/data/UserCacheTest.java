/*
 * Drives UserCache only through its DataCallback interface and reads the effects back through
 * AppUtils2 and the cache's own getters: no login before anything is saved, every saved value
 * readable after saveLoginToken and onSuccess, and all of it gone after onFinish.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.bean.UserInfoNowResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class UserCacheTest {

    @Test
    public void loginIsKeptUntilTheSessionEnds() {
        Context context = ApplicationProvider.getApplicationContext();
        DataCallback cache = new UserCache(context);
        assertFalse(AppUtils2.isLogin(context));

        cache.saveLoginToken("tok-1", "13800000000");
        UserInfoNowResponse.DataBean info = new UserInfoNowResponse.DataBean();
        info.setCustId("c-7");
        info.setOrgId("org-3");
        info.setIsPettyPayPass("0");
        cache.onSuccess(info);

        assertTrue(AppUtils2.isLogin(context));
        assertEquals("tok-1", AppUtils2.getToken(context));
        // getUserId returns the token, not the customer id that was set on the data.
        assertEquals("tok-1", AppUtils2.getUserId(context));
        assertEquals("13800000000", cache.getData().get("phone"));
        assertEquals("org-3", AppUtils2.getOrgId(context));
        assertEquals("0", AppUtils2.getUserInfo(context).get("isPettyPayPass"));
        // The customer id comes back from getParams under the key KEY_custId.
        assertEquals("c-7", cache.getParams().get("KEY_custId"));

        cache.onFinish();

        assertFalse(AppUtils2.isLogin(context));
        // A cleared token reads back as an empty string, not null.
        assertEquals("", AppUtils2.getToken(context));
        assertTrue(AppUtils2.getUserInfo(context).isEmpty());
    }
}
