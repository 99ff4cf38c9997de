/*
 * Supplies CategoriesMenuPresenter instances by wrapping
 * CategoriesModule.providesCategoriesMenuPresenter. get() routes through provideInstance, which
 * resolves the model provider and then the remote config provider. The proxy then calls the module
 * and rejects a null presenter.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class CategoriesModule_ProvidesCategoriesMenuPresenterFactory implements Factory<CategoriesMenuPresenter> {
  private final CategoriesModule module;

  private final Provider<CategoriesMenuModel> modelProvider;

  private final Provider<RemoteConfigService> frcProvider;

  public CategoriesModule_ProvidesCategoriesMenuPresenterFactory(CategoriesModule module,
      Provider<CategoriesMenuModel> modelProvider, Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.frcProvider = frcProvider;
  }

  /**
   * Builds a new presenter on each call; this class keeps no instance of its own.
   */
  @Override
  public CategoriesMenuPresenter get() {
    return provideInstance(module, modelProvider, frcProvider);
  }

  /**
   * The model provider is asked first, so any failure while building the model surfaces before
   * remote config is requested.
   */
  public static CategoriesMenuPresenter provideInstance(CategoriesModule module,
      Provider<CategoriesMenuModel> modelProvider, Provider<RemoteConfigService> frcProvider) {
    return proxyProvidesCategoriesMenuPresenter(module, modelProvider.get(), frcProvider.get());
  }

  /**
   * Holds the providers for later; nothing is created here.
   */
  public static CategoriesModule_ProvidesCategoriesMenuPresenterFactory create(
      CategoriesModule module, Provider<CategoriesMenuModel> modelProvider,
      Provider<RemoteConfigService> frcProvider) {
    return new CategoriesModule_ProvidesCategoriesMenuPresenterFactory(module, modelProvider, frcProvider);
  }

  /**
   * Direct call into the module with resolved arguments; checkNotNull throws a
   * NullPointerException if the module hands back null.
   */
  public static CategoriesMenuPresenter proxyProvidesCategoriesMenuPresenter(
      CategoriesModule instance, CategoriesMenuModel categoriesMenuModel,
      RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNull(instance.providesCategoriesMenuPresenter(categoriesMenuModel, remoteConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
