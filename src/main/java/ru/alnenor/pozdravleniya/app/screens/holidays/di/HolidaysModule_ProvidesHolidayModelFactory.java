/*
 * Wraps HolidaysModule.providesHolidayModel as a Dagger Factory. A call to get() takes a
 * MainRequest from its provider, passes it to the module method and rejects a null result. The
 * static create and proxy methods let a component build the factory, or call the module method
 * directly without one.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

public final class HolidaysModule_ProvidesHolidayModelFactory implements Factory<HolidayModel> {
  private final HolidaysModule module;

  private final Provider<MainRequest> mainRequestProvider;

  /**
   * Only stores its arguments. Nothing is resolved until get() is called.
   */
  public HolidaysModule_ProvidesHolidayModelFactory(HolidaysModule module,
      Provider<MainRequest> mainRequestProvider) {
    this.module = module;
    this.mainRequestProvider = mainRequestProvider;
  }

  @Override
  public HolidayModel get() {
    // Holds no instance of its own, so each call builds a new HolidayModel. Reuse across calls
    // depends on whatever wraps this factory.
    return provideInstance(module, mainRequestProvider);
  }

  public static HolidayModel provideInstance(HolidaysModule module,
      Provider<MainRequest> mainRequestProvider) {
    return proxyProvidesHolidayModel(module, mainRequestProvider.get());
  }

  public static HolidaysModule_ProvidesHolidayModelFactory create(HolidaysModule module,
      Provider<MainRequest> mainRequestProvider) {
    return new HolidaysModule_ProvidesHolidayModelFactory(module, mainRequestProvider);
  }

  public static HolidayModel proxyProvidesHolidayModel(HolidaysModule instance,
      MainRequest mainRequest) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.providesHolidayModel(mainRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
