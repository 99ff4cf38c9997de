/*
 * Wraps the module's fragment method as a Factory: get() returns the module's stored fragment and
 * caches nothing itself. If the module returns null, a NullPointerException is thrown.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;

public final class HolidaysFragmentModule_ProvideHolidaysFragmentFactory implements Factory<HolidaysFragment> {
  private final HolidaysFragmentModule module;

  private HolidaysFragmentModule_ProvideHolidaysFragmentFactory(HolidaysFragmentModule module) {
    this.module = module;
  }

  @Override
  public HolidaysFragment get() {
    return provideHolidaysFragment(module);
  }

  public static HolidaysFragmentModule_ProvideHolidaysFragmentFactory create(
      HolidaysFragmentModule module) {
    return new HolidaysFragmentModule_ProvideHolidaysFragmentFactory(module);
  }

  /**
   * Static path for a caller that already holds the module. It applies the same null check as
   * get().
   */
  public static HolidaysFragment provideHolidaysFragment(HolidaysFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHolidaysFragment());
  }
}
