/*
 * Builds the dialog's model on request by calling the module's providesModel method. get delegates
 * to provideInstance, which fetches the admin API and the network service from their providers on
 * every call and passes them on to proxyProvidesModel. That step rejects a null result with a
 * NullPointerException carrying the given message, because the provider method is not marked
 * nullable. The constructor and create only store the module and the two providers, so no
 * dependency is resolved before get is called.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogModel;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class ErrorMessageDialogModule_ProvidesModelFactory implements Factory<ErrorMessageDialogModel> {
  private final ErrorMessageDialogModule module;

  private final Provider<AdminApi> adminApiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public ErrorMessageDialogModule_ProvidesModelFactory(ErrorMessageDialogModule module,
      Provider<AdminApi> adminApiProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.adminApiProvider = adminApiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public ErrorMessageDialogModel get() {
    return provideInstance(module, adminApiProvider, networkServiceProvider);
  }

  public static ErrorMessageDialogModel provideInstance(ErrorMessageDialogModule module,
      Provider<AdminApi> adminApiProvider, Provider<NetworkService> networkServiceProvider) {
    // Dependencies are resolved in argument order, the admin API first, then the network service.
    return proxyProvidesModel(module, adminApiProvider.get(), networkServiceProvider.get());
  }

  public static ErrorMessageDialogModule_ProvidesModelFactory create(
      ErrorMessageDialogModule module, Provider<AdminApi> adminApiProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new ErrorMessageDialogModule_ProvidesModelFactory(module, adminApiProvider, networkServiceProvider);
  }

  public static ErrorMessageDialogModel proxyProvidesModel(ErrorMessageDialogModule instance,
      AdminApi adminApi, NetworkService networkService) {
    // A null from providesModel fails here rather than reaching the presenter that depends on this
    // model.
    return Preconditions.checkNotNull(instance.providesModel(adminApi, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
