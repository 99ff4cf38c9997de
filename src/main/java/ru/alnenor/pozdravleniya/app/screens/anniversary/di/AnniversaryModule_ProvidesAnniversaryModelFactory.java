/*
 * Dagger factory for the AnniversaryModel binding. On each get() it pulls a PostcardApi and a
 * NetworkService from their providers and hands both to the module's providesAnniversaryModel. The
 * factory keeps no instance, so every call yields a new model. The static create and proxy methods
 * let callers build the factory or call the module directly.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class AnniversaryModule_ProvidesAnniversaryModelFactory implements Factory<AnniversaryModel> {
  private final AnniversaryModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public AnniversaryModule_ProvidesAnniversaryModelFactory(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AnniversaryModel get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static AnniversaryModel provideInstance(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    // Both providers are resolved on every call, api first and then the network service, before
    // the module method runs.
    return proxyProvidesAnniversaryModel(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static AnniversaryModule_ProvidesAnniversaryModelFactory create(AnniversaryModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    return new AnniversaryModule_ProvidesAnniversaryModelFactory(module, apiProvider, networkServiceProvider);
  }

  public static AnniversaryModel proxyProvidesAnniversaryModel(AnniversaryModule instance,
      PostcardApi api, NetworkService networkService) {
    // A null result from the module throws NullPointerException with this message, instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.providesAnniversaryModel(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
