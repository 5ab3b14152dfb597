/*
 * Supplies the PoiDao to Dagger: it asks its provider for a DaoSession and passes it to
 * RepoModule.providePoiDao, which returns the POI DAO of that session.
 */
package app.module;

import com.sysavex.tianshui.db.DaoSession;
import com.sysavex.tianshui.db.PoiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RepoModule.providePoiDao().
 */
public final class PoiDaoFactory implements Factory<PoiDao> {
  private final RepoModule module;
  private final Provider<DaoSession> sessionProvider;

  public PoiDaoFactory(RepoModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PoiDao get() {
    // Nothing is cached here. Each get asks the provider again, and checkNotNullFromProvides
    // throws if the module returns null instead of injecting it.
    return Preconditions.checkNotNullFromProvides(module.providePoiDao(sessionProvider.get()));
  }

  public static PoiDaoFactory create(RepoModule module, Provider<DaoSession> sessionProvider) {
    return new PoiDaoFactory(module, sessionProvider);
  }
}
