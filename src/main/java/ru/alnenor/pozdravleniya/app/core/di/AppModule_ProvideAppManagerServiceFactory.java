/*
 * Builds the app manager service on request: get takes a snackbar from its provider and passes it,
 * with the module, to the static helper, which calls the module method and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public final class AppModule_ProvideAppManagerServiceFactory implements Factory<AppManagerService> {
  private final AppModule module;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private AppModule_ProvideAppManagerServiceFactory(AppModule module,
      Provider<NotificationSnackBar> snackBarProvider) {
    this.module = module;
    this.snackBarProvider = snackBarProvider;
  }

  @Override
  public AppManagerService get() {
    // The snackbar provider is asked on every call, and each call runs the module method again,
    // creating a new service.
    return provideAppManagerService(module, snackBarProvider.get());
  }

  public static AppModule_ProvideAppManagerServiceFactory create(AppModule module,
      Provider<NotificationSnackBar> snackBarProvider) {
    return new AppModule_ProvideAppManagerServiceFactory(module, snackBarProvider);
  }

  public static AppManagerService provideAppManagerService(AppModule instance,
      NotificationSnackBar snackBar) {
    // A null from the module method raises NullPointerException here rather than reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAppManagerService(snackBar));
  }
}
