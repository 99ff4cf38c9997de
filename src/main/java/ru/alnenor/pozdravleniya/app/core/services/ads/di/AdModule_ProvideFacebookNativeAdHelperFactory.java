/*
 * Supplies a FacebookNativeBannerHelper to Dagger by resolving an AdLogHelper, an
 * AppPerformanceService and a RemoteConfigService from their providers and passing them to the
 * static AdModule.provideFacebookNativeAdHelper method. The constructor and create() only store
 * the three providers, and nothing is resolved until get() runs. Each get() resolves all three
 * again and calls the module method again. No AdModule instance is kept, because the module method
 * is static.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideFacebookNativeAdHelperFactory implements Factory<FacebookNativeBannerHelper> {
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideFacebookNativeAdHelperFactory(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public FacebookNativeBannerHelper get() {
    // Java evaluates the arguments left to right, so the log helper is resolved before the
    // performance and remote config services. If one provider throws, the later ones are never
    // asked. The factory caches nothing, so any reuse of the helper depends on the providers and
    // the module method.
    return provideFacebookNativeAdHelper(adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvideFacebookNativeAdHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideFacebookNativeAdHelperFactory(adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static FacebookNativeBannerHelper provideFacebookNativeAdHelper(AdLogHelper adLogHelper,
      AppPerformanceService performanceService, RemoteConfigService frcService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns a null helper.
    return Preconditions.checkNotNullFromProvides(AdModule.provideFacebookNativeAdHelper(adLogHelper, performanceService, frcService));
  }
}
