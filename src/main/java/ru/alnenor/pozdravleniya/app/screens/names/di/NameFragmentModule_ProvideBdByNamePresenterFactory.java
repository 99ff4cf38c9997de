/*
 * Supplies the names-screen NamePresenter by resolving a NameModel and a NetworkService from their
 * providers and passing them to NameFragmentModule.provideBdByNamePresenter. The model provider is
 * typically the NameModel factory, so asking for a presenter also builds its model first.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;

public final class NameFragmentModule_ProvideBdByNamePresenterFactory implements Factory<NamePresenter> {
  private final NameFragmentModule module;

  private final Provider<NameModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private NameFragmentModule_ProvideBdByNamePresenterFactory(NameFragmentModule module,
      Provider<NameModel> modelProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NamePresenter get() {
    // Both providers are queried on every call, so get() does not reuse a presenter between calls.
    return provideBdByNamePresenter(module, modelProvider.get(), networkServiceProvider.get());
  }

  public static NameFragmentModule_ProvideBdByNamePresenterFactory create(
      NameFragmentModule module, Provider<NameModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new NameFragmentModule_ProvideBdByNamePresenterFactory(module, modelProvider, networkServiceProvider);
  }

  public static NamePresenter provideBdByNamePresenter(NameFragmentModule instance, NameModel model,
      NetworkService networkService) {
    // Throws if the module hands back null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBdByNamePresenter(model, networkService));
  }
}
