/*
 * Dagger factory that runs NoNetworkManagerModule's provideNoNetworkManager method. get() reads
 * the receiver service provider and builds a new manager on every call, so any reuse comes from
 * whatever wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.services.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NoNetworkManager;

public final class NoNetworkManagerModule_ProvideNoNetworkManagerFactory implements Factory<NoNetworkManager> {
  private final NoNetworkManagerModule module;

  private final Provider<NetworkReceiverService> networkReceiverServiceProvider;

  /**
   * Private, so instances come only through create.
   */
  private NoNetworkManagerModule_ProvideNoNetworkManagerFactory(NoNetworkManagerModule module,
      Provider<NetworkReceiverService> networkReceiverServiceProvider) {
    this.module = module;
    this.networkReceiverServiceProvider = networkReceiverServiceProvider;
  }

  @Override
  public NoNetworkManager get() {
    // The provider is read again on each get, not cached.
    return provideNoNetworkManager(module, networkReceiverServiceProvider.get());
  }

  public static NoNetworkManagerModule_ProvideNoNetworkManagerFactory create(
      NoNetworkManagerModule module,
      Provider<NetworkReceiverService> networkReceiverServiceProvider) {
    return new NoNetworkManagerModule_ProvideNoNetworkManagerFactory(module, networkReceiverServiceProvider);
  }

  public static NoNetworkManager provideNoNetworkManager(NoNetworkManagerModule instance,
      NetworkReceiverService networkReceiverService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNoNetworkManager(networkReceiverService));
  }
}
