/*
 * Wraps HolidaysModule.providesHolidayPresenter as a Dagger Factory. Each get() pulls the model,
 * performance service, ad service and remote-config service from their providers in that order,
 * then hands them to the module method. The result is checked for null. Static create builds the
 * factory from the providers, and the static proxy calls the module method when the arguments are
 * already in hand. The model provider is expected to be the factory for providesHolidayModel, so
 * the presenter's model comes through that same binding.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class HolidaysModule_ProvidesHolidayPresenterFactory implements Factory<HolidayPresenter> {
  private final HolidaysModule module;

  private final Provider<HolidayModel> modelProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Keeps the module and four providers. None is queried until get() runs, so dependencies resolve
   * lazily, once per call.
   */
  public HolidaysModule_ProvidesHolidayPresenterFactory(HolidaysModule module,
      Provider<HolidayModel> modelProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<AdService> adServiceProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public HolidayPresenter get() {
    // Delegates to the static path so that components calling provideInstance directly and callers
    // of get() share identical behaviour.
    return provideInstance(module, modelProvider, performanceServiceProvider, adServiceProvider, frcServiceProvider);
  }

  public static HolidayPresenter provideInstance(HolidaysModule module,
      Provider<HolidayModel> modelProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<AdService> adServiceProvider, Provider<RemoteConfigService> frcServiceProvider) {
    // Providers are queried left to right, so the model is obtained before the services. Any
    // exception from a provider stops the presenter from being built.
    return proxyProvidesHolidayPresenter(module, modelProvider.get(), performanceServiceProvider.get(), adServiceProvider.get(), frcServiceProvider.get());
  }

  public static HolidaysModule_ProvidesHolidayPresenterFactory create(HolidaysModule module,
      Provider<HolidayModel> modelProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<AdService> adServiceProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new HolidaysModule_ProvidesHolidayPresenterFactory(module, modelProvider, performanceServiceProvider, adServiceProvider, frcServiceProvider);
  }

  public static HolidayPresenter proxyProvidesHolidayPresenter(HolidaysModule instance,
      HolidayModel model, AppPerformanceService performanceService, AdService adService,
      RemoteConfigService frcService) {
    // A null presenter from the module method causes a NullPointerException here rather than being
    // handed to consumers.
    return Preconditions.checkNotNull(instance.providesHolidayPresenter(model, performanceService, adService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
