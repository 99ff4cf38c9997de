/*
 * Dagger factory for the throttle binding. It needs no module instance because the provider method
 * is static. A single stateless factory is shared through a lazily initialized holder class, and
 * each get() calls the module method and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.execution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;

public final class ScheduleExecutorServiceModule_ProvideScheduleExecutorFactory implements Factory<ScheduleExecutorService> {
  @Override
  public ScheduleExecutorService get() {
    return provideScheduleExecutor();
  }

  public static ScheduleExecutorServiceModule_ProvideScheduleExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleExecutorService provideScheduleExecutor() {
    return Preconditions.checkNotNullFromProvides(ScheduleExecutorServiceModule.provideScheduleExecutor());
  }

  /**
   * The holder class is initialized on the first create() call, so the shared INSTANCE is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final ScheduleExecutorServiceModule_ProvideScheduleExecutorFactory INSTANCE = new ScheduleExecutorServiceModule_ProvideScheduleExecutorFactory();
  }
}
