/*
 * Factory for DialogValidationService: it keeps a DialogValidationModule plus providers of a
 * Context and a RemoteConfigService, and on each get() resolves both providers and passes the
 * values to the module's providesDialogValidationService. The static create, provideInstance and
 * proxy methods let the same steps run with or without a factory object. The module must be
 * non-null, since the proxy calls a method on it.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;

public final class DialogValidationModule_ProvidesDialogValidationServiceFactory
    implements Factory<DialogValidationService> {
  private final DialogValidationModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public DialogValidationModule_ProvidesDialogValidationServiceFactory(
      DialogValidationModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public DialogValidationService get() {
    return provideInstance(module, mContextProvider, frcServiceProvider);
  }

  public static DialogValidationService provideInstance(DialogValidationModule module,
      Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    // Both providers are asked at call time, Context first, so a provider that throws does so
    // before the module method runs.
    return proxyProvidesDialogValidationService(module, mContextProvider.get(), frcServiceProvider.get());
  }

  public static DialogValidationModule_ProvidesDialogValidationServiceFactory create(
      DialogValidationModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new DialogValidationModule_ProvidesDialogValidationServiceFactory(module, mContextProvider, frcServiceProvider);
  }

  public static DialogValidationService proxyProvidesDialogValidationService(
      DialogValidationModule instance, Context mContext, RemoteConfigService frcService) {
    // A null result raises NullPointerException with the message below rather than being handed to
    // a consumer.
    return Preconditions.checkNotNull(
        instance.providesDialogValidationService(mContext, frcService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
