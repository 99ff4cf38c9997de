/*
 * Builds a HolidayModel on each get() by pulling a MainRequest from its provider and passing it to
 * the module. It keeps no instance itself; any reuse comes from a caching provider wrapped around
 * it.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;

public final class HolidaysFragmentModule_ProvidesHolidayModelFactory implements Factory<HolidayModel> {
  private final HolidaysFragmentModule module;

  private final Provider<MainRequest> mainRequestProvider;

  private HolidaysFragmentModule_ProvidesHolidayModelFactory(HolidaysFragmentModule module,
      Provider<MainRequest> mainRequestProvider) {
    this.module = module;
    this.mainRequestProvider = mainRequestProvider;
  }

  @Override
  public HolidayModel get() {
    // Requests a fresh MainRequest for every model. A null from the module throws
    // NullPointerException.
    return providesHolidayModel(module, mainRequestProvider.get());
  }

  /**
   * Only stores the arguments; nothing is resolved until get().
   */
  public static HolidaysFragmentModule_ProvidesHolidayModelFactory create(
      HolidaysFragmentModule module, Provider<MainRequest> mainRequestProvider) {
    return new HolidaysFragmentModule_ProvidesHolidayModelFactory(module, mainRequestProvider);
  }

  public static HolidayModel providesHolidayModel(HolidaysFragmentModule instance,
      MainRequest mainRequest) {
    return Preconditions.checkNotNullFromProvides(instance.providesHolidayModel(mainRequest));
  }
}
