/*
 * Builds a NamePresenter by taking a model and the network service from their providers and
 * passing them to NameModule.provideBdByNamePresenter. The chain runs from get() to
 * provideInstance and then to the null-checking proxy. The model arrives through a Provider, so
 * the presenter receives whatever that provider returns at the moment get() is called.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameModule_ProvideBdByNamePresenterFactory implements Factory<NamePresenter> {
  private final NameModule module;

  // Supplies the NameModel handed to the presenter; its own construction, if any, happens inside
  // this provider's get().
  private final Provider<NameModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public NameModule_ProvideBdByNamePresenterFactory(NameModule module,
      Provider<NameModel> modelProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public NamePresenter get() {
    return provideInstance(module, modelProvider, networkServiceProvider);
  }

  public static NamePresenter provideInstance(NameModule module, Provider<NameModel> modelProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The model is resolved before the network service, and each is requested once per presenter
    // built.
    return proxyProvideBdByNamePresenter(module, modelProvider.get(), networkServiceProvider.get());
  }

  public static NameModule_ProvideBdByNamePresenterFactory create(NameModule module,
      Provider<NameModel> modelProvider, Provider<NetworkService> networkServiceProvider) {
    return new NameModule_ProvideBdByNamePresenterFactory(module, modelProvider, networkServiceProvider);
  }

  public static NamePresenter proxyProvideBdByNamePresenter(NameModule instance, NameModel model,
      NetworkService networkService) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBdByNamePresenter(model, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
