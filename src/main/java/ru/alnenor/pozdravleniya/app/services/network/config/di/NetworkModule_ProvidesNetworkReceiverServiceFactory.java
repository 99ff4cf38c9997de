/*
 * Builds the NetworkReceiverService by calling the module's providesNetworkReceiverService with a
 * NetworkService taken from its provider. get delegates to the static provideInstance, which
 * resolves the dependency and then calls the null-checking proxy. create is a static alternative
 * to the constructor.
 */
package ru.alnenor.pozdravleniya.app.services.network.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class NetworkModule_ProvidesNetworkReceiverServiceFactory implements Factory<NetworkReceiverService> {
  private final NetworkModule module;

  private final Provider<NetworkService> networkServiceProvider;

  public NetworkModule_ProvidesNetworkReceiverServiceFactory(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NetworkReceiverService get() {
    return provideInstance(module, networkServiceProvider);
  }

  public static NetworkReceiverService provideInstance(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    // Since the module method constructs a new NetworkReceiverServiceImpl, each call returns a
    // fresh receiver service with its own needToRestart flag.
    return proxyProvidesNetworkReceiverService(module, networkServiceProvider.get());
  }

  public static NetworkModule_ProvidesNetworkReceiverServiceFactory create(NetworkModule module,
      Provider<NetworkService> networkServiceProvider) {
    return new NetworkModule_ProvidesNetworkReceiverServiceFactory(module, networkServiceProvider);
  }

  public static NetworkReceiverService proxyProvidesNetworkReceiverService(NetworkModule instance,
      NetworkService networkService) {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesNetworkReceiverService(networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
