/*
 * Supplies an AppManagerService by obtaining a NotificationSnackBar and passing it to the static
 * AppModule.providesAppManagerService, which wraps it in AppManagerServiceImpl. The factory keeps
 * no instance of its own. Each get() resolves the snack bar and runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;

public final class AppModule_ProvidesAppManagerServiceFactory implements Factory<AppManagerService> {
  private final Provider<NotificationSnackBar> snackBarProvider;

  public AppModule_ProvidesAppManagerServiceFactory(Provider<NotificationSnackBar> snackBarProvider) {
    this.snackBarProvider = snackBarProvider;
  }

  @Override
  public AppManagerService get() {
    return provideInstance(snackBarProvider);
  }

  public static AppManagerService provideInstance(Provider<NotificationSnackBar> snackBarProvider) {
    // The snack bar is fetched at call time, so it is whatever the provider returns at that
    // moment.
    return proxyProvidesAppManagerService(snackBarProvider.get());
  }

  public static AppModule_ProvidesAppManagerServiceFactory create(
      Provider<NotificationSnackBar> snackBarProvider) {
    return new AppModule_ProvidesAppManagerServiceFactory(snackBarProvider);
  }

  public static AppManagerService proxyProvidesAppManagerService(NotificationSnackBar snackBar) {
    // A null from the module method raises an exception with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(AppModule.providesAppManagerService(snackBar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
