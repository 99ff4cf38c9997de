/*
 * Wraps HolidaysModule.providesMonthAdapter as a Dagger Factory. get() obtains the fragment, a
 * Context and the ScheduleExecutorService from their providers in that order. It passes them to
 * the module method, which builds the adapter around a new empty list, and rejects a null result.
 * Static create builds the factory, and the static proxy calls the module method with
 * already-resolved arguments.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;

public final class HolidaysModule_ProvidesMonthAdapterFactory implements Factory<MonthAdapter> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> callbackProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  /**
   * Stores providers without resolving them, so a missing dependency only surfaces when get()
   * runs.
   */
  public HolidaysModule_ProvidesMonthAdapterFactory(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.mContextProvider = mContextProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public MonthAdapter get() {
    // Each call creates a new MonthAdapter with its own empty list; sharing one instance relies on
    // a scoping wrapper around this factory.
    return provideInstance(module, callbackProvider, mContextProvider, executorServiceProvider);
  }

  public static MonthAdapter provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return proxyProvidesMonthAdapter(module, callbackProvider.get(), mContextProvider.get(), executorServiceProvider.get());
  }

  public static HolidaysModule_ProvidesMonthAdapterFactory create(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<Context> mContextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new HolidaysModule_ProvidesMonthAdapterFactory(module, callbackProvider, mContextProvider, executorServiceProvider);
  }

  public static MonthAdapter proxyProvidesMonthAdapter(HolidaysModule instance,
      HolidaysFragment callback, Context mContext, ScheduleExecutorService executorService) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked Nullable.
    return Preconditions.checkNotNull(instance.providesMonthAdapter(callback, mContext, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
