/*
 * Creates the three remote clients, each on an OkHttpClient supplied by the caller. The violation
 * and park APIs are built directly on that client, while the WeChat auth API is built through
 * Retrofit.
 */
package app.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.ParkApi;
import app.api.ViolationService;
import app.api.WeChatAuthApi;

/**
 * The remote services, each on its own HTTP client.
 */
public class DataModule {
  /** WeChat's OAuth host; a setting, so that a run can point it elsewhere. */
  public static final String WX_API_BASE_URL =
      System.getProperty("parking.wxApiBaseUrl", "https://api.weixin.qq.com/");

  public ViolationService provideLocalService(OkHttpClient client) {
    return new ViolationService(client);
  }

  public ParkApi provideApiService(OkHttpClient client) {
    return new ParkApi(client);
  }

  public WeChatAuthApi provideSocketService(OkHttpClient client) {
    // Retrofit rejects a base URL that does not end in "/", so a property value without it makes
    // this call throw. Responses are parsed with Gson, and the RxJava 3 adapter lets the
    // interface's methods return Rx types.
    return new Retrofit.Builder()
        .baseUrl(WX_API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(WeChatAuthApi.class);
  }
}
