/*
 * Builds a CategoriesMenuModel from network, remote config and two category repository
 * dependencies by forwarding provider values to the module's model method. The module and the four
 * providers are fixed at create time. On every call, get resolves all four in order and passes
 * them through the static helper, which rejects a null result and also serves callers that already
 * hold the arguments.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;

public final class CategoriesMenuFragmentModule_ProvidesCategoriesMenuModelFactory implements Factory<CategoriesMenuModel> {
  private final CategoriesMenuFragmentModule module;

  /**
   * Held unresolved, so nothing is built until get runs.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider;

  private final Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider;

  /**
   * Private; instances come only from create.
   */
  private CategoriesMenuFragmentModule_ProvidesCategoriesMenuModelFactory(
      CategoriesMenuFragmentModule module,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider) {
    this.module = module;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.apiCategoriesRepositoryProvider = apiCategoriesRepositoryProvider;
    this.fireStoreCategoriesRepositoryProvider = fireStoreCategoriesRepositoryProvider;
  }

  /**
   * Nothing is cached here: each get resolves every provider and runs the module method again. Two
   * calls therefore return two models unless the component wraps this factory in a scoping
   * provider.
   */
  @Override
  public CategoriesMenuModel get() {
    return providesCategoriesMenuModel(module, networkServiceProvider.get(), frcServiceProvider.get(), apiCategoriesRepositoryProvider.get(), fireStoreCategoriesRepositoryProvider.get());
  }

  public static CategoriesMenuFragmentModule_ProvidesCategoriesMenuModelFactory create(
      CategoriesMenuFragmentModule module, Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider) {
    return new CategoriesMenuFragmentModule_ProvidesCategoriesMenuModelFactory(module, networkServiceProvider, frcServiceProvider, apiCategoriesRepositoryProvider, fireStoreCategoriesRepositoryProvider);
  }

  /**
   * Arguments reach the module in the order of its parameters. checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static CategoriesMenuModel providesCategoriesMenuModel(
      CategoriesMenuFragmentModule instance, NetworkService networkService,
      RemoteConfigService frcService, ApiCategoriesRepository apiCategoriesRepository,
      FireStoreCategoriesRepository fireStoreCategoriesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesMenuModel(networkService, frcService, apiCategoriesRepository, fireStoreCategoriesRepository));
  }
}
