/*
 * Supplies CategoriesMenuModel instances by wrapping CategoriesModule.providesCategoriesMenuModel.
 * get() goes through provideInstance, which resolves the postcard API and then the network
 * service. It hands both to the static proxy, which invokes the module and fails on a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class CategoriesModule_ProvidesCategoriesMenuModelFactory implements Factory<CategoriesMenuModel> {
  private final CategoriesModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public CategoriesModule_ProvidesCategoriesMenuModelFactory(CategoriesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public CategoriesMenuModel get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  /**
   * Resolves both providers on every call, API first and then network service, so each model built
   * receives whatever those providers return at that moment.
   */
  public static CategoriesMenuModel provideInstance(CategoriesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    return proxyProvidesCategoriesMenuModel(module, apiProvider.get(), networkServiceProvider.get());
  }

  /**
   * Wiring entry point that captures the providers without touching them.
   */
  public static CategoriesModule_ProvidesCategoriesMenuModelFactory create(CategoriesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    return new CategoriesModule_ProvidesCategoriesMenuModelFactory(module, apiProvider, networkServiceProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below, instead of being returned.
   */
  public static CategoriesMenuModel proxyProvidesCategoriesMenuModel(CategoriesModule instance,
      PostcardApi postcardApi, NetworkService networkService) {
    return Preconditions.checkNotNull(instance.providesCategoriesMenuModel(postcardApi, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
