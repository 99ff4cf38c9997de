/*
 * Fills a SubcategoryListFragment's injected fields from thirteen providers that it holds from
 * construction. injectMembers takes one instance from each provider on every call and hands it to
 * a static setter. Ten go to base-fragment setters, one goes to the category-menu fragment setter,
 * and the last two go to this class's injectAdapter and injectPresenter. The static setters write
 * the fragment's fields directly, so the subcategory component uses them too, injecting in the
 * same order without building this object.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories;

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
import ru.alnenor.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;

public final class SubcategoryListFragment_MembersInjector implements MembersInjector<SubcategoryListFragment> {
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

  private final Provider<SubcategoriesAdapter> adapterProvider;

  private final Provider<SubcategoriesMenuPresenter> presenterProvider;

  /**
   * Private, so instances come only from create; it only stores the providers and calls none of
   * them, so nothing is built until injectMembers runs.
   */
  private SubcategoryListFragment_MembersInjector(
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
      Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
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
  }

  /**
   * Takes the providers in the same order as the fields and passes each through unchanged; no null
   * checks are made here.
   */
  public static MembersInjector<SubcategoryListFragment> create(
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
      Provider<SubcategoriesAdapter> adapterProvider,
      Provider<SubcategoriesMenuPresenter> presenterProvider) {
    return new SubcategoryListFragment_MembersInjector(
        bannerAdServiceProvider,
        fixedBannerAdServiceProvider,
        logProvider,
        frcServiceProvider,
        interstitialAdServiceProvider,
        cmpServiceProvider,
        networkServiceProvider,
        performanceServiceProvider,
        snackBarProvider,
        navigationProvider,
        dialogManagerProvider,
        adapterProvider,
        presenterProvider);
  }

  /**
   * Injects from the base fragment's fields down to this class's own. Each get() returns whatever
   * its provider yields, either a fresh object or a shared one, so calling injectMembers twice can
   * replace fields the fragment already holds.
   */
  @Override
  public void injectMembers(SubcategoryListFragment instance) {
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
    // The dialog manager is declared at the category-menu fragment level, so it goes through that
    // class's setter rather than the base fragment's.
    AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // The adapter and presenter are set last; getAdapter and getPresenter return these fields, so
    // both stay null until this point is reached.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares the fragment's
   * package; the value is not checked for null.
   */
  public static void injectAdapter(SubcategoryListFragment instance, SubcategoriesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write for the package-visible presenter field, with no null check.
   */
  public static void injectPresenter(SubcategoryListFragment instance,
      SubcategoriesMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
