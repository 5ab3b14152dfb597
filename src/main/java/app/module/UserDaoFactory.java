/*
 * Supplies the UserDao by passing the DaoSession from its provider to RepoModule.provideUserDao,
 * which returns the user DAO of that session.
 */
package app.module;

import com.sysavex.tianshui.db.DaoSession;
import com.sysavex.tianshui.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RepoModule.provideUserDao().
 */
public final class UserDaoFactory implements Factory<UserDao> {
  private final RepoModule module;
  private final Provider<DaoSession> sessionProvider;

  public UserDaoFactory(RepoModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserDao get() {
    // The DAO belongs to whatever session the provider hands out. If the module returns null,
    // checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(module.provideUserDao(sessionProvider.get()));
  }

  public static UserDaoFactory create(RepoModule module, Provider<DaoSession> sessionProvider) {
    return new UserDaoFactory(module, sessionProvider);
  }
}
