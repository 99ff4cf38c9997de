/*
 * Fills a NameFragment's fields from fourteen providers, one per dependency. injectMembers first
 * sets the ten fields that belong to the base fragment through BaseFragment_MembersInjector. It
 * then sets the four that belong to this screen: adapter, presenter, category and dialog manager.
 * Each provider is asked once per injectMembers call, so whether two fragments share an object
 * depends on the providers passed to create. The static inject methods write straight into the
 * fragment's fields, so those fields cannot be private, and DaggerNameComponent reuses these
 * methods when it injects NameFragment.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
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
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;

/**
 * Holds providers rather than instances, so one injector can fill any number of fragments, each
 * getting whatever its providers hand out at that moment.
 */
public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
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
   * Source of the screen's NameAdapter; injectMembers asks it once per fragment.
   */
  private final Provider<NameAdapter> bdByNameAdapterProvider;

  private final Provider<NamePresenter> presenterProvider;

  /**
   * Must yield the Category bound under the name category_item_key, matching the qualifier on
   * injectCategory.
   */
  private final Provider<Category> categoryProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Private so instances come only from create. Each argument is stored unchanged and none is
   * checked for null here, so a null provider fails only when injectMembers calls get on it.
   */
  private NameFragment_MembersInjector(Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<NameAdapter> bdByNameAdapterProvider, Provider<NamePresenter> presenterProvider,
      Provider<Category> categoryProvider, Provider<DialogManager> dialogManagerProvider) {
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
    this.bdByNameAdapterProvider = bdByNameAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.categoryProvider = categoryProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * All fourteen parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong service.
   */
  public static MembersInjector<NameFragment> create(
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<FixedBannerAdService> fixedBannerAdServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<GoogleCmp> cmpServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<NameAdapter> bdByNameAdapterProvider, Provider<NamePresenter> presenterProvider,
      Provider<Category> categoryProvider, Provider<DialogManager> dialogManagerProvider) {
    return new NameFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, bdByNameAdapterProvider, presenterProvider, categoryProvider, dialogManagerProvider);
  }

  /**
   * Assigns the adapter without a null check; a null argument leaves the field null.
   */
  public static void injectBdByNameAdapter(NameFragment instance, NameAdapter bdByNameAdapter) {
    instance.bdByNameAdapter = bdByNameAdapter;
  }

  /**
   * The qualifier marks which Category binding feeds this field; a Category bound without the same
   * name does not satisfy it.
   */
  @Named("category_item_key")
  public static void injectCategory(NameFragment instance, Category category) {
    instance.category = category;
  }

  public static void injectDialogManager(NameFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectPresenter(NameFragment instance, NamePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base fields are set before the screen's own. If a get call throws partway, the fragment keeps
   * the fields assigned before it, for example all ten base fields when the adapter provider
   * fails.
   */
  @Override
  public void injectMembers(NameFragment instance) {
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
    // Each get may build a new object or return a cached one, depending on the provider handed to
    // create.
    injectBdByNameAdapter(instance, bdByNameAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCategory(instance, categoryProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }
}
