/*
 * Hands Dagger the OkHttpClient that AppModule.provideRemoteOkHttp builds from the Store (the
 * cookie jar) given by its provider. The module and the provider are fixed at construction, and
 * create is the static form of the constructor.
 */
package app.module;

import okhttp3.OkHttpClient;

import app.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.provideRemoteOkHttp().
 */
public final class RemoteOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;
  private final Provider<Store> storeProvider;

  public RemoteOkHttpFactory(AppModule module, Provider<Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public OkHttpClient get() {
    // If the module returns a null client, checkNotNullFromProvides throws rather than letting
    // null be injected.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteOkHttp(storeProvider.get()));
  }

  public static RemoteOkHttpFactory create(AppModule module, Provider<Store> storeProvider) {
    return new RemoteOkHttpFactory(module, storeProvider);
  }
}
