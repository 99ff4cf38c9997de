/*
 * Builds a RulesModel for Dagger by taking one instance from each of four providers and handing
 * them, in a fixed order, to the module's providesRulesModel method. The module and providers are
 * fixed when create is called, since the constructor is private. Every get() asks each provider
 * again, so whether the model's dependencies are shared depends on how those providers are scoped.
 * The static providesRulesModel lets callers build the model from instances they already hold,
 * without a factory.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;

public final class RulesFragmentModule_ProvidesRulesModelFactory implements Factory<RulesModel> {
  private final RulesFragmentModule module;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ApiRulesRepository> apiRulesRepositoryProvider;

  private final Provider<FireStoreRulesRepository> fireStoreRulesRepositoryProvider;

  private RulesFragmentModule_ProvidesRulesModelFactory(RulesFragmentModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ApiRulesRepository> apiRulesRepositoryProvider,
      Provider<FireStoreRulesRepository> fireStoreRulesRepositoryProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.apiRulesRepositoryProvider = apiRulesRepositoryProvider;
    this.fireStoreRulesRepositoryProvider = fireStoreRulesRepositoryProvider;
  }

  @Override
  public RulesModel get() {
    // No caching happens here: each call returns whatever the module produces from freshly fetched
    // dependencies.
    return providesRulesModel(module, networkServiceProvider.get(), frcServiceProvider.get(), apiRulesRepositoryProvider.get(), fireStoreRulesRepositoryProvider.get());
  }

  public static RulesFragmentModule_ProvidesRulesModelFactory create(RulesFragmentModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ApiRulesRepository> apiRulesRepositoryProvider,
      Provider<FireStoreRulesRepository> fireStoreRulesRepositoryProvider) {
    return new RulesFragmentModule_ProvidesRulesModelFactory(module, networkServiceProvider, frcServiceProvider, apiRulesRepositoryProvider, fireStoreRulesRepositoryProvider);
  }

  public static RulesModel providesRulesModel(RulesFragmentModule instance,
      NetworkService networkService, RemoteConfigService frcService,
      ApiRulesRepository apiRulesRepository,
      FireStoreRulesRepository fireStoreRulesRepository) {
    // A null return from the module method is rejected with a NullPointerException instead of
    // being passed on to the injection target.
    return Preconditions.checkNotNullFromProvides(instance.providesRulesModel(networkService, frcService, apiRulesRepository, fireStoreRulesRepository));
  }
}
