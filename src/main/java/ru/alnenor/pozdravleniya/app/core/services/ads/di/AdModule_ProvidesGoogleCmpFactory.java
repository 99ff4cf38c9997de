/*
 * Supplies a GoogleCmpHelper to Dagger by keeping the AdModule and three Providers, then on each
 * get() taking one instance from each Provider and passing them to the module's providesGoogleCmp
 * method. The static providesGoogleCmp lets a caller that already holds the three dependencies
 * skip the Providers. Both paths run the result through the same null check.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmpHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public final class AdModule_ProvidesGoogleCmpFactory implements Factory<GoogleCmpHelper> {
  private final AdModule module;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<NotificationSnackBar> notificationSnackBarProvider;

  public AdModule_ProvidesGoogleCmpFactory(AdModule module,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.notificationSnackBarProvider = notificationSnackBarProvider;
  }

  @Override
  public GoogleCmpHelper get() {
    // Every call asks each Provider again, so whether the log, performance service and snack bar
    // are shared across calls is decided by how those Providers are bound.
    return providesGoogleCmp(module, logProvider.get(), performanceServiceProvider.get(), notificationSnackBarProvider.get());
  }

  public static AdModule_ProvidesGoogleCmpFactory create(AdModule module,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider) {
    return new AdModule_ProvidesGoogleCmpFactory(module, logProvider, performanceServiceProvider, notificationSnackBarProvider);
  }

  public static GoogleCmpHelper providesGoogleCmp(AdModule instance,
      ActivityLogService log, AppPerformanceService performanceService,
      NotificationSnackBar notificationSnackBar) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller never receives a null helper from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleCmp(log, performanceService, notificationSnackBar));
  }
}
