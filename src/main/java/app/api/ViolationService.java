/*
 * Wraps a Retrofit client for the violation server. The constructor builds ViolationApi on the
 * given OkHttpClient, and each query method forwards to it, moving the subscription onto the
 * background scheduler. No observeOn is applied, so results arrive on that background thread
 * unless the caller switches threads. Callers receive raw response text and parse it themselves.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;

import app.config.ApiConfig;
import app.schedulers.SchedulerUtils;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The violation lookup, like ParkApi for the parking server: builds ViolationApi once and hands
 * back each reply as its raw JSON text, read on the background scheduler.
 */
public class ViolationService {
    /**
     * Public and non-final, but assigned only in the constructor.
     */
    public ViolationApi api;

    public ViolationService(OkHttpClient okHttpClient) {
        // Only the scalars converter is registered, so ViolationApi responses can be read as
        // String or primitive types, not parsed into beans.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(ApiConfig.VIOLATION_BASE_URL)
                .build();
        api = retrofit.create(ViolationApi.class);
    }

    /**
     * The cities the lookup covers, with the car details each of them asks for.
     */
    public Observable<String> queryCities() {
        // The request is sent with an empty parameter map.
        return api.queryCities(new HashMap<>()).subscribeOn(SchedulerUtils.background());
    }

    public Observable<String> queryViolations(Map<String, String> params) {
        // The Retrofit observable is cold, so the HTTP call starts only on subscription;
        // subscribeOn makes that happen on the background scheduler.
        return api.queryViolations(params).subscribeOn(SchedulerUtils.background());
    }

    /**
     * The same query as queryViolations, under the name ViolationPresenter calls.
     */
    public Observable<String> queryViolation(Map<String, String> params) {
        return queryViolations(params);
    }
}
