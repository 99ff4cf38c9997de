/*
 * Factory that builds SubcategoriesMenuPresenter from a SubcategoriesMenuModel and a
 * NetworkService. get() resolves both providers, model first, and passes them to the module's
 * providesSubcategoriesMenuPresenter, rejecting a null result. The model provider can chain back
 * through the model and list factories, so one get() here may end up reading the fragment's
 * arguments.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory implements Factory<SubcategoriesMenuPresenter> {
  private final SubcategoryListModule module;

  /**
   * This class does not cache, so whether repeated calls share one model depends on how the
   * provider passed in is wrapped.
   */
  private final Provider<SubcategoriesMenuModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SubcategoriesMenuPresenter get() {
    return provideInstance(module, modelProvider, networkServiceProvider);
  }

  public static SubcategoriesMenuPresenter provideInstance(SubcategoryListModule module,
      Provider<SubcategoriesMenuModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The model is resolved before the network service, so a failure while building the model
    // stops before NetworkService is requested.
    return proxyProvidesSubcategoriesMenuPresenter(module, modelProvider.get(), networkServiceProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory create(
      SubcategoryListModule module, Provider<SubcategoriesMenuModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory(module, modelProvider, networkServiceProvider);
  }

  public static SubcategoriesMenuPresenter proxyProvidesSubcategoriesMenuPresenter(
      SubcategoryListModule instance, SubcategoriesMenuModel model, NetworkService networkService) {
    // Throws NullPointerException with this message if the module method returns null, since it is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesSubcategoriesMenuPresenter(model, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
