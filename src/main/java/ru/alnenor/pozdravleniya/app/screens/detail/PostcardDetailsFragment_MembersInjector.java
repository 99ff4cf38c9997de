/*
 * Fills PostcardDetailsFragment's fields from a set of Dagger providers, fifteen in all. create
 * stores the providers, and injectMembers reads a value from each one and assigns it. The shared
 * base-fragment fields are set first through BaseFragment_MembersInjector, then the fields
 * specific to this fragment, such as its presenter, adapter and dialog manager. The static inject
 * methods write fragment fields directly, so those fields must be visible within this package.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostcardDetailsFragment_MembersInjector implements MembersInjector<PostcardDetailsFragment> {
  // Each provider is read only inside injectMembers, so a value is fetched at injection time and
  // not when the injector is built.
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

  private final Provider<PostcardDetailsPresenter> presenterProvider;

  private final Provider<PostcardDetailsAdapter> adapterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<AudioManagerController> audioManagerControllerProvider;

  private final Provider<FeedAdService> feedAdServiceProvider;

  // Private, so instances come only from create; the arguments are stored in the same order they
  // are declared.
  private PostcardDetailsFragment_MembersInjector(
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
      Provider<PostcardDetailsPresenter> presenterProvider,
      Provider<PostcardDetailsAdapter> adapterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AudioManagerController> audioManagerControllerProvider,
      Provider<FeedAdService> feedAdServiceProvider) {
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
    this.adapterProvider = adapterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.audioManagerControllerProvider = audioManagerControllerProvider;
    this.feedAdServiceProvider = feedAdServiceProvider;
  }

  // Factory used to obtain the injector. The argument order must match the constructor call,
  // because parameters of the same Provider type would not be caught if swapped.
  public static MembersInjector<PostcardDetailsFragment> create(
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
      Provider<PostcardDetailsPresenter> presenterProvider,
      Provider<PostcardDetailsAdapter> adapterProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<AudioManagerController> audioManagerControllerProvider,
      Provider<FeedAdService> feedAdServiceProvider) {
    return new PostcardDetailsFragment_MembersInjector(bannerAdServiceProvider, fixedBannerAdServiceProvider, logProvider, frcServiceProvider, interstitialAdServiceProvider, cmpServiceProvider, networkServiceProvider, performanceServiceProvider, snackBarProvider, navigationProvider, presenterProvider, adapterProvider, dialogManagerProvider, audioManagerControllerProvider, feedAdServiceProvider);
  }

  // The ten base-class fields are set before this fragment's own five, so by the time the
  // presenter and adapter are assigned, the inherited services are already in place.
  @Override
  public void injectMembers(PostcardDetailsFragment instance) {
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
    // The presenter, adapter, dialog manager, audio controller and feed ad service are set through
    // the static helpers below rather than the base injector.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectAudioManagerController(instance, audioManagerControllerProvider.get());
    injectFeedAdService(instance, feedAdServiceProvider.get());
  }

  // A plain field write with no null check; whatever the provider returned is stored.
  public static void injectPresenter(PostcardDetailsFragment instance,
      PostcardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Stores the adapter on the fragment; the adapter itself gets its services through its own
  // constructor, not through this injector.
  public static void injectAdapter(PostcardDetailsFragment instance,
      PostcardDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  // Writes the dialog manager field directly, like the other helpers.
  public static void injectDialogManager(PostcardDetailsFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  // Writes the audio manager controller field directly.
  public static void injectAudioManagerController(PostcardDetailsFragment instance,
      AudioManagerController audioManagerController) {
    instance.audioManagerController = audioManagerController;
  }

  // Writes the feed ad service field, the last one set by injectMembers.
  public static void injectFeedAdService(PostcardDetailsFragment instance,
      FeedAdService feedAdService) {
    instance.feedAdService = feedAdService;
  }
}
