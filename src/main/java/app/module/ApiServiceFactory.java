/*
 * Builds a ParkApi on every get. It first pulls an OkHttpClient from the provider, then hands that
 * client to DataModule.provideApiService. Whether the client is shared depends on how that
 * provider is scoped, and a null result from the module throws instead of being returned.
 */
package app.module;

import okhttp3.OkHttpClient;

import app.api.ParkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DataModule.provideApiService().
 */
public final class ApiServiceFactory implements Factory<ParkApi> {
  private final DataModule module;
  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceFactory(DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ParkApi get() {
    return Preconditions.checkNotNullFromProvides(module.provideApiService(clientProvider.get()));
  }

  public static ApiServiceFactory create(DataModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }
}
