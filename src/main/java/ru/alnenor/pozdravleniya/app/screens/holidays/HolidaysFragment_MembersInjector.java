/*
 * Fills the @Inject fields of a HolidaysFragment from fourteen providers. injectMembers first sets
 * the ten fields declared on BaseFragment through that class's injector helpers. It then sets the
 * four fields of HolidaysFragment itself through the static inject methods below, calling get() on
 * each provider once per call. Instances come only from the static create factory, because the
 * constructor is private.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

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
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;

public final class HolidaysFragment_MembersInjector implements MembersInjector<HolidaysFragment> {
  /**
   * One provider per injected field. Each is read on every injectMembers call, so the provider
   * decides whether a fragment gets a shared object or a fresh one.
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

  private final Provider<MonthAdapter> monthAdapterProvider;

  private final Provider<HolidaysAdapter> holidaysAdapterProvider;

  private final Provider<HolidayPresenter> presenterProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  /**
   * Stores the providers as given, with no null check; a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  private HolidaysFragment_MembersInjector(Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<MonthAdapter> monthAdapterProvider, Provider<HolidaysAdapter> holidaysAdapterProvider,
      Provider<HolidayPresenter> presenterProvider, Provider<BadgeService> badgeServiceProvider) {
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
    this.monthAdapterProvider = monthAdapterProvider;
    this.holidaysAdapterProvider = holidaysAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.badgeServiceProvider = badgeServiceProvider;
  }

  /**
   * Factory for the injector; it passes all fourteen providers to the private constructor in the
   * same order it receives them.
   */
  public static MembersInjector<HolidaysFragment> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<MonthAdapter> monthAdapterProvider, Provider<HolidaysAdapter> holidaysAdapterProvider,
      Provider<HolidayPresenter> presenterProvider, Provider<BadgeService> badgeServiceProvider) {
    return new HolidaysFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, monthAdapterProvider, holidaysAdapterProvider, presenterProvider, badgeServiceProvider);
  }

  /**
   * Base-class fields are set first, so by the time the four screen fields are assigned, the
   * fragment already holds its network, performance, navigation and remote-config services.
   */
  @Override
  public void injectMembers(HolidaysFragment instance) {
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
    // monthAdapter, holidaysAdapter, presenter and badgeService have no access modifier in
    // HolidaysFragment, which lets these helpers in the same package assign them directly.
    injectMonthAdapter(instance, monthAdapterProvider.get());
    injectHolidaysAdapter(instance, holidaysAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBadgeService(instance, badgeServiceProvider.get());
  }

  /**
   * Public and static, so this field can be set on a given instance without running the full
   * injectMembers.
   */
  public static void injectMonthAdapter(HolidaysFragment instance, MonthAdapter monthAdapter) {
    instance.monthAdapter = monthAdapter;
  }

  /**
   * HolidaysFragment also reads this adapter's item count in newInstance to decide whether to
   * retry after a failure.
   */
  public static void injectHolidaysAdapter(HolidaysFragment instance,
      HolidaysAdapter holidaysAdapter) {
    instance.holidaysAdapter = holidaysAdapter;
  }

  /**
   * The presenter set here is what getPresenter returns and what initViewComponents attaches the
   * fragment to.
   */
  public static void injectPresenter(HolidaysFragment instance, HolidayPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The fragment uses this service in onStart to hide the badge for the current fragment.
   */
  public static void injectBadgeService(HolidaysFragment instance, BadgeService badgeService) {
    instance.badgeService = badgeService;
  }
}
