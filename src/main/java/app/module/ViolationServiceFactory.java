/*
 * Supplies the ViolationService, which DataModule.provideLocalService builds on the OkHttpClient
 * from this factory's provider. The module method's name differs from the type it returns.
 */
package app.module;

import okhttp3.OkHttpClient;

import app.api.ViolationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DataModule.provideLocalService().
 */
public final class ViolationServiceFactory implements Factory<ViolationService> {
  private final DataModule module;
  private final Provider<OkHttpClient> clientProvider;

  public ViolationServiceFactory(DataModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ViolationService get() {
    // Each get fetches a client and calls the module again. A null service throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideLocalService(clientProvider.get()));
  }

  public static ViolationServiceFactory create(DataModule module, Provider<OkHttpClient> clientProvider) {
    return new ViolationServiceFactory(module, clientProvider);
  }
}
