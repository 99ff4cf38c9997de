/*
 * Dagger factory for AppTraceHelper with no dependencies, so create always returns the one shared
 * INSTANCE. Each get still builds a new helper through AppPerformanceModule.providesAppTraceHelper
 * and rejects a null result with checkNotNull.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelper;

public final class AppPerformanceModule_ProvidesAppTraceHelperFactory implements Factory<AppTraceHelper> {
  /**
   * A single instance is enough because the factory has no fields that could differ between
   * copies.
   */
  private static final AppPerformanceModule_ProvidesAppTraceHelperFactory INSTANCE = new AppPerformanceModule_ProvidesAppTraceHelperFactory();

  @Override
  public AppTraceHelper get() {
    return provideInstance();
  }

  public static AppTraceHelper provideInstance() {
    return proxyProvidesAppTraceHelper();
  }

  public static AppPerformanceModule_ProvidesAppTraceHelperFactory create() {
    return INSTANCE;
  }

  public static AppTraceHelper proxyProvidesAppTraceHelper() {
    return Preconditions.checkNotNull(AppPerformanceModule.providesAppTraceHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
