/*
 * Fills the injected fields of a RulesFragment from eleven providers. Ten of them are base-class
 * services, written through BaseFragment_MembersInjector, and the last is the screen's presenter.
 * Each provider's get() is called once per injectMembers call, in a fixed order with the presenter
 * last. Objects are created or reused according to each provider's own policy. The static
 * injectPresenter lets code that builds its own dependencies, such as DaggerRulesComponent, set
 * the presenter without going through this injector.
 */
package ru.alnenor.pozdravleniya.app.screens.rules;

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
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

@SuppressWarnings("QualifierInjection")
public final class RulesFragment_MembersInjector implements MembersInjector<RulesFragment> {
  /**
   * One provider for each injected field. The first ten serve fields declared on BaseFragment, and
   * presenterProvider serves RulesFragment.presenter.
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

  private final Provider<RulesPresenter> presenterProvider;

  /**
   * Private, so instances come only from create. The argument order must match create and the
   * order of the fields.
   */
  private RulesFragment_MembersInjector(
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
      Provider<RulesPresenter> presenterProvider) {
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
  }

  /**
   * Builds the injector without calling any provider. Providers are read only when injectMembers
   * runs, so creating the injector early costs nothing.
   */
  public static MembersInjector<RulesFragment> create(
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
      Provider<RulesPresenter> presenterProvider) {
    return new RulesFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RulesFragment instance) {
    // The base-class fields go first and then the presenter. If a provider's get() throws, the
    // fields already written stay set while the later ones stay unset.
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
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why this class sits in the same
   * package as RulesFragment.
   */
  public static void injectPresenter(RulesFragment instance, RulesPresenter presenter) {
    instance.presenter = presenter;
  }
}
