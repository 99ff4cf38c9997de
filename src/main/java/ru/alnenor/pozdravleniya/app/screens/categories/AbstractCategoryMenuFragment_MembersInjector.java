/*
 * Dagger members injector for category menu fragments: it holds one provider per injected field
 * and, in injectMembers, takes a value from each and writes it into the fragment. The ten fields
 * of BaseFragment are set through BaseFragment_MembersInjector's static methods, then this class's
 * dialogManager through injectDialogManager. Nothing is cached between injections, so the
 * providers' own scoping decides whether fragments share instances.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

/**
 * The target type is abstract, so each instance it injects is a concrete subclass.
 */
public final class AbstractCategoryMenuFragment_MembersInjector implements MembersInjector<AbstractCategoryMenuFragment> {
  /**
   * Providers are stored, not values, so each value is resolved only at injection time.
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

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The parameter order matches create and the order in which the component passes providers.
   */
  private AbstractCategoryMenuFragment_MembersInjector(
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
      Provider<DialogManager> dialogManagerProvider) {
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
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers never depend on the concrete class.
   */
  public static MembersInjector<AbstractCategoryMenuFragment> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new AbstractCategoryMenuFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(AbstractCategoryMenuFragment instance) {
    // Inherited fields are set first, in this order, each with its own get(); if one get() throws,
    // the fields after it stay unset.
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
    // The subclass field comes last, after every inherited field is set.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Static so component code can set the field without an injector instance; it can write the
   * protected field directly because this class is in the same package.
   */
  public static void injectDialogManager(AbstractCategoryMenuFragment instance,
      DialogManager dialogManager) {
    // The value is stored as given, with no null check here.
    instance.dialogManager = dialogManager;
  }
}
