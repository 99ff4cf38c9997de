/*
 * Factory for the AppPerformanceService binding: it holds one provider per dependency and, on each
 * get, pulls a fresh value from each of them. It then passes those values through the module's
 * static provider method. Callers obtain instances through create, since the constructor is
 * private, and the null check on the result turns a null from the module into an immediate failure
 * rather than a later crash.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AppPerformanceModule_ProvideAppPerformanceServiceFactory implements Factory<AppPerformanceService> {
  /**
   * The five provider fields are resolved lazily, only when get runs, never at construction time.
   */
  private final Provider<AppTraceHelper> traceHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogDAO> daoProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private AppPerformanceModule_ProvideAppPerformanceServiceFactory(
      Provider<AppTraceHelper> traceHelperProvider, Provider<Context> contextProvider,
      Provider<ActivityLogDAO> daoProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.traceHelperProvider = traceHelperProvider;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public AppPerformanceService get() {
    // Arguments are pulled in the module method's parameter order; changing that order here would
    // hand the wrong dependency to the wrong parameter only if the types matched, so it must track
    // the module signature.
    return provideAppPerformanceService(traceHelperProvider.get(), contextProvider.get(), daoProvider.get(), frcServiceProvider.get(), logServiceProvider.get());
  }

  /**
   * Each call builds a new factory, unlike the trace-helper factory, because this one carries
   * per-component dependency providers.
   */
  public static AppPerformanceModule_ProvideAppPerformanceServiceFactory create(
      Provider<AppTraceHelper> traceHelperProvider, Provider<Context> contextProvider,
      Provider<ActivityLogDAO> daoProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new AppPerformanceModule_ProvideAppPerformanceServiceFactory(traceHelperProvider, contextProvider, daoProvider, frcServiceProvider, logServiceProvider);
  }

  public static AppPerformanceService provideAppPerformanceService(AppTraceHelper traceHelper,
      Context context, ActivityLogDAO dao, RemoteConfigService frcService,
      ActivityLogService logService) {
    // checkNotNullFromProvides throws if the module returns null, so a null service never reaches
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppPerformanceModule.provideAppPerformanceService(traceHelper, context, dao, frcService, logService));
  }
}
