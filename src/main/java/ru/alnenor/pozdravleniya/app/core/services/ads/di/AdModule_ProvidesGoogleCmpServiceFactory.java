/*
 * Supplies GoogleCmp by resolving the activity log and app performance services from providers and
 * passing them to AdModule.providesGoogleCmpService. create stores the providers without calling
 * them. Each get call resolves both providers and calls the module method again, keeping no
 * instance between calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;

public final class AdModule_ProvidesGoogleCmpServiceFactory implements Factory<GoogleCmp> {
  private final AdModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private AdModule_ProvidesGoogleCmpServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public GoogleCmp get() {
    // The log service is resolved before the performance service, following Java's left-to-right
    // argument order; a failure in either one stops the call before the module method runs.
    return providesGoogleCmpService(module, logServiceProvider.get(), performanceServiceProvider.get());
  }

  public static AdModule_ProvidesGoogleCmpServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new AdModule_ProvidesGoogleCmpServiceFactory(module, logServiceProvider, performanceServiceProvider);
  }

  public static GoogleCmp providesGoogleCmpService(AdModule instance,
      ActivityLogService logService, AppPerformanceService performanceService) {
    // A null returned by the module method is turned into a NullPointerException here, so no
    // caller receives a null GoogleCmp.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleCmpService(logService, performanceService));
  }
}
