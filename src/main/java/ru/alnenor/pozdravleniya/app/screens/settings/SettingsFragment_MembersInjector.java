/*
 * Fills the injectable fields of a SettingsFragment from fifteen providers. create stores the
 * providers, and injectMembers calls get() on each one in a fixed order. It hands each value to a
 * static setter: the first ten go to BaseFragment_MembersInjector for fields the fragment gets
 * from its base class, and the last five go to this class's own setters. Those five setters write
 * SettingsFragment's fields directly. DaggerSettingsComponent calls them without ever creating an
 * instance of this class.
 */
package ru.alnenor.pozdravleniya.app.screens.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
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
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;

/**
 * The fields are final, so one injector can serve many fragments. Each injectMembers call pulls
 * values from the providers again, and whether a value is new or shared depends on the provider.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Fields, constructor parameters and create arguments all follow one order. Every provider has a
   * different generic type, so a misordered argument fails to compile instead of injecting the
   * wrong value.
   */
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

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<MetricaPreferences> metricsPrefProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private SettingsFragment_MembersInjector(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<MetricaPreferences> metricsPrefProvider) {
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
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.metricsPrefProvider = metricsPrefProvider;
  }

  /**
   * Nothing here checks the providers for null. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<SettingsFragment> create(Provider<BannerAdService> bannerAdServiceProvider, Provider<FixedBannerAdService> fixedBannerAdServiceProvider, Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<InterstitialAdService> interstitialAdServiceProvider, Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<NotificationSnackBar> snackBarProvider, Provider<BottomNavigationProvider> navigationProvider, Provider<SettingsPresenter> presenterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ShareService> shareServiceProvider, Provider<SubscriptionService> subscriptionServiceProvider, Provider<MetricaPreferences> metricsPrefProvider) {
    return new SettingsFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, presenterProvider, imageLoaderProvider, shareServiceProvider, subscriptionServiceProvider, metricsPrefProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-class fields are set first, through the base injector's static setters, and the
    // fragment's own fields come after.
    BaseFragment_MembersInjector.injectBannerAdService(instance, bannerAdServiceProvider.get());
    BaseFragment_MembersInjector.injectFixedBannerAdService(instance, fixedBannerAdServiceProvider.get());
    BaseFragment_MembersInjector.injectLog(instance, logProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    BaseFragment_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // Each get() runs at injection time, so a lazy provider builds its value here. If a get()
    // throws, the fields already set stay set and the remaining ones are left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
    injectMetricsPref(instance, metricsPrefProvider.get());
  }

  /**
   * This writes the field directly, so the field must be at least package-visible in
   * SettingsFragment. No null check happens here, so a null presenter is stored as is.
   */
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SettingsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectShareService(SettingsFragment instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Like the other setters, this one is static so a component can inject one field without an
   * injector instance.
   */
  public static void injectSubscriptionService(SettingsFragment instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }

  /**
   * This is the last field set. It is written only after every base-class field and the presenter
   * are in place.
   */
  public static void injectMetricsPref(SettingsFragment instance, MetricaPreferences metricsPref) {
    instance.metricsPref = metricsPref;
  }
}
