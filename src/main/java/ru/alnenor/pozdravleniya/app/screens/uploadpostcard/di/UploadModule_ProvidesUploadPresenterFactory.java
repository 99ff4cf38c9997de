/*
 * Creates an UploadPresenter from the fragment, an UploadModel, a DialogManager and a
 * NetworkService, each taken from its provider at request time. get() goes through the static
 * provideInstance, which resolves all four providers. proxyProvidesUploadPresenter then calls
 * UploadModule.providesUploadPresenter and throws if it returns null. Because the model arrives
 * through its own provider, a request here can also trigger construction of an UploadModel.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadModel;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadPresenter;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class UploadModule_ProvidesUploadPresenterFactory implements Factory<UploadPresenter> {
  private final UploadModule module;

  /**
   * Supplies the fragment that the presenter receives as its result interface.
   */
  private final Provider<UploadFragment> resultInterfaceProvider;

  private final Provider<UploadModel> modelProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public UploadModule_ProvidesUploadPresenterFactory(
      UploadModule module,
      Provider<UploadFragment> resultInterfaceProvider,
      Provider<UploadModel> modelProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.resultInterfaceProvider = resultInterfaceProvider;
    this.modelProvider = modelProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public UploadPresenter get() {
    return provideInstance(module, resultInterfaceProvider, modelProvider, dialogManagerProvider, networkServiceProvider);
  }

  public static UploadPresenter provideInstance(
      UploadModule module,
      Provider<UploadFragment> resultInterfaceProvider,
      Provider<UploadModel> modelProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkService> networkServiceProvider) {
    // The four providers are resolved in the order the module method takes them: fragment, model,
    // dialog manager, network service.
    return proxyProvidesUploadPresenter(module, resultInterfaceProvider.get(), modelProvider.get(), dialogManagerProvider.get(), networkServiceProvider.get());
  }

  public static UploadModule_ProvidesUploadPresenterFactory create(
      UploadModule module,
      Provider<UploadFragment> resultInterfaceProvider,
      Provider<UploadModel> modelProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<NetworkService> networkServiceProvider) {
    // Static construction route, equivalent to calling the constructor with the same arguments.
    return new UploadModule_ProvidesUploadPresenterFactory(module, resultInterfaceProvider, modelProvider, dialogManagerProvider, networkServiceProvider);
  }

  public static UploadPresenter proxyProvidesUploadPresenter(
      UploadModule instance,
      UploadFragment resultInterface,
      UploadModel model,
      DialogManager dialogManager,
      NetworkService networkService) {
    // Throws a NullPointerException carrying this message if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNull(instance.providesUploadPresenter(resultInterface, model, dialogManager, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
