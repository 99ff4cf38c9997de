/*
 * Supplies ConfigRequest instances to Dagger by delegating to NetModule.providesConfigRequest.
 * Four providers feed it: a NetworkService, an ApiConfigsRepository, a FireStoreConfigsRepository
 * and a RemoteConfigService. Instances come only from create, which stores the module and the
 * providers. get then resolves each provider and passes the values through the static
 * providesConfigRequest, which callers already holding the four instances can also use directly. A
 * null from the module method is turned into an exception rather than handed out.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.configs.ApiConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.FireStoreConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;

public final class NetModule_ProvidesConfigRequestFactory implements Factory<ConfigRequest> {
  private final NetModule module;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ApiConfigsRepository> apiConfigsRepositoryProvider;

  private final Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider;

  /**
   * Supplies the RemoteConfigService that is passed on as the frc argument of the module method.
   */
  private final Provider<RemoteConfigService> frcProvider;

  private NetModule_ProvidesConfigRequestFactory(NetModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<ApiConfigsRepository> apiConfigsRepositoryProvider,
      Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider,
      Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.apiConfigsRepositoryProvider = apiConfigsRepositoryProvider;
    this.fireStoreConfigsRepositoryProvider = fireStoreConfigsRepositoryProvider;
    this.frcProvider = frcProvider;
  }

  /**
   * Keeps no ConfigRequest between calls: every get resolves all four providers again, left to
   * right from networkService to frc, and calls the module method anew.
   */
  @Override
  public ConfigRequest get() {
    return providesConfigRequest(module, networkServiceProvider.get(), apiConfigsRepositoryProvider.get(), fireStoreConfigsRepositoryProvider.get(), frcProvider.get());
  }

  public static NetModule_ProvidesConfigRequestFactory create(NetModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<ApiConfigsRepository> apiConfigsRepositoryProvider,
      Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider,
      Provider<RemoteConfigService> frcProvider) {
    return new NetModule_ProvidesConfigRequestFactory(module, networkServiceProvider, apiConfigsRepositoryProvider, fireStoreConfigsRepositoryProvider, frcProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a ConfigRequest returned from here is never null.
   */
  public static ConfigRequest providesConfigRequest(NetModule instance,
      NetworkService networkService, ApiConfigsRepository apiConfigsRepository,
      FireStoreConfigsRepository fireStoreConfigsRepository, RemoteConfigService frc) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfigRequest(networkService, apiConfigsRepository, fireStoreConfigsRepository, frc));
  }
}
