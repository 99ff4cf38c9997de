/*
 * Sets the injected fields of a CategoryPostcardListFragment from fourteen providers kept since
 * construction. The static create method builds the injector. Each injectMembers call then asks
 * every provider for a value once and passes it to a static setter. The ten base-fragment services
 * go first, through BaseFragment_MembersInjector, followed by the four members of this screen. The
 * static setters only assign fields, so any one of them can also be called alone to set a single
 * field.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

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
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;

/**
 * The class holds providers rather than values, so every injectMembers call draws objects from
 * them again. Whether two fragments get the same object depends on each provider's scope, not on
 * this class.
 */
public final class CategoryPostcardListFragment_MembersInjector implements MembersInjector<CategoryPostcardListFragment> {
  /**
   * The first ten providers, up to navigationProvider, feed fields written through
   * BaseFragment_MembersInjector. The last four feed fields written by the setters below.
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

  private final Provider<CategoryListAdapter> categoryListAdapterProvider;

  private final Provider<CategoryPostcardListPresenter> presenterProvider;

  private final Provider<CategoryTagAdapter> tagAdapterProvider;

  private final Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider;

  /**
   * The constructor is private, so instances come only from create, which passes its arguments in
   * the same order. Because every provider has a distinct generic type, swapping two arguments
   * fails to compile.
   */
  private CategoryPostcardListFragment_MembersInjector(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider) {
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
    this.categoryListAdapterProvider = categoryListAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
    this.categoryChildrenTagAdapterProvider = categoryChildrenTagAdapterProvider;
  }

  public static MembersInjector<CategoryPostcardListFragment> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<CategoryListAdapter> categoryListAdapterProvider,
      Provider<CategoryPostcardListPresenter> presenterProvider,
      Provider<CategoryTagAdapter> tagAdapterProvider,
      Provider<CategoryChildTagAdapter> categoryChildrenTagAdapterProvider) {
    // Arguments are forwarded unchanged, and no null check is made here. A null provider only
    // shows up as an exception when injectMembers calls get() on it.
    return new CategoryPostcardListFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, categoryListAdapterProvider, presenterProvider, tagAdapterProvider, categoryChildrenTagAdapterProvider);
  }

  /**
   * The base-fragment fields are filled before this screen's adapters and presenter. Any code that
   * reads base services during this screen's injection can therefore rely on them being set.
   */
  @Override
  public void injectMembers(CategoryPostcardListFragment instance) {
    // A provider that throws in get() stops injection at that point, leaving the later fields
    // unset.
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
    // The four screen members come from the fragment module, where each is scoped. One component
    // hands the same adapter or presenter instance to every call.
    injectCategoryListAdapter(instance, categoryListAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
    injectCategoryChildrenTagAdapter(instance, categoryChildrenTagAdapterProvider.get());
  }

  /**
   * This writes the field directly, so categoryListAdapter must be visible from this package in
   * CategoryPostcardListFragment. A null argument is stored as it is.
   */
  public static void injectCategoryListAdapter(CategoryPostcardListFragment instance,
      CategoryListAdapter categoryListAdapter) {
    instance.categoryListAdapter = categoryListAdapter;
  }

  /**
   * This overwrites any presenter already in the field without releasing it. Injecting twice
   * therefore replaces the reference.
   */
  public static void injectPresenter(CategoryPostcardListFragment instance,
      CategoryPostcardListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This is a direct assignment like the others. The tag adapter field must be non-private for
   * this to compile.
   */
  public static void injectTagAdapter(CategoryPostcardListFragment instance,
      CategoryTagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }

  /**
   * The field name categoryChildrenTagAdapter differs from the type name CategoryChildTagAdapter.
   * Both must be kept in step if either is renamed.
   */
  public static void injectCategoryChildrenTagAdapter(CategoryPostcardListFragment instance,
      CategoryChildTagAdapter categoryChildrenTagAdapter) {
    instance.categoryChildrenTagAdapter = categoryChildrenTagAdapter;
  }
}
