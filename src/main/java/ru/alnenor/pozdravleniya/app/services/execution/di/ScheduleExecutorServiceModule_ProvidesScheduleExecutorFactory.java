/*
 * Factory through which Dagger obtains a ScheduleExecutorService by calling the module's static
 * provider. get, provideInstance and proxyProvidesScheduleExecutor form one chain, and each get
 * call builds a fresh instance, so any reuse depends on the caller caching it.
 */
package ru.alnenor.pozdravleniya.app.services.execution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;

public final class ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory implements Factory<ScheduleExecutorService> {
  @Override
  public ScheduleExecutorService get() {
    return provideInstance();
  }

  public static ScheduleExecutorService provideInstance() {
    return proxyProvidesScheduleExecutor();
  }

  /**
   * Always returns the same shared factory, created lazily when InstanceHolder is first loaded.
   */
  public static ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleExecutorService proxyProvidesScheduleExecutor() {
    // If the provider returns null, this throws NullPointerException with this message instead of
    // handing null on.
    return Preconditions.checkNotNull(ScheduleExecutorServiceModule.providesScheduleExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory INSTANCE = new ScheduleExecutorServiceModule_ProvidesScheduleExecutorFactory();
  }
}
