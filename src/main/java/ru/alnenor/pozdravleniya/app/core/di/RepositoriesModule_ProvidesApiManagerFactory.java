/*
 * Builds the ApiManager that the API repository factories in this package request through
 * Provider<ApiManager>. It passes an OkHttpClient and a RemoteConfigService, each read from its
 * Provider when get() runs, to RepositoriesModule.providesApiManager and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class RepositoriesModule_ProvidesApiManagerFactory implements Factory<ApiManager> {
  private final RepositoriesModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RemoteConfigService> frcProvider;

  private RepositoriesModule_ProvidesApiManagerFactory(RepositoriesModule module,
      Provider<OkHttpClient> clientProvider, Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.frcProvider = frcProvider;
  }

  @Override
  public ApiManager get() {
    // The client is resolved before remote config; this class keeps no instance, so each call
    // builds through the module again.
    return providesApiManager(module, clientProvider.get(), frcProvider.get());
  }

  public static RepositoriesModule_ProvidesApiManagerFactory create(RepositoriesModule module,
      Provider<OkHttpClient> clientProvider, Provider<RemoteConfigService> frcProvider) {
    return new RepositoriesModule_ProvidesApiManagerFactory(module, clientProvider, frcProvider);
  }

  public static ApiManager providesApiManager(RepositoriesModule instance, OkHttpClient client,
      RemoteConfigService frc) {
    // A null ApiManager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiManager(client, frc));
  }
}
