/*
 * Supplies a ConfigRequest to the dependency graph by calling NetModule.adRequest with a
 * PostcardApi and a NetworkService. get() passes the stored module and providers to
 * provideInstance. provideInstance resolves both providers and hands the results to
 * proxyAdRequest, which calls the module and refuses a null result. The static methods let a
 * caller that already holds the dependencies skip building a factory object.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.util.requests.ConfigRequest;

public final class NetModule_AdRequestFactory implements Factory<ConfigRequest> {
  private final NetModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public NetModule_AdRequestFactory(
      NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ConfigRequest get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static ConfigRequest provideInstance(NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    // Java evaluates arguments left to right, so the PostcardApi provider is resolved before the
    // NetworkService provider, and a failure in the first stops the second from running.
    return proxyAdRequest(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static NetModule_AdRequestFactory create(NetModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new NetModule_AdRequestFactory(module, apiProvider, networkServiceProvider);
  }

  public static ConfigRequest proxyAdRequest(NetModule instance, PostcardApi api,
      NetworkService networkService) {
    // checkNotNull throws a NullPointerException with this message if adRequest returns null, so
    // consumers never receive a null ConfigRequest.
    return Preconditions.checkNotNull(
        instance.adRequest(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
