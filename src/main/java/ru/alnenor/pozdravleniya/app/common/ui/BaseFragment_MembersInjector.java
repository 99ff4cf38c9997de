/*
 * Fills the ten injected fields of a BaseFragment from providers. create stores one provider per
 * service; injectMembers calls get() on each once for the given fragment and hands the value to a
 * static setter that assigns the protected field directly, which works because this class sits in
 * the fragment's package. The setters only assign, so their order inside injectMembers does not
 * affect the result, and each can also be called alone to set one field. The type parameter B only
 * carries the fragment's binding type through and plays no part in injection.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

@SuppressWarnings({
    "NullableProblems",
    "deprecation"
})
public final class BaseFragment_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseFragment<B>> {
  // Providers are kept for the injector's whole life and queried anew on every injection.
  private final Provider<BannerAdService> bannerAdServiceProvider;

  private final Provider<FixedBannerAdService> fixedBannerAdServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<GoogleCmp> cmpServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<BottomNavigationProvider> navigationProvider;

  // Private, so instances come only from create.
  private BaseFragment_MembersInjector(Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider, Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<GoogleCmp> cmpServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider) {
    this.bannerAdServiceProvider = bannerAdServiceProvider;
    this.fixedBannerAdServiceProvider = fixedBannerAdServiceProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.cmpServiceProvider = cmpServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.snackBarProvider = snackBarProvider;
    this.navigationProvider = navigationProvider;
  }

  // Arguments are matched by position, not type name: their order here (banner, fixed banner, log,
  // remote config, interstitial, consent, network, performance, snackbar, navigation) must match
  // the constructor call below.
  public static <B extends ViewDataBinding> MembersInjector<BaseFragment<B>> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider) {
    return new BaseFragment_MembersInjector<B>(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider);
  }

  public static <B extends ViewDataBinding> void injectBannerAdService(BaseFragment<B> instance,
      BannerAdService bannerAdService) {
    instance.bannerAdService = bannerAdService;
  }

  // cmpService is used by loadCmpOrInterstitial in onStart, so injection must have happened before
  // the fragment starts.
  public static <B extends ViewDataBinding> void injectCmpService(BaseFragment<B> instance,
      GoogleCmp cmpService) {
    instance.cmpService = cmpService;
  }

  public static <B extends ViewDataBinding> void injectFixedBannerAdService(BaseFragment<B> instance,
      FixedBannerAdService fixedBannerAdService) {
    instance.fixedBannerAdService = fixedBannerAdService;
  }

  // frcService is read in the same onStart path to compute the consent flag.
  public static <B extends ViewDataBinding> void injectFrcService(BaseFragment<B> instance,
      RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static <B extends ViewDataBinding> void injectInterstitialAdService(
      BaseFragment<B> instance, InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }

  // log is used in onViewCreated to send the screen-open event.
  public static <B extends ViewDataBinding> void injectLog(BaseFragment<B> instance,
      ActivityLogService log) {
    instance.log = log;
  }

  // navigation is used when keyboard visibility changes.
  public static <B extends ViewDataBinding> void injectNavigation(BaseFragment<B> instance,
      BottomNavigationProvider navigation) {
    instance.navigation = navigation;
  }

  // networkService is read inside the retry listener that onResume installs.
  public static <B extends ViewDataBinding> void injectNetworkService(BaseFragment<B> instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }

  public static <B extends ViewDataBinding> void injectPerformanceService(BaseFragment<B> instance,
      AppPerformanceService performanceService) {
    instance.performanceService = performanceService;
  }

  public static <B extends ViewDataBinding> void injectSnackBar(BaseFragment<B> instance,
      NotificationSnackBar snackBar) {
    instance.snackBar = snackBar;
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    injectBannerAdService(instance, bannerAdServiceProvider.get());
    injectFixedBannerAdService(instance, fixedBannerAdServiceProvider.get());
    injectLog(instance, logProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    injectCmpService(instance, cmpServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
    injectSnackBar(instance, snackBarProvider.get());
    injectNavigation(instance, navigationProvider.get());
  }
}
