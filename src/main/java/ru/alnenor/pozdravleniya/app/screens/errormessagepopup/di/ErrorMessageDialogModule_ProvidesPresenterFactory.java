/*
 * Builds the dialog's presenter on request through the module's providesPresenter method. get
 * calls provideInstance, which takes a model and a context from their providers each time and
 * hands them to proxyProvidesPresenter. That last step turns a null presenter into a
 * NullPointerException with the given message, since the provider method does not allow null.
 * Construction through create or the constructor merely stores the module and providers, so the
 * model and context are only looked up once get is called.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogModel;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogPresenter;

public final class ErrorMessageDialogModule_ProvidesPresenterFactory implements Factory<ErrorMessageDialogPresenter> {
  private final ErrorMessageDialogModule module;

  private final Provider<ErrorMessageDialogModel> modelProvider;

  private final Provider<Context> mContextProvider;

  public ErrorMessageDialogModule_ProvidesPresenterFactory(ErrorMessageDialogModule module,
      Provider<ErrorMessageDialogModel> modelProvider, Provider<Context> mContextProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ErrorMessageDialogPresenter get() {
    return provideInstance(module, modelProvider, mContextProvider);
  }

  public static ErrorMessageDialogPresenter provideInstance(ErrorMessageDialogModule module,
      Provider<ErrorMessageDialogModel> modelProvider, Provider<Context> mContextProvider) {
    // Whether repeated calls see the same model depends on modelProvider, not on this factory.
    return proxyProvidesPresenter(module, modelProvider.get(), mContextProvider.get());
  }

  public static ErrorMessageDialogModule_ProvidesPresenterFactory create(
      ErrorMessageDialogModule module, Provider<ErrorMessageDialogModel> modelProvider,
      Provider<Context> mContextProvider) {
    return new ErrorMessageDialogModule_ProvidesPresenterFactory(module, modelProvider, mContextProvider);
  }

  public static ErrorMessageDialogPresenter proxyProvidesPresenter(
      ErrorMessageDialogModule instance, ErrorMessageDialogModel model, Context context) {
    // Failing here keeps a null presenter out of the dialog's injected field.
    return Preconditions.checkNotNull(instance.providesPresenter(model, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
