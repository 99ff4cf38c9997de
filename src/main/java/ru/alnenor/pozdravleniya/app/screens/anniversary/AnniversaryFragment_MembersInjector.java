/*
 * Fills an AnniversaryFragment's injected fields with values from Dagger providers. create takes
 * twelve providers in a fixed order and stores them. injectMembers calls get on each one and
 * writes the result into the fragment. The ten fields inherited from BaseFragment are filled
 * first, through BaseFragment_MembersInjector, and the fragment's own adapter and presenter come
 * last. AnniversaryFragment calls this through its component's inject method during onAttach.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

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
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnniversaryFragment_MembersInjector implements MembersInjector<AnniversaryFragment> {
  // Providers are held, not values, so each injectMembers call asks them again. Whether that gives
  // a fresh or a shared instance depends on how the binding is scoped.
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

  // Source for the fragment's own adapter field. The AnniversaryAdapter constructor needs an
  // OnItemClickListener, which the fragment's module supplies.
  private final Provider<AnniversaryAdapter> adapterProvider;

  private final Provider<AnniversaryPresenter> presenterProvider;

  // Private, so instances are made only through create. The parameters must stay in the same order
  // as in create and as the fields.
  private AnniversaryFragment_MembersInjector(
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
      Provider<AnniversaryAdapter> adapterProvider,
      Provider<AnniversaryPresenter> presenterProvider) {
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

  // Factory used by the component; it does no work beyond storing the twelve providers.
  public static MembersInjector<AnniversaryFragment> create(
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
      Provider<AnniversaryAdapter> adapterProvider,
      Provider<AnniversaryPresenter> presenterProvider) {
    return new AnniversaryFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnniversaryFragment instance) {
    // Inherited BaseFragment fields go first, through that class's own static inject methods. Each
    // get() runs here, at injection time, not when the field is first read.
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
    // Subclass fields are set after the base ones. A provider that fails in get() throws out of
    // injectMembers, so later fields stay unset.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static and public so other callers can set the field directly. It writes the fragment's
  // package-private @Inject field, which is why those fields are not private.
  public static void injectAdapter(AnniversaryFragment instance, AnniversaryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AnniversaryFragment instance,
      AnniversaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
