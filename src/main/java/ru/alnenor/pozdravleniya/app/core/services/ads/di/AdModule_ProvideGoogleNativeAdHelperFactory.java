/*
 * Produces a GoogleNativeBannerAdHelper for Dagger from an AdLogHelper, an AppPerformanceService
 * and a RemoteConfigService by calling the static AdModule.provideGoogleNativeAdHelper. Creating
 * the factory only stores the three providers. Each get() resolves the providers in declaration
 * order, invokes the module method once and null-checks the result before returning it.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleNativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideGoogleNativeAdHelperFactory implements Factory<GoogleNativeBannerAdHelper> {
  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideGoogleNativeAdHelperFactory(Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GoogleNativeBannerAdHelper get() {
    // The factory holds no cached helper, so two get() calls yield two module invocations. Whether
    // they return the same object is up to the providers and AdModule.
    return provideGoogleNativeAdHelper(adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvideGoogleNativeAdHelperFactory create(
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideGoogleNativeAdHelperFactory(adLogHelperProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static GoogleNativeBannerAdHelper provideGoogleNativeAdHelper(AdLogHelper adLogHelper,
      AppPerformanceService performanceService, RemoteConfigService frcService) {
    // Throws a NullPointerException when the module returns null, so a missing helper fails here
    // rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(AdModule.provideGoogleNativeAdHelper(adLogHelper, performanceService, frcService));
  }
}
