/*
 * Builds a MonthAdapter for dependency injection by taking a fragment callback, a Context and a
 * ScheduleExecutorService from their providers and handing them to the module's
 * providesMonthAdapter. The private constructor leaves create as the only way to obtain a factory.
 * The static providesMonthAdapter wraps the module call in a not-null check, so a null adapter
 * from the module fails at provision time rather than later in the fragment.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;

public final class HolidaysFragmentModule_ProvidesMonthAdapterFactory implements Factory<MonthAdapter> {
  private final HolidaysFragmentModule module;

  private final Provider<HolidaysFragment> callbackProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private HolidaysFragmentModule_ProvidesMonthAdapterFactory(HolidaysFragmentModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.mContextProvider = mContextProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public MonthAdapter get() {
    // Each get() resolves all three providers again and asks the module for an adapter, so whether
    // callers share one adapter depends on the module and on scoping outside this factory.
    return providesMonthAdapter(module, callbackProvider.get(), mContextProvider.get(), executorServiceProvider.get());
  }

  public static HolidaysFragmentModule_ProvidesMonthAdapterFactory create(HolidaysFragmentModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new HolidaysFragmentModule_ProvidesMonthAdapterFactory(module, callbackProvider, mContextProvider, executorServiceProvider);
  }

  public static MonthAdapter providesMonthAdapter(HolidaysFragmentModule instance,
      HolidaysFragment callback, Context mContext, ScheduleExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(instance.providesMonthAdapter(callback, mContext, executorService));
  }
}
