/*
 * Fills a LanguageFragment's injected fields from fourteen providers. Ten feed fields declared on
 * BaseFragment, and four feed the fragment's own presenter, adapter, subscription service and
 * badge service. Instances come only through create, which passes its arguments unchanged to the
 * private constructor in the same order. Each injectMembers call asks every provider for a value
 * once and assigns the results, base fields first through BaseFragment_MembersInjector and then
 * through this class's own static inject methods. Whether get() returns a new or a shared object
 * is decided by each provider.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  // The next ten providers supply fields owned by BaseFragment; they are handed to
  // BaseFragment_MembersInjector rather than assigned here.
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

  // These four match the @Inject fields declared in LanguageFragment itself.
  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<LanguageAdapter> adapterProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  // Private, so create is the single entry point. Every parameter has a distinct Provider type, so
  // an argument given in the wrong slot fails to compile instead of cross-wiring two fields.
  private LanguageFragment_MembersInjector(Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<LanguagePresenter> presenterProvider, Provider<LanguageAdapter> adapterProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<BadgeService> badgeServiceProvider) {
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
    this.adapterProvider = adapterProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.badgeServiceProvider = badgeServiceProvider;
  }

  // Takes the same fourteen providers in the same order as the constructor and keeps them for
  // every later injectMembers call; nothing is fetched at this point.
  public static MembersInjector<LanguageFragment> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<LanguagePresenter> presenterProvider, Provider<LanguageAdapter> adapterProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<BadgeService> badgeServiceProvider) {
    return new LanguageFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, presenterProvider, adapterProvider, subscriptionServiceProvider, badgeServiceProvider);
  }

  @Override
  public void injectMembers(LanguageFragment instance) {
    // Each line calls get() at the moment of injection, so an exception from one provider stops
    // injection part-way and leaves every later field unset.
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
    // The fragment's own fields are set after all ten base fields, in presenter, adapter,
    // subscription, badge order.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
    injectBadgeService(instance, badgeServiceProvider.get());
  }

  // Assigns the field directly. This works because LanguageFragment's @Inject fields have package
  // access and this class shares their package; making such a field private would stop this from
  // compiling.
  public static void injectAdapter(LanguageFragment instance, LanguageAdapter adapter) {
    instance.adapter = adapter;
  }

  // Same direct package-level assignment as injectAdapter, here for badgeService.
  public static void injectBadgeService(LanguageFragment instance, BadgeService badgeService) {
    instance.badgeService = badgeService;
  }

  // Same direct package-level assignment as injectAdapter, here for presenter.
  public static void injectPresenter(LanguageFragment instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }

  // Same direct package-level assignment as injectAdapter, here for subscriptionService.
  public static void injectSubscriptionService(LanguageFragment instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }
}
