/*
 * Hands Dagger a second OkHttpClient, the one AppModule.provideSocketOkHttp builds from the Store
 * its provider gives. It is a separate binding from the remote client, although both are built
 * from a Store.
 */
package app.module;

import okhttp3.OkHttpClient;

import app.store.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AppModule.provideSocketOkHttp().
 */
public final class SocketOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;
  private final Provider<Store> storeProvider;

  public SocketOkHttpFactory(AppModule module, Provider<Store> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the Store anew and builds again through the module. A null result throws
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSocketOkHttp(storeProvider.get()));
  }

  public static SocketOkHttpFactory create(AppModule module, Provider<Store> storeProvider) {
    return new SocketOkHttpFactory(module, storeProvider);
  }
}
