/*
 * Supplies the Store, the cookie jar the OkHttp clients are built with. It comes from
 * AppModule.provideStore and the CookieDao given by its provider, so cookies go to the table that
 * DAO reads and writes.
 */
package app.module;

import com.sysavex.tianshui.db.CookieDao;

import app.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.provideStore().
 */
public final class StoreFactory implements Factory<Store> {
  private final AppModule module;
  private final Provider<CookieDao> cookieDaoProvider;

  public StoreFactory(AppModule module, Provider<CookieDao> cookieDaoProvider) {
    this.module = module;
    this.cookieDaoProvider = cookieDaoProvider;
  }

  @Override
  public Store get() {
    // Calls the module on every get. A null Store throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideStore(cookieDaoProvider.get()));
  }

  public static StoreFactory create(AppModule module, Provider<CookieDao> cookieDaoProvider) {
    return new StoreFactory(module, cookieDaoProvider);
  }
}
