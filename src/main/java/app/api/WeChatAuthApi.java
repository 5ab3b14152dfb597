/*
 * Retrofit declaration for the OAuth token exchange; the reply is converted to WXAccess by
 * whichever converter the creating Retrofit has.
 */
package app.api;

import com.sysavex.tianshui.bean.WXAccess;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat's OAuth service: exchanges the code of a WeChat sign-in for the user's openid.
 */
public interface WeChatAuthApi {

    /**
     * The path is relative, so it resolves against that Retrofit's base URL, and each argument
     * becomes a query parameter.
     */
    @GET("sns/oauth2/access_token")
    Observable<WXAccess> getAccessToken(@Query("appid") String appId, @Query("secret") String secret,
                                        @Query("code") String code, @Query("grant_type") String grantType);
}
