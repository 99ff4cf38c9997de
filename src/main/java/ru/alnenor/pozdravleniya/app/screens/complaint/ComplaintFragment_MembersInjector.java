/*
 * Fills a ComplaintFragment's injected fields from twelve providers. Ten of them serve fields
 * inherited from BaseFragment, which are set through BaseFragment_MembersInjector; two serve the
 * fragment's own adapter and presenter. Instances are built with create. Each injectMembers call
 * asks every provider for one value and writes it into the given fragment. The static
 * injectAdapter and injectPresenter helpers assign the package-visible fields directly, which
 * works because this class shares the fragment's package.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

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
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;

public final class ComplaintFragment_MembersInjector implements MembersInjector<ComplaintFragment> {
  /**
   * The provider fields follow the same order as the constructor parameters and the injection
   * calls in injectMembers.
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

  /**
   * Supplies ComplaintFragment.adapter, unlike the ten providers above, which fill BaseFragment
   * fields.
   */
  private final Provider<ComplaintAdapter> adapterProvider;

  private final Provider<ComplaintPresenter> presenterProvider;

  /**
   * The constructor is private, so callers go through create. It only stores the providers and
   * asks none of them for a value.
   */
  private ComplaintFragment_MembersInjector(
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
      Provider<ComplaintAdapter> adapterProvider,
      Provider<ComplaintPresenter> presenterProvider) {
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
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the providers in constructor order and passes them straight through.
   */
  public static MembersInjector<ComplaintFragment> create(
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
      Provider<ComplaintAdapter> adapterProvider,
      Provider<ComplaintPresenter> presenterProvider) {
    return new ComplaintFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, adapterProvider, presenterProvider);
  }

  /**
   * Writes the field directly with no null check, so the fragment uses whatever the provider
   * returned.
   */
  public static void injectAdapter(ComplaintFragment instance, ComplaintAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The same direct assignment for the presenter, which the fragment attaches itself to in
   * initViewComponents.
   */
  public static void injectPresenter(ComplaintFragment instance, ComplaintPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ComplaintFragment instance) {
    // Inherited BaseFragment fields are set first, then the fragment's own fields. Each value
    // comes from its own get() call.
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
    // The adapter and presenter come last. The fragment reads them only later, from
    // initViewComponents and its click handlers.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
