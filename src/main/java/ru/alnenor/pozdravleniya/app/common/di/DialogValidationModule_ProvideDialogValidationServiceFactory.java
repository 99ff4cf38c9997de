/*
 * Lets Dagger use DialogValidationModule's @Provides method through the Factory interface. It
 * holds the module and one provider for each of the two inputs. get() resolves both inputs on
 * every call and builds a new service, and the static helper does the same with values passed in.
 * The caching that activity scope needs is not done here but by the DoubleCheck wrapper that the
 * component puts around this factory.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogValidationModule_ProvideDialogValidationServiceFactory implements Factory<DialogValidationService> {
  private final DialogValidationModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private DialogValidationModule_ProvideDialogValidationServiceFactory(DialogValidationModule module,
      Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public DialogValidationService get() {
    // Context is resolved before RemoteConfigService, and each call yields a new
    // DialogValidationServiceImpl.
    return provideDialogValidationService(module, mContextProvider.get(), frcServiceProvider.get());
  }

  public static DialogValidationModule_ProvideDialogValidationServiceFactory create(DialogValidationModule module,
      Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new DialogValidationModule_ProvideDialogValidationServiceFactory(module, mContextProvider, frcServiceProvider);
  }

  public static DialogValidationService provideDialogValidationService(DialogValidationModule instance,
      Context mContext, RemoteConfigService frcService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDialogValidationService(mContext, frcService));
  }
}
