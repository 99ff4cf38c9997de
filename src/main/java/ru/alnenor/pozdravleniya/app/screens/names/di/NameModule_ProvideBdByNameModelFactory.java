/*
 * Builds a NameModel from three providers, the postcard API, the network service and the remote
 * config service, by handing their values to NameModule.provideBdByNameModel. get() delegates to
 * provideInstance, which resolves the providers and calls the static proxy, and the proxy turns a
 * null model into a NullPointerException. No model is stored in the factory, so every get()
 * produces whatever the module returns for freshly resolved dependencies.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameModule_ProvideBdByNameModelFactory implements Factory<NameModel> {
  private final NameModule module;

  // Its value reaches the module as the postCardApi parameter.
  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  // The remote config service is the third constructor argument of NameModel, after the API and
  // the network service.
  private final Provider<RemoteConfigService> frcServiceProvider;

  public NameModule_ProvideBdByNameModelFactory(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public NameModel get() {
    return provideInstance(module, apiProvider, networkServiceProvider, frcServiceProvider);
  }

  public static NameModel provideInstance(NameModule module, Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // The providers are queried in declaration order (API, network, remote config), once each per
    // call, so a provider that creates new objects yields new ones for every model.
    return proxyProvideBdByNameModel(module, apiProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
  }

  public static NameModule_ProvideBdByNameModelFactory create(NameModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Only stores the module and providers; no dependency is requested here.
    return new NameModule_ProvideBdByNameModelFactory(module, apiProvider, networkServiceProvider, frcServiceProvider);
  }

  public static NameModel proxyProvideBdByNameModel(NameModule instance, PostcardApi postCardApi,
      NetworkService networkService, RemoteConfigService frcService) {
    // A null model from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideBdByNameModel(postCardApi, networkService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
