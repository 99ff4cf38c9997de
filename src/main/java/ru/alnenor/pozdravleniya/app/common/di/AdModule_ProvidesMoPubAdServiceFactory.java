/*
 * Builds a MoPubAdService for Dagger by taking one value from each of five providers and passing
 * them, in a fixed order, to AdModule.providesMoPubAdService. The instance get() method and the
 * static provideInstance both go through proxyProvidesMoPubAdService, which rejects a null result.
 * The constructor and create() only store the providers, so no dependency is resolved until get()
 * runs.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.MoPubAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.helpers.MoPubNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.appPerformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class AdModule_ProvidesMoPubAdServiceFactory implements Factory<MoPubAdService> {
  /**
   * The factory holds providers rather than their values, so each dependency is looked up again on
   * every get() call instead of once at construction.
   */
  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<MoPubNativeBannerHelper> helperProvider;

  public AdModule_ProvidesMoPubAdServiceFactory(Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MoPubNativeBannerHelper> helperProvider) {
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MoPubAdService get() {
    // Each call asks all five providers again; whether that gives fresh or shared objects depends
    // on how those providers are bound.
    return provideInstance(bannerAdHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider, helperProvider);
  }

  public static MoPubAdService provideInstance(
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MoPubNativeBannerHelper> helperProvider) {
    // Providers are read in argument order: banner helper, log helper, performance service, remote
    // config, then native banner helper. If an earlier provider throws, the later ones are never
    // asked.
    return proxyProvidesMoPubAdService(bannerAdHelperProvider.get(), adLogHelperProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get(), helperProvider.get());
  }

  public static AdModule_ProvidesMoPubAdServiceFactory create(
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MoPubNativeBannerHelper> helperProvider) {
    return new AdModule_ProvidesMoPubAdServiceFactory(bannerAdHelperProvider, adLogHelperProvider, performanceServiceProvider, frcServiceProvider, helperProvider);
  }

  public static MoPubAdService proxyProvidesMoPubAdService(BannerAdHelper bannerAdHelper,
      AdLogHelper adLogHelper, AppPerformanceService performanceService,
      RemoteConfigService frcService, MoPubNativeBannerHelper helper) {
    // If AdModule.providesMoPubAdService returns null, checkNotNull throws a NullPointerException
    // with this message instead of handing null to whatever is being injected.
    return Preconditions.checkNotNull(AdModule.providesMoPubAdService(bannerAdHelper, adLogHelper, performanceService, frcService, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
