/*
 * Builds the presenter for a postcard view holder by handing a model and nine services to
 * PostcardDetailsFragmentModule. create() captures the module and one Provider per dependency.
 * Each later get() asks every provider for a value, in the order the parameters are declared, and
 * passes the values to the static providePostcardViewHolderPresenter. That method calls the module
 * and rejects a null result. The factory keeps no presenter of its own, so each get() yields
 * whatever the module returns for that call.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderPresenter;

public final class PostcardDetailsFragmentModule_ProvidePostcardViewHolderPresenterFactory implements Factory<PostcardViewHolderPresenter> {
  /**
   * Module instance whose providePostcardViewHolderPresenter method does the actual construction;
   * every get() call on this factory uses it.
   */
  private final PostcardDetailsFragmentModule module;

  /**
   * The model is resolved through its own provider on each get() rather than held here, so whether
   * the presenter receives a shared or a fresh model depends on how that provider is bound.
   */
  private final Provider<PostcardViewHolderModel> postcardViewHolderModelProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  /**
   * Private so that instances come only from create(); it stores the arguments without checking
   * them, so a null provider would first fail when get() dereferences it.
   */
  private PostcardDetailsFragmentModule_ProvidePostcardViewHolderPresenterFactory(
      PostcardDetailsFragmentModule module,
      Provider<PostcardViewHolderModel> postcardViewHolderModelProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.postcardViewHolderModelProvider = postcardViewHolderModelProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  /**
   * Java evaluates the ten arguments left to right, so the providers are queried in field order,
   * and if one of them throws, the module method is never reached.
   */
  @Override
  public PostcardViewHolderPresenter get() {
    return providePostcardViewHolderPresenter(module, postcardViewHolderModelProvider.get(), bannerAdServiceProvider.get(), remoteConfigServiceProvider.get(), logServiceProvider.get(), shareServiceProvider.get(), performanceServiceProvider.get(), networkServiceProvider.get(), dialogManagerProvider.get(), interstitialAdServiceProvider.get());
  }

  /**
   * create() is the only public way to obtain this factory and does no work beyond the
   * constructor, so no dependency is resolved until get() is first called.
   */
  public static PostcardDetailsFragmentModule_ProvidePostcardViewHolderPresenterFactory create(
      PostcardDetailsFragmentModule module,
      Provider<PostcardViewHolderModel> postcardViewHolderModelProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidePostcardViewHolderPresenterFactory(module, postcardViewHolderModelProvider, bannerAdServiceProvider, remoteConfigServiceProvider, logServiceProvider, shareServiceProvider, performanceServiceProvider, networkServiceProvider, dialogManagerProvider, interstitialAdServiceProvider);
  }

  /**
   * Static entry that takes already resolved dependencies, letting callers build the presenter
   * without a factory object; checkNotNullFromProvides throws NullPointerException if the module
   * method returns null and otherwise returns the value unchanged.
   */
  public static PostcardViewHolderPresenter providePostcardViewHolderPresenter(
      PostcardDetailsFragmentModule instance, PostcardViewHolderModel postcardViewHolderModel,
      BannerAdService bannerAdService, RemoteConfigService remoteConfigService,
      ActivityLogService logService, ShareService shareService,
      AppPerformanceService performanceService, NetworkService networkService,
      DialogManager dialogManager, InterstitialAdService interstitialAdService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardViewHolderPresenter(postcardViewHolderModel, bannerAdService, remoteConfigService, logService, shareService, performanceService, networkService, dialogManager, interstitialAdService));
  }
}
