/*
 * Factory for the AppTraceHelper binding, which needs no inputs, so a single shared factory
 * instance serves every caller. Each get still creates a new helper through the module method;
 * scoping is applied outside this class.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers.AppTraceHelper;

public final class AppPerformanceModule_ProvideAppTraceHelperFactory implements Factory<AppTraceHelper> {
  @Override
  public AppTraceHelper get() {
    return provideAppTraceHelper();
  }

  public static AppPerformanceModule_ProvideAppTraceHelperFactory create() {
    // The holder class delays creating the shared instance until create is first called, and class
    // initialisation makes that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static AppTraceHelper provideAppTraceHelper() {
    return Preconditions.checkNotNullFromProvides(AppPerformanceModule.provideAppTraceHelper());
  }

  private static final class InstanceHolder {
    static final AppPerformanceModule_ProvideAppTraceHelperFactory INSTANCE = new AppPerformanceModule_ProvideAppTraceHelperFactory();
  }
}
