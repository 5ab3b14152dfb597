/*
 * Builds the objects the whole application uses. The Application itself serves as the Context, a
 * Store wraps the cookie DAO, and a UserCache is built on that context. Every HTTP client comes
 * from one helper that uses the same timeout for connect, read and write.
 */
package app.module;

import android.app.Application;
import android.content.Context;

import com.sysavex.tianshui.db.CookieDao;
import com.sysavex.tianshui.db.UserDao;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.data.DataCallback;
import app.data.UserCache;
import app.store.Store;

/**
 * Application-wide bindings: the context, the cookie store, the user cache and the three HTTP
 * clients. The clients share the Store as their cookie jar.
 */
public class AppModule {
  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  public Context provideContext() {
    return application;
  }

  public Store provideStore(CookieDao cookieDao) {
    return new Store(cookieDao);
  }

  public DataCallback provideCache(Context context, Store store, UserDao userDao) {
    return new UserCache(context);
  }

  public OkHttpClient provideOkHttp(Store store) {
    // The default and socket clients get 15 seconds for each phase; the remote client gets 30.
    return client(store, 15);
  }

  public OkHttpClient provideRemoteOkHttp(Store store) {
    return client(store, 30);
  }

  public OkHttpClient provideSocketOkHttp(Store store) {
    return client(store, 15);
  }

  /**
   * Each call builds a new client with its own connection pool and dispatcher, so clients from
   * different providers never share them.
   */
  private static OkHttpClient client(Store store, int timeoutSeconds) {
    return new OkHttpClient.Builder()
        .cookieJar(store)
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .build();
  }
}
