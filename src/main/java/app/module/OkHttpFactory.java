/*
 * Supplies AppModule's default 15-second client: on each get it pulls the Store from its provider
 * and calls provideOkHttp. Because provideOkHttp builds a new client on every call, repeated gets
 * yield separate clients unless the binding is scoped.
 */
package app.module;

import okhttp3.OkHttpClient;

import app.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.provideOkHttp().
 */
public final class OkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;
  private final Provider<Store> storeProvider;

  public OkHttpFactory(AppModule module, Provider<Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttp(storeProvider.get()));
  }

  public static OkHttpFactory create(AppModule module, Provider<Store> storeProvider) {
    return new OkHttpFactory(module, storeProvider);
  }
}
