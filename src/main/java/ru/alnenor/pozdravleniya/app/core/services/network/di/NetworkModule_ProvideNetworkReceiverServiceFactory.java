/*
 * Supplies a NetworkReceiverService to Dagger by passing a NetworkService from its provider into
 * NetworkModule.provideNetworkReceiverService. The factory is built only through create. get looks
 * up the NetworkService afresh on each call and keeps nothing itself, while the static method
 * serves callers that already hold the service.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class NetworkModule_ProvideNetworkReceiverServiceFactory implements Factory<NetworkReceiverService> {
  private final NetworkModule module;

  private final Provider<NetworkService> networkServiceProvider;

  private NetworkModule_ProvideNetworkReceiverServiceFactory(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NetworkReceiverService get() {
    return provideNetworkReceiverService(module, networkServiceProvider.get());
  }

  public static NetworkModule_ProvideNetworkReceiverServiceFactory create(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    return new NetworkModule_ProvideNetworkReceiverServiceFactory(module, networkServiceProvider);
  }

  public static NetworkReceiverService provideNetworkReceiverService(NetworkModule instance,
      NetworkService networkService) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the receiver's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkReceiverService(networkService));
  }
}
