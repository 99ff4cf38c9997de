/*
 * Builds an AnniversaryModel by drawing one value from each of four providers and passing them, in
 * this order, to the module: the two anniversary repositories, the network service and the remote
 * config service. The static create method only stores the providers, so nothing is fetched until
 * get is called. The static providesAnniversaryModel method makes the actual call and null check,
 * and it can be used without a factory instance.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;

public final class AnniversaryFragmentModule_ProvidesAnniversaryModelFactory implements Factory<AnniversaryModel> {
  private final AnniversaryFragmentModule module;

  /**
   * Every provider field is read only inside get, so its source is not touched while the component
   * is being wired.
   */
  private final Provider<ApiAnniversariesRepository> apiAnniversariesRepositoryProvider;

  private final Provider<FireStoreAnniversariesRepository> fireStoreAnniversariesRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private AnniversaryFragmentModule_ProvidesAnniversaryModelFactory(AnniversaryFragmentModule module,
      Provider<ApiAnniversariesRepository> apiAnniversariesRepositoryProvider,
      Provider<FireStoreAnniversariesRepository> fireStoreAnniversariesRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiAnniversariesRepositoryProvider = apiAnniversariesRepositoryProvider;
    this.fireStoreAnniversariesRepositoryProvider = fireStoreAnniversariesRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public AnniversaryModel get() {
    // The four provider lookups run left to right before the module is called, and if any of them
    // throws, no model is built. Without caching around this factory, every call would create a
    // separate model.
    return providesAnniversaryModel(module, apiAnniversariesRepositoryProvider.get(), fireStoreAnniversariesRepositoryProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
  }

  public static AnniversaryFragmentModule_ProvidesAnniversaryModelFactory create(
      AnniversaryFragmentModule module,
      Provider<ApiAnniversariesRepository> apiAnniversariesRepositoryProvider,
      Provider<FireStoreAnniversariesRepository> fireStoreAnniversariesRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AnniversaryFragmentModule_ProvidesAnniversaryModelFactory(module, apiAnniversariesRepositoryProvider, fireStoreAnniversariesRepositoryProvider, networkServiceProvider, frcServiceProvider);
  }

  public static AnniversaryModel providesAnniversaryModel(AnniversaryFragmentModule instance,
      ApiAnniversariesRepository apiAnniversariesRepository,
      FireStoreAnniversariesRepository fireStoreAnniversariesRepository,
      NetworkService networkService, RemoteConfigService frcService) {
    // Fails with NullPointerException when the module returns null for the model.
    return Preconditions.checkNotNullFromProvides(instance.providesAnniversaryModel(apiAnniversariesRepository, fireStoreAnniversariesRepository, networkService, frcService));
  }
}
