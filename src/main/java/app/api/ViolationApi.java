/*
 * Declares two violation endpoints that send their parameters as URL query strings and return the
 * raw response as a String for the caller to parse. The leading slash makes Retrofit resolve each
 * path against the base URL's host, dropping any path the base URL carries.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ViolationApi {

    //查询
    @POST("/wz/query")
    @Headers({"Content-Type: application/json"})
    Observable<String> queryViolations(@QueryMap Map<String, String> params);

    //城市
    @POST("/wz/citys")
    @Headers({"Content-Type: application/json"})
    Observable<String> queryCities(@QueryMap Map<String, String> params);

}
