/*
 * Turns a DaoMaster into the DaoSession that the cookie DAO is drawn from. Each get takes a master
 * from the provider and passes it to RepoModule.provideDaoSession. The chain runs context, open
 * helper, master, session, DAO, and a null at this step throws before any DAO is made.
 */
package app.module;

import com.sysavex.tianshui.db.DaoMaster;
import com.sysavex.tianshui.db.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RepoModule.provideDaoSession().
 */
public final class DaoSessionFactory implements Factory<DaoSession> {
  private final RepoModule module;
  private final Provider<DaoMaster> daoMasterProvider;

  public DaoSessionFactory(RepoModule module, Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    return Preconditions.checkNotNullFromProvides(module.provideDaoSession(daoMasterProvider.get()));
  }

  public static DaoSessionFactory create(RepoModule module, Provider<DaoMaster> daoMasterProvider) {
    return new DaoSessionFactory(module, daoMasterProvider);
  }
}
