/*
 * Creates the menu presenter from the menu model and the network service, both taken from
 * providers when get() runs. The model itself depends on the argument list. Requesting a presenter
 * therefore walks the chain fragment, argument list, model, presenter, and a failure anywhere
 * along it surfaces here. The static helper rejects a null presenter with a NullPointerException.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

public final class SubCategoriesFragmentModule_ProvidesSubcategoriesMenuPresenterFactory implements Factory<SubcategoriesMenuPresenter> {
  private final SubCategoriesFragmentModule module;

  private final Provider<SubcategoriesMenuModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private SubCategoriesFragmentModule_ProvidesSubcategoriesMenuPresenterFactory(
      SubCategoriesFragmentModule module, Provider<SubcategoriesMenuModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SubcategoriesMenuPresenter get() {
    // Arguments are evaluated left to right, so the model is obtained first. If the model chain
    // throws, the network service provider is never called.
    return providesSubcategoriesMenuPresenter(
        module,
        modelProvider.get(),
        networkServiceProvider.get());
  }

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static SubCategoriesFragmentModule_ProvidesSubcategoriesMenuPresenterFactory create(
      SubCategoriesFragmentModule module, Provider<SubcategoriesMenuModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new SubCategoriesFragmentModule_ProvidesSubcategoriesMenuPresenterFactory(module, modelProvider, networkServiceProvider);
  }

  public static SubcategoriesMenuPresenter providesSubcategoriesMenuPresenter(
      SubCategoriesFragmentModule instance, SubcategoriesMenuModel subcategoriesMenuModel,
      NetworkService networkService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoriesMenuPresenter(subcategoriesMenuModel, networkService));
  }
}
