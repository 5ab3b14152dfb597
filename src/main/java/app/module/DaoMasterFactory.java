/*
 * Forms the middle step of the database chain: an open helper from the provider goes into
 * RepoModule.provideDaoMaster, and the resulting master is the input DaoSessionFactory expects.
 * Each get asks the helper provider again before building, and a null result throws.
 */
package app.module;

import com.sysavex.tianshui.db.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RepoModule.provideDaoMaster().
 */
public final class DaoMasterFactory implements Factory<DaoMaster> {
  private final RepoModule module;
  private final Provider<DaoMaster.DevBaseOpenHelper> helperProvider;

  public DaoMasterFactory(RepoModule module, Provider<DaoMaster.DevBaseOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public DaoMaster get() {
    return Preconditions.checkNotNullFromProvides(module.provideDaoMaster(helperProvider.get()));
  }

  public static DaoMasterFactory create(RepoModule module, Provider<DaoMaster.DevBaseOpenHelper> helperProvider) {
    return new DaoMasterFactory(module, helperProvider);
  }
}
