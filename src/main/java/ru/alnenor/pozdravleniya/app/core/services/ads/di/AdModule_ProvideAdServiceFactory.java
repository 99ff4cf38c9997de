/*
 * Assembles the app's AdService from nineteen collaborators: ad-format helpers, per-network ad
 * services, timing, logging, performance, network, remote-config and consent helpers. The factory
 * keeps the AdModule instance because provideAdService is an instance method of that module,
 * unlike the static module methods used by several sibling factories. The constructor and create()
 * only store providers, and nothing is resolved until get() runs. get() then fetches each
 * dependency and routes them through the static provideAdService, the one place where the module
 * is called and its result checked for null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.CommInterstAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmpHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.GetVisibilityHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.InStreamAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.InterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.StickersPackInterstAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.nativebanner.NativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.FacebookAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.GoogleAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.max.MaxAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.MyTargetAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.yandex.YandexAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class AdModule_ProvideAdServiceFactory implements Factory<AdService> {
  /**
   * The instance on which provideAdService is invoked; if it is null, get() fails with
   * NullPointerException at the module call.
   */
  private final AdModule module;

  /**
   * Supplies the GetVisibilityHelper that becomes the module's first argument, named helper there.
   */
  private final javax.inject.Provider<GetVisibilityHelper> helperProvider;

  private final javax.inject.Provider<InterstitialAdHelper> interstitialAdsHelperProvider;

  /**
   * Supplies a CommInterstAdService, the type made by provideCommInterstAdService from a context,
   * remote config and timer helper.
   */
  private final javax.inject.Provider<CommInterstAdService> commInterstAdServiceProvider;

  private final javax.inject.Provider<StickersPackInterstAdHelper> stickersPackInterstAdHelperProvider;

  /**
   * The per-network ad service providers, Google through OOK group, are each resolved once per
   * get() call and passed to the module in this same order.
   */
  private final javax.inject.Provider<GoogleAdService> googleProvider;

  private final javax.inject.Provider<YandexAdService> yandexProvider;

  private final javax.inject.Provider<MaxAdService> maxProvider;

  private final javax.inject.Provider<MyTargetAdService> myTargetProvider;

  private final javax.inject.Provider<OOKGroupAdService> ookGroupAdServiceProvider;

  private final javax.inject.Provider<BannerAdHelper> bannerAdHelperProvider;

  /**
   * Supplies the AdLogHelper, the same type the log-helper factory builds from an
   * ActivityLogService.
   */
  private final javax.inject.Provider<AdLogHelper> adLogHelperProvider;

  private final javax.inject.Provider<NativeBannerAdHelper> nativeBannerAdHelperProvider;

  private final javax.inject.Provider<FacebookAdService> facebookAdServiceProvider;

  private final javax.inject.Provider<InStreamAdHelper> inStreamAdHelperProvider;

  /**
   * Supplies the AdsTimerHelper; that type is also an input of the CommInterstAdService factory.
   */
  private final javax.inject.Provider<AdsTimerHelper> timerHelperProvider;

  private final javax.inject.Provider<AppPerformanceService> performanceServiceProvider;

  private final javax.inject.Provider<NetworkService> netServiceProvider;

  /**
   * Supplies the RemoteConfigService; the banner, comm-interstitial and Facebook banner factories
   * take the same type.
   */
  private final javax.inject.Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Supplies the GoogleCmpHelper, the last dependency resolved in get().
   */
  private final javax.inject.Provider<GoogleCmpHelper> cmpHelperProvider;

  /**
   * Stores each provider without calling it, so building the factory touches no dependency.
   * Parameter order matches both the field order and the argument order of provideAdService.
   */
  public AdModule_ProvideAdServiceFactory(AdModule module,
      javax.inject.Provider<GetVisibilityHelper> helperProvider,
      javax.inject.Provider<InterstitialAdHelper> interstitialAdsHelperProvider,
      javax.inject.Provider<CommInterstAdService> commInterstAdServiceProvider,
      javax.inject.Provider<StickersPackInterstAdHelper> stickersPackInterstAdHelperProvider,
      javax.inject.Provider<GoogleAdService> googleProvider,
      javax.inject.Provider<YandexAdService> yandexProvider,
      javax.inject.Provider<MaxAdService> maxProvider,
      javax.inject.Provider<MyTargetAdService> myTargetProvider,
      javax.inject.Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      javax.inject.Provider<BannerAdHelper> bannerAdHelperProvider,
      javax.inject.Provider<AdLogHelper> adLogHelperProvider,
      javax.inject.Provider<NativeBannerAdHelper> nativeBannerAdHelperProvider,
      javax.inject.Provider<FacebookAdService> facebookAdServiceProvider,
      javax.inject.Provider<InStreamAdHelper> inStreamAdHelperProvider,
      javax.inject.Provider<AdsTimerHelper> timerHelperProvider,
      javax.inject.Provider<AppPerformanceService> performanceServiceProvider,
      javax.inject.Provider<NetworkService> netServiceProvider,
      javax.inject.Provider<RemoteConfigService> frcServiceProvider,
      javax.inject.Provider<GoogleCmpHelper> cmpHelperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.interstitialAdsHelperProvider = interstitialAdsHelperProvider;
    this.commInterstAdServiceProvider = commInterstAdServiceProvider;
    this.stickersPackInterstAdHelperProvider = stickersPackInterstAdHelperProvider;
    this.googleProvider = googleProvider;
    this.yandexProvider = yandexProvider;
    this.maxProvider = maxProvider;
    this.myTargetProvider = myTargetProvider;
    this.ookGroupAdServiceProvider = ookGroupAdServiceProvider;
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.nativeBannerAdHelperProvider = nativeBannerAdHelperProvider;
    this.facebookAdServiceProvider = facebookAdServiceProvider;
    this.inStreamAdHelperProvider = inStreamAdHelperProvider;
    this.timerHelperProvider = timerHelperProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.netServiceProvider = netServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.cmpHelperProvider = cmpHelperProvider;
  }

  @Override
  public AdService get() {
    // Java evaluates these arguments left to right, so dependencies are obtained in declaration
    // order, visibility helper first and CMP helper last. If any provider throws, the later
    // providers are not called and the module method never runs. One get() makes 19 provider calls
    // and one module call.
    return provideAdService(module, helperProvider.get(), interstitialAdsHelperProvider.get(), commInterstAdServiceProvider.get(), stickersPackInterstAdHelperProvider.get(), googleProvider.get(), yandexProvider.get(), maxProvider.get(), myTargetProvider.get(), ookGroupAdServiceProvider.get(), bannerAdHelperProvider.get(), adLogHelperProvider.get(), nativeBannerAdHelperProvider.get(), facebookAdServiceProvider.get(), inStreamAdHelperProvider.get(), timerHelperProvider.get(), performanceServiceProvider.get(), netServiceProvider.get(), frcServiceProvider.get(), cmpHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the same 20 parameters, the module followed by
   * 19 providers. Every provider has a distinct type, so passing them in the wrong order is a
   * compile error rather than a silent mis-wiring.
   */
  public static AdModule_ProvideAdServiceFactory create(AdModule module,
      javax.inject.Provider<GetVisibilityHelper> helperProvider,
      javax.inject.Provider<InterstitialAdHelper> interstitialAdsHelperProvider,
      javax.inject.Provider<CommInterstAdService> commInterstAdServiceProvider,
      javax.inject.Provider<StickersPackInterstAdHelper> stickersPackInterstAdHelperProvider,
      javax.inject.Provider<GoogleAdService> googleProvider,
      javax.inject.Provider<YandexAdService> yandexProvider,
      javax.inject.Provider<MaxAdService> maxProvider,
      javax.inject.Provider<MyTargetAdService> myTargetProvider,
      javax.inject.Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      javax.inject.Provider<BannerAdHelper> bannerAdHelperProvider,
      javax.inject.Provider<AdLogHelper> adLogHelperProvider,
      javax.inject.Provider<NativeBannerAdHelper> nativeBannerAdHelperProvider,
      javax.inject.Provider<FacebookAdService> facebookAdServiceProvider,
      javax.inject.Provider<InStreamAdHelper> inStreamAdHelperProvider,
      javax.inject.Provider<AdsTimerHelper> timerHelperProvider,
      javax.inject.Provider<AppPerformanceService> performanceServiceProvider,
      javax.inject.Provider<NetworkService> netServiceProvider,
      javax.inject.Provider<RemoteConfigService> frcServiceProvider,
      javax.inject.Provider<GoogleCmpHelper> cmpHelperProvider) {
    return new AdModule_ProvideAdServiceFactory(module, helperProvider, interstitialAdsHelperProvider, commInterstAdServiceProvider, stickersPackInterstAdHelperProvider, googleProvider, yandexProvider, maxProvider, myTargetProvider, ookGroupAdServiceProvider, bannerAdHelperProvider, adLogHelperProvider, nativeBannerAdHelperProvider, facebookAdServiceProvider, inStreamAdHelperProvider, timerHelperProvider, performanceServiceProvider, netServiceProvider, frcServiceProvider, cmpHelperProvider);
  }

  /**
   * Lets callers build an AdService directly from ready objects without providers. It forwards
   * every argument unchanged to the module instance and turns a null return into a
   * NullPointerException, so users of this factory never receive null.
   */
  public static AdService provideAdService(AdModule instance, GetVisibilityHelper helper,
      InterstitialAdHelper interstitialAdsHelper, CommInterstAdService commInterstAdService,
      StickersPackInterstAdHelper stickersPackInterstAdHelper, GoogleAdService google,
      YandexAdService yandex, MaxAdService max, MyTargetAdService myTarget,
      OOKGroupAdService ookGroupAdService, BannerAdHelper bannerAdHelper, AdLogHelper adLogHelper,
      NativeBannerAdHelper nativeBannerAdHelper, FacebookAdService facebookAdService,
      InStreamAdHelper inStreamAdHelper, AdsTimerHelper timerHelper,
      AppPerformanceService performanceService, NetworkService netService,
      RemoteConfigService frcService, GoogleCmpHelper cmpHelper) {
    // The null check covers only the return value; null arguments are passed to the module
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdService(helper, interstitialAdsHelper, commInterstAdService, stickersPackInterstAdHelper, google, yandex, max, myTarget, ookGroupAdService, bannerAdHelper, adLogHelper, nativeBannerAdHelper, facebookAdService, inStreamAdHelper, timerHelper, performanceService, netService, frcService, cmpHelper));
  }
}
