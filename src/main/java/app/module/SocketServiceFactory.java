/*
 * Supplies the WeChatAuthApi that DataModule.provideSocketService builds on the OkHttpClient
 * returned by this factory's provider. Which client that is depends on how the provider is bound.
 */
package app.module;

import okhttp3.OkHttpClient;

import app.api.WeChatAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DataModule.provideSocketService().
 */
public final class SocketServiceFactory implements Factory<WeChatAuthApi> {
  private final DataModule module;
  private final Provider<OkHttpClient> clientProvider;

  public SocketServiceFactory(DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WeChatAuthApi get() {
    // The client is fetched before the module runs, so an error while building the client surfaces
    // here. A null service throws through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideSocketService(clientProvider.get()));
  }

  public static SocketServiceFactory create(DataModule module, Provider<OkHttpClient> clientProvider) {
    return new SocketServiceFactory(module, clientProvider);
  }
}
