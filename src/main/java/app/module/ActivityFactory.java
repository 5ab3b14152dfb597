/*
 * Returns the module's activity on each get by calling provideActivity again.
 * checkNotNullFromProvides throws if the module returns null, so consumers never receive a null
 * Activity.
 */
package app.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.ActivityModule2;

/**
 * Factory for the activity held by an ActivityModule2.
 */
public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule2 module;

  public ActivityFactory(ActivityModule2 module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNullFromProvides(module.provideActivity());
  }

  public static ActivityFactory create(ActivityModule2 module) {
    return new ActivityFactory(module);
  }
}
