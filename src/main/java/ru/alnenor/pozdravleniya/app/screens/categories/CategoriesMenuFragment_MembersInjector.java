/*
 * Fills the dependency fields of a CategoriesMenuFragment from fourteen providers. create stores
 * the providers once, and each injectMembers call pulls one value from every provider and writes
 * it into the given fragment. Ten values go through BaseFragment_MembersInjector and the dialog
 * manager through AbstractCategoryMenuFragment_MembersInjector, so the shared fields are written
 * by the injectors of the types that declare them. The adapter, presenter and share service go
 * through this class's own static setters. A fragment must be injected before it reads any of
 * these fields, because this class sets none of them until injectMembers runs.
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
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;

public final class CategoriesMenuFragment_MembersInjector implements MembersInjector<CategoriesMenuFragment> {
  /**
   * One provider per injected field. The providers themselves are held, not their values, so every
   * injectMembers call asks them again and gets whatever their scoping yields.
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

  private final Provider<CategoriesAdapter> adapterProvider;

  private final Provider<CategoriesMenuPresenter> presenterProvider;

  private final Provider<ShareService> shareServiceProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling them, so
   * no dependency is built until injectMembers runs.
   */
  private CategoriesMenuFragment_MembersInjector(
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
      Provider<DialogManager> dialogManagerProvider,
      Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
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
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  /**
   * The fourteen arguments are positional and each has a distinct type, so passing them out of the
   * declared order fails at compile time rather than injecting the wrong service.
   */
  public static MembersInjector<CategoriesMenuFragment> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<CategoriesAdapter> adapterProvider,
      Provider<CategoriesMenuPresenter> presenterProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CategoriesMenuFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, dialogManagerProvider, adapterProvider, presenterProvider, shareServiceProvider);
  }

  /**
   * These are plain field writes, usable when a caller already holds the value and needs no
   * provider. They assign the fragment's fields directly, so those fields must stay visible to
   * this package.
   */
  public static void injectAdapter(CategoriesMenuFragment instance, CategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CategoriesMenuFragment instance,
      CategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareService(CategoriesMenuFragment instance,
      ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Calls get on each provider once per injection, in declaration order, so a provider that
   * creates new objects yields a fresh one for every fragment injected. Base fragment fields are
   * written first, then the dialog manager, then the fragment's own three fields. A provider that
   * throws stops the sequence partway and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CategoriesMenuFragment instance) {
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectBannerAdService(instance, bannerAdServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectFixedBannerAdService(instance, fixedBannerAdServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectLog(instance, logProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectCmpService(instance, cmpServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector.injectNavigation(instance, navigationProvider.get());
    // The dialog manager goes through the intermediate category menu fragment's injector rather
    // than BaseFragment's, matching the type whose injector declares that setter.
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // Nothing here links the adapter to the presenter. Any wiring between them is left to the
    // fragment after injection.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }
}
