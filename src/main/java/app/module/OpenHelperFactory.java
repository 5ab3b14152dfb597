/*
 * Forms the first step of the database chain: on each get it takes the Context from its provider
 * and asks RepoModule for the open helper. A DaoMaster is then built from that helper. A null
 * helper throws in checkNotNullFromProvides instead of reaching the later steps.
 */
package app.module;

import android.content.Context;

import com.sysavex.tianshui.db.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RepoModule.provideOpenHelper().
 */
public final class OpenHelperFactory implements Factory<DaoMaster.DevBaseOpenHelper> {
  private final RepoModule module;
  private final Provider<Context> contextProvider;

  public OpenHelperFactory(RepoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoMaster.DevBaseOpenHelper get() {
    return Preconditions.checkNotNullFromProvides(module.provideOpenHelper(contextProvider.get()));
  }

  public static OpenHelperFactory create(RepoModule module, Provider<Context> contextProvider) {
    return new OpenHelperFactory(module, contextProvider);
  }
}
