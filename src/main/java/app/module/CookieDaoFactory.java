/*
 * Turns the DAO session into the cookie DAO. Each get first obtains a DaoSession from its
 * provider, then asks RepoModule for the CookieDao. AppModule.provideStore takes that DAO to build
 * the cookie Store, and a null result from the module throws.
 */
package app.module;

import com.sysavex.tianshui.db.CookieDao;
import com.sysavex.tianshui.db.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RepoModule.provideCookieDao().
 */
public final class CookieDaoFactory implements Factory<CookieDao> {
  private final RepoModule module;
  private final Provider<DaoSession> sessionProvider;

  public CookieDaoFactory(RepoModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CookieDao get() {
    return Preconditions.checkNotNullFromProvides(module.provideCookieDao(sessionProvider.get()));
  }

  public static CookieDaoFactory create(RepoModule module, Provider<DaoSession> sessionProvider) {
    return new CookieDaoFactory(module, sessionProvider);
  }
}
