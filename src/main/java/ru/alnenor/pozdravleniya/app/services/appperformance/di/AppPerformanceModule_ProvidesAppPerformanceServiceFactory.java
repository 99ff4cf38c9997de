/*
 * Dagger factory for AppPerformanceService. It keeps providers for the trace helper, Context and
 * ActivityLogDAO, and on each get it pulls one value from each and passes them to
 * AppPerformanceModule.providesAppPerformanceService. The factory holds no instance of its own, so
 * every get builds a new service. A null result from the module method makes checkNotNull throw a
 * NullPointerException with the given message.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelper;

public final class AppPerformanceModule_ProvidesAppPerformanceServiceFactory implements Factory<AppPerformanceService> {
  private final Provider<AppTraceHelper> traceHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogDAO> daoProvider;

  public AppPerformanceModule_ProvidesAppPerformanceServiceFactory(
      Provider<AppTraceHelper> traceHelperProvider, Provider<Context> contextProvider,
      Provider<ActivityLogDAO> daoProvider) {
    this.traceHelperProvider = traceHelperProvider;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public AppPerformanceService get() {
    return provideInstance(traceHelperProvider, contextProvider, daoProvider);
  }

  public static AppPerformanceService provideInstance(Provider<AppTraceHelper> traceHelperProvider,
      Provider<Context> contextProvider, Provider<ActivityLogDAO> daoProvider) {
    // Providers are read in parameter order at call time, so each get sees their current values.
    return proxyProvidesAppPerformanceService(traceHelperProvider.get(), contextProvider.get(), daoProvider.get());
  }

  public static AppPerformanceModule_ProvidesAppPerformanceServiceFactory create(
      Provider<AppTraceHelper> traceHelperProvider, Provider<Context> contextProvider,
      Provider<ActivityLogDAO> daoProvider) {
    return new AppPerformanceModule_ProvidesAppPerformanceServiceFactory(traceHelperProvider, contextProvider, daoProvider);
  }

  public static AppPerformanceService proxyProvidesAppPerformanceService(AppTraceHelper traceHelper,
      Context context, ActivityLogDAO dao) {
    // Used directly when the dependencies are already at hand, bypassing the providers.
    return Preconditions.checkNotNull(AppPerformanceModule.providesAppPerformanceService(traceHelper, context, dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
