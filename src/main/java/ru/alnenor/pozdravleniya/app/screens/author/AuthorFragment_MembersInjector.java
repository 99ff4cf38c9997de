/*
 * Fills the injectable fields of an AuthorFragment from fourteen providers held by one injector
 * instance. create builds the injector from the providers. injectMembers then calls get() on each
 * provider once per fragment and writes the result into a field. The first ten values go through
 * BaseFragment_MembersInjector's static setters, for fields the fragment inherits; the last four
 * go through this class's own static setters. The static setters can also be called directly to
 * set a single field without any provider.
 */
package ru.alnenor.pozdravleniya.app.screens.author;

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
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;

/**
 * A {@link MembersInjector} for {@link AuthorFragment}.
 */
public final class AuthorFragment_MembersInjector implements MembersInjector<AuthorFragment> {
  /**
   * One provider per injected field, fixed at construction and read only inside injectMembers;
   * whether two fragments end up sharing an instance depends on the provider, not on this class.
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

  private final Provider<AuthorPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AuthorAdapter> authorAdapterProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  /**
   * Private so that instances come only through create; it only stores the providers, and nothing
   * is fetched from them until injectMembers runs.
   */
  private AuthorFragment_MembersInjector(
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
      Provider<AuthorPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthorAdapter> authorAdapterProvider,
      Provider<SubscriptionService> subscriptionServiceProvider) {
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.authorAdapterProvider = authorAdapterProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  /**
   * Static entry point for building the injector; it passes the fourteen providers through
   * unchanged and in the same order, so a caller supplying them positionally must keep the
   * base-fragment services first and the presenter, image loader, adapter and subscription service
   * last.
   */
  public static MembersInjector<AuthorFragment> create(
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
      Provider<AuthorPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AuthorAdapter> authorAdapterProvider,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new AuthorFragment_MembersInjector(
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
        presenterProvider,
        imageLoaderProvider,
        authorAdapterProvider,
        subscriptionServiceProvider);
  }

  /**
   * Writes the field directly, so AuthorFragment.authorAdapter must stay accessible from this
   * package; the same holds for the three setters below, and passing null simply stores null.
   */
  public static void injectAuthorAdapter(AuthorFragment instance, AuthorAdapter authorAdapter) {
    instance.authorAdapter = authorAdapter;
  }

  public static void injectImageLoader(AuthorFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(AuthorFragment instance, AuthorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSubscriptionService(AuthorFragment instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }

  /**
   * Inherited base-fragment fields are written before the author-specific ones, so the base
   * services are already on the instance when the presenter, image loader, adapter and
   * subscription service are set.
   */
  @Override
  public void injectMembers(AuthorFragment instance) {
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
    // The get() calls run strictly in this order, so the presenter is obtained before the adapter;
    // if any provider throws, every field after it stays unset on this fragment.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAuthorAdapter(instance, authorAdapterProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
  }
}
