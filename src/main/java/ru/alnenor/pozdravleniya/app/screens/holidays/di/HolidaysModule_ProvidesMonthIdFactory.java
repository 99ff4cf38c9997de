/*
 * Dagger factory for the holidays screen's month id. Each get pulls the current HolidaysFragment
 * from its provider and passes it to HolidaysModule.providesMonthId, so the value is computed
 * again on every call and not cached. The module and fragment provider are fixed when the factory
 * is constructed.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;

public final class HolidaysModule_ProvidesMonthIdFactory implements Factory<Integer> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> fragmentProvider;

  public HolidaysModule_ProvidesMonthIdFactory(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Integer provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    return proxyProvidesMonthId(module, fragmentProvider.get());
  }

  public static HolidaysModule_ProvidesMonthIdFactory create(HolidaysModule module,
      Provider<HolidaysFragment> fragmentProvider) {
    return new HolidaysModule_ProvidesMonthIdFactory(module, fragmentProvider);
  }

  /**
   * The return type is a primitive int, which provideInstance autoboxes to Integer; no null check
   * is needed because an int cannot be null.
   */
  public static int proxyProvidesMonthId(HolidaysModule instance, HolidaysFragment fragment) {
    return instance.providesMonthId(fragment);
  }
}
