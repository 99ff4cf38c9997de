/*
 * Fills a StickersFragment from 19 Dagger providers. create stores the providers, and
 * injectMembers pulls one object from each, per call. The base-class fields are set through the
 * static methods of BaseFragment_MembersInjector, and the fragment's own fields through the static
 * methods below. The only shared state is the final provider fields, so one injector serves any
 * number of fragments. The fragment's fields stay null until injectMembers has run on it.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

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
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;

/**
 * Written by hand in Dagger's generated style: the ten BaseFragment fields, then the nine of
 * StickersFragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersFragment_MembersInjector implements MembersInjector<StickersFragment> {
  // The providers from here through navigationProvider are never written directly. injectMembers
  // routes their objects through BaseFragment_MembersInjector's static methods.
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

  // Supplies the StickersPackAdapter the fragment will use. How it is built, and with which
  // callback, is decided by the binding, not here.
  private final Provider<StickersPackAdapter> adapterProvider;

  private final Provider<StickersPresenter> presenterProvider;

  // Supplies the StickersDetailAdapter, which is kept separate from the pack list adapter.
  private final Provider<StickersDetailAdapter> detailsAdapterProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  private final Provider<StickersPreferences> stickersPrefsProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // The constructor is private and checks no argument for null. A null provider only surfaces as a
  // NullPointerException when injectMembers calls get.
  private StickersFragment_MembersInjector(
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
      Provider<StickersPackAdapter> adapterProvider,
      Provider<StickersPresenter> presenterProvider,
      Provider<StickersDetailAdapter> detailsAdapterProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<StickersPreferences> stickersPrefsProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only stores the providers. No service is created until injectMembers runs.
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
    this.detailsAdapterProvider = detailsAdapterProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.stickersPrefsProvider = stickersPrefsProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // All 19 parameter types differ, so arguments passed in the wrong order fail to compile rather
  // than landing in the wrong field.
  public static MembersInjector<StickersFragment> create(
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
      Provider<StickersPackAdapter> adapterProvider,
      Provider<StickersPresenter> presenterProvider,
      Provider<StickersDetailAdapter> detailsAdapterProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<StickersPreferences> stickersPrefsProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new StickersFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, adapterProvider, presenterProvider, detailsAdapterProvider, badgeServiceProvider, stickersPrefsProvider, stickersServiceProvider, dialogManagerProvider, shareServiceProvider, imageLoaderProvider);
  }

  // Calls get once per provider per call, base fields first and then the fragment's own fields,
  // and stores results without null checks. This does not call
  // BaseFragment_MembersInjector.injectMembers, so a base field with no line here is left unset by
  // this injector.
  @Override
  public void injectMembers(StickersFragment instance) {
    // These calls compile only while StickersFragment stays assignable to the parameter type of
    // BaseFragment_MembersInjector's methods.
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
    // From here on, the fields declared on StickersFragment are written through this class's own
    // static methods.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDetailsAdapter(instance, detailsAdapterProvider.get());
    injectBadgeService(instance, badgeServiceProvider.get());
    injectStickersPrefs(instance, stickersPrefsProvider.get());
    injectStickersService(instance, stickersServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    // The last assignment. A new StickersFragment dependency needs a provider field, constructor
    // and create parameters, a line here and an inject method.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The fragment and this class share a package, and the direct write works only while the fields
  // stay visible to it. Making a field private breaks the matching method.
  public static void injectAdapter(StickersFragment instance, StickersPackAdapter adapter) {
    instance.adapter = adapter;
  }

  // Replaces the presenter reference outright. Calling it again on an already injected fragment
  // swaps in the new one.
  public static void injectPresenter(StickersFragment instance, StickersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDetailsAdapter(StickersFragment instance, StickersDetailAdapter detailsAdapter) {
    instance.detailsAdapter = detailsAdapter;
  }

  public static void injectBadgeService(StickersFragment instance, BadgeService badgeService) {
    // Writes the fragment's own badgeService field. This method belongs to this class, not to
    // BaseFragment_MembersInjector.
    instance.badgeService = badgeService;
  }

  public static void injectStickersPrefs(StickersFragment instance, StickersPreferences stickersPrefs) {
    instance.stickersPrefs = stickersPrefs;
  }

  public static void injectStickersService(StickersFragment instance, StickersService stickersService) {
    instance.stickersService = stickersService;
  }

  public static void injectDialogManager(StickersFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectShareService(StickersFragment instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectImageLoader(StickersFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
