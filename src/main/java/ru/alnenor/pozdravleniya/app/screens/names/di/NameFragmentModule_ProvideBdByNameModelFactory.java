/*
 * Supplies the names-screen NameModel to the Dagger graph by pulling an ApiNamesRepository, a
 * FireStoreNamesRepository, a NetworkService and a RemoteConfigService from their providers and
 * handing them to NameFragmentModule.provideBdByNameModel. The static create method is the only
 * way to build the factory, since the constructor is private. The static provideBdByNameModel
 * method holds the actual module call, so it can also be used directly with ready instances. get()
 * itself keeps nothing between calls and asks the module again each time, so any reuse of one
 * model depends on how the graph wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;

public final class NameFragmentModule_ProvideBdByNameModelFactory implements Factory<NameModel> {
  private final NameFragmentModule module;

  private final Provider<ApiNamesRepository> apiNamesRepositoryProvider;

  private final Provider<FireStoreNamesRepository> fireStoreNamesRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Stores the module and the four providers unchanged; nothing is resolved until get() runs.
   */
  private NameFragmentModule_ProvideBdByNameModelFactory(NameFragmentModule module,
      Provider<ApiNamesRepository> apiNamesRepositoryProvider,
      Provider<FireStoreNamesRepository> fireStoreNamesRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiNamesRepositoryProvider = apiNamesRepositoryProvider;
    this.fireStoreNamesRepositoryProvider = fireStoreNamesRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public NameModel get() {
    // Each call resolves all four dependencies anew, in this argument order, before the module is
    // invoked.
    return provideBdByNameModel(module, apiNamesRepositoryProvider.get(), fireStoreNamesRepositoryProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
  }

  public static NameFragmentModule_ProvideBdByNameModelFactory create(NameFragmentModule module,
      Provider<ApiNamesRepository> apiNamesRepositoryProvider,
      Provider<FireStoreNamesRepository> fireStoreNamesRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new NameFragmentModule_ProvideBdByNameModelFactory(module, apiNamesRepositoryProvider, fireStoreNamesRepositoryProvider, networkServiceProvider, frcServiceProvider);
  }

  public static NameModel provideBdByNameModel(NameFragmentModule instance,
      ApiNamesRepository apiNamesRepository, FireStoreNamesRepository fireStoreNamesRepository,
      NetworkService networkService, RemoteConfigService frcService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideBdByNameModel(apiNamesRepository, fireStoreNamesRepository, networkService, frcService));
  }
}
