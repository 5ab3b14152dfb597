/*
 * Hands out AppModule's Application as the Context on each get. It is the same object every time,
 * and a null would throw instead of being passed on.
 */
package app.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppModule.provideContext().
 */
public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }
}
