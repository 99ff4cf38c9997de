/*
 * Supplies PostcardDetailsPresenter instances to Dagger from a DetailModule and seven providers.
 * On each get() it resolves the providers and hands their values to the module's
 * providesPostcardDetailsPresenter method. Control runs get() → provideInstance →
 * proxyProvidesPostcardDetailsPresenter → module, and the static methods can be used without a
 * factory instance. No result is kept here, so each get() runs the module method again and queries
 * all seven providers again.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class DetailModule_ProvidesPostcardDetailsPresenterFactory
    implements Factory<PostcardDetailsPresenter> {
  /**
   * The module that builds the presenter; it is not null-checked here, so a null module fails with
   * a NullPointerException only when get() runs.
   */
  private final DetailModule module;

  private final Provider<PostcardsModel> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Stores the module and providers without calling any of them, so no dependency is built until
   * get().
   */
  public DetailModule_ProvidesPostcardDetailsPresenterFactory(DetailModule module,
      Provider<PostcardsModel> modelProvider, Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider, Provider<AdService> adServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored fields; calling get() twice asks every
   * provider twice and calls the module method twice.
   */
  @Override
  public PostcardDetailsPresenter get() {
    return provideInstance(
        module,
        modelProvider,
        contextProvider,
        networkServiceProvider,
        adServiceProvider,
        performanceServiceProvider,
        logServiceProvider,
        remoteConfigServiceProvider);
  }

  public static PostcardDetailsPresenter provideInstance(
      DetailModule module,
      Provider<PostcardsModel> modelProvider,
      Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order model,
    // context, network, ad, performance, log, remote config; if one throws, the later ones are not
    // queried and the module method never runs.
    return proxyProvidesPostcardDetailsPresenter(
        module,
        modelProvider.get(),
        contextProvider.get(),
        networkServiceProvider.get(),
        adServiceProvider.get(),
        performanceServiceProvider.get(),
        logServiceProvider.get(),
        remoteConfigServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; like it, it only stores the references and resolves
   * nothing.
   */
  public static DetailModule_ProvidesPostcardDetailsPresenterFactory create(
      DetailModule module,
      Provider<PostcardsModel> modelProvider,
      Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new DetailModule_ProvidesPostcardDetailsPresenterFactory(
        module,
        modelProvider,
        contextProvider,
        networkServiceProvider,
        adServiceProvider,
        performanceServiceProvider,
        logServiceProvider,
        remoteConfigServiceProvider);
  }

  /**
   * Takes already-resolved values, so a presenter can be built from plain objects with no Provider
   * involved; they reach the module in this same order.
   */
  public static PostcardDetailsPresenter proxyProvidesPostcardDetailsPresenter(
      DetailModule instance,
      PostcardsModel model,
      Context context,
      NetworkService networkService,
      AdService adService,
      AppPerformanceService performanceService,
      ActivityLogService logService,
      RemoteConfigService remoteConfigService) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get() never hands out a null presenter.
    return Preconditions.checkNotNull(
        instance.providesPostcardDetailsPresenter(
            model,
            context,
            networkService,
            adService,
            performanceService,
            logService,
            remoteConfigService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
