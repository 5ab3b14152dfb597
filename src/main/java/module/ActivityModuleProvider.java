/*
 * Adapts an ActivityModule to a Dagger Factory: each get asks the module again and passes the
 * result through checkNotNullFromProvides, which throws NullPointerException when the module
 * returns null.
 */
package module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity held by an ActivityModule.
 */
public final class ActivityModuleProvider implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModuleProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }

  public static ActivityModuleProvider provideActivity(ActivityModule module) {
    return new ActivityModuleProvider(module);
  }
}
