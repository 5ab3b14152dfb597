/*
 * On each get, fetches the context, the store and the user DAO from their providers, in that
 * order, and passes them to AppModule.provideCache. Every get yields a fresh cache object, because
 * provideCache constructs a new one on each call. If the module returns null,
 * checkNotNullFromProvides throws.
 */
package app.module;

import android.content.Context;

import com.sysavex.tianshui.db.UserDao;

import app.data.DataCallback;
import app.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.provideCache().
 */
public final class CacheFactory implements Factory<DataCallback> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Store> storeProvider;
  private final Provider<UserDao> userDaoProvider;

  public CacheFactory(AppModule module, Provider<Context> contextProvider, Provider<Store> storeProvider, Provider<UserDao> userDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public DataCallback get() {
    return Preconditions.checkNotNullFromProvides(module.provideCache(contextProvider.get(), storeProvider.get(), userDaoProvider.get()));
  }

  public static CacheFactory create(AppModule module, Provider<Context> contextProvider, Provider<Store> storeProvider, Provider<UserDao> userDaoProvider) {
    return new CacheFactory(module, contextProvider, storeProvider, userDaoProvider);
  }
}
