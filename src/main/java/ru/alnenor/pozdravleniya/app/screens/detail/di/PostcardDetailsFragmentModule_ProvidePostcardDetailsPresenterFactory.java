/*
 * Dagger Factory for PostcardDetailsPresenter. It keeps the module and one Provider per argument
 * of the module's presenter method. When get() runs, it resolves all eight providers in order and
 * passes the values to the static providePostcardDetailsPresenter, which invokes the module method
 * and null-checks the result. No presenter is cached here, so reuse across calls depends on how
 * the component wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;

public final class PostcardDetailsFragmentModule_ProvidePostcardDetailsPresenterFactory implements Factory<PostcardDetailsPresenter> {
  private final PostcardDetailsFragmentModule module;

  /**
   * Provider for the PostcardsModel that the module builds itself. Resolving it may trigger
   * construction of that model, which in turn needs the three repositories, the remote config
   * service and the context.
   */
  private final Provider<PostcardsModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  /**
   * Private, so instances come only from create. Nothing is resolved until get() is called.
   */
  private PostcardDetailsFragmentModule_ProvidePostcardDetailsPresenterFactory(
      PostcardDetailsFragmentModule module, Provider<PostcardsModel> modelProvider,
      Provider<Context> mContextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.configRequestProvider = configRequestProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  /**
   * Resolution order is model, context, network, performance, log, remote config, config request,
   * then interstitial ads, matching the module method. An exception from any provider aborts
   * before the presenter is constructed.
   */
  @Override
  public PostcardDetailsPresenter get() {
    return providePostcardDetailsPresenter(module, modelProvider.get(), mContextProvider.get(), networkServiceProvider.get(), performanceServiceProvider.get(), logServiceProvider.get(), remoteConfigServiceProvider.get(), configRequestProvider.get(), interstitialAdServiceProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvidePostcardDetailsPresenterFactory create(
      PostcardDetailsFragmentModule module, Provider<PostcardsModel> modelProvider,
      Provider<Context> mContextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidePostcardDetailsPresenterFactory(module, modelProvider, mContextProvider, networkServiceProvider, performanceServiceProvider, logServiceProvider, remoteConfigServiceProvider, configRequestProvider, interstitialAdServiceProvider);
  }

  /**
   * Lets callers pass ready values directly. A null return from the module method becomes a
   * NullPointerException through checkNotNullFromProvides instead of reaching consumers.
   */
  public static PostcardDetailsPresenter providePostcardDetailsPresenter(
      PostcardDetailsFragmentModule instance, PostcardsModel model, Context mContext,
      NetworkService networkService, AppPerformanceService performanceService,
      ActivityLogService logService, RemoteConfigService remoteConfigService,
      ConfigRequest configRequest, InterstitialAdService interstitialAdService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardDetailsPresenter(model, mContext, networkService, performanceService, logService, remoteConfigService, configRequest, interstitialAdService));
  }
}
