/*
 * Builds a HolidayPresenter from a model, a performance service and a remote config service. Each
 * is pulled from its own provider on every get(). The static method then hands them to the module
 * and rejects a null result. This class caches nothing; any reuse comes from a wrapper such as the
 * component's DoubleCheck provider.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;

public final class HolidaysFragmentModule_ProvidesHolidayPresenterFactory implements Factory<HolidayPresenter> {
  private final HolidaysFragmentModule module;

  private final Provider<HolidayModel> modelProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private HolidaysFragmentModule_ProvidesHolidayPresenterFactory(HolidaysFragmentModule module,
      Provider<HolidayModel> modelProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public HolidayPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked first. When it is the
    // component's cached model binding, that first call also builds the model and fetches its
    // MainRequest before the two services are fetched.
    return providesHolidayPresenter(module, modelProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  /**
   * Captures the provider objects without calling any of them. Dependencies are resolved only at
   * get().
   */
  public static HolidaysFragmentModule_ProvidesHolidayPresenterFactory create(
      HolidaysFragmentModule module, Provider<HolidayModel> modelProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new HolidaysFragmentModule_ProvidesHolidayPresenterFactory(module, modelProvider, performanceServiceProvider, frcServiceProvider);
  }

  /**
   * Usable without a factory instance when the caller already has all three values. A null
   * presenter from the module throws NullPointerException.
   */
  public static HolidayPresenter providesHolidayPresenter(HolidaysFragmentModule instance,
      HolidayModel model, AppPerformanceService appPerformanceService,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHolidayPresenter(model, appPerformanceService, frcService));
  }
}
