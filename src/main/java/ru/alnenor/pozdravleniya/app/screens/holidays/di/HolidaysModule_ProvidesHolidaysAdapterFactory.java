/*
 * Wraps HolidaysModule.providesHolidaysAdapter as a Dagger Factory. get() resolves five inputs in
 * order: the fragment as callback, image loader, remote-config service, ad service and
 * activity-log service. It passes them, in the module method's parameter order, to the module,
 * which reorders them for the HolidaysAdapter constructor and also reads the activity from the
 * fragment. The result is checked for null. Static create and proxy let a component either hold
 * this factory or call the module method directly.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class HolidaysModule_ProvidesHolidaysAdapterFactory implements Factory<HolidaysAdapter> {
  private final HolidaysModule module;

  private final Provider<HolidaysFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  /**
   * Only stores the module and five providers; nothing is built here.
   */
  public HolidaysModule_ProvidesHolidaysAdapterFactory(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.logProvider = logProvider;
  }

  @Override
  public HolidaysAdapter get() {
    // Holds no cached adapter, so each call yields a new HolidaysAdapter unless a scoping wrapper
    // caches the result.
    return provideInstance(module, callbackProvider, imageLoaderProvider, frcServiceProvider, adServiceProvider, logProvider);
  }

  public static HolidaysAdapter provideInstance(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider) {
    // Provider get() calls run in argument order, so the fragment is resolved first. The adapter
    // is built only after all five inputs are available.
    return proxyProvidesHolidaysAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), frcServiceProvider.get(), adServiceProvider.get(), logProvider.get());
  }

  public static HolidaysModule_ProvidesHolidaysAdapterFactory create(HolidaysModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider) {
    return new HolidaysModule_ProvidesHolidaysAdapterFactory(module, callbackProvider, imageLoaderProvider, frcServiceProvider, adServiceProvider, logProvider);
  }

  public static HolidaysAdapter proxyProvidesHolidaysAdapter(HolidaysModule instance,
      HolidaysFragment callback, ImageLoader imageLoader, RemoteConfigService frcService,
      AdService adService, ActivityLogService log) {
    // The argument order here must match providesHolidaysAdapter exactly. RemoteConfigService
    // comes before AdService, unlike the adapter's own constructor. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHolidaysAdapter(callback, imageLoader, frcService, adService, log), "Cannot return null from a non-@Nullable @Provides method");
  }
}
