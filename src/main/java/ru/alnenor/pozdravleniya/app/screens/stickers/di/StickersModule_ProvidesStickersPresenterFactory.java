/*
 * Supplies StickersPresenter objects by resolving eight providers and passing the instances to
 * StickersModule.providesStickersPresenter. The flow runs from get to provideInstance, which calls
 * every provider's get, and then to proxyProvidesStickersPresenter, which calls the module method
 * and rejects a null result. The model and stickers service inputs are themselves bindings of
 * StickersModule. Asking for a presenter therefore also draws on PostcardApi, NetworkService, a
 * DownloadHelper and a SubscriptionService, which those bindings need.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersModel;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;

public final class StickersModule_ProvidesStickersPresenterFactory implements Factory<StickersPresenter> {
  private final StickersModule module;

  /**
   * Supplies the model that the presenter uses alongside the stickers service; in StickersModule
   * it is built from PostcardApi and NetworkService.
   */
  private final Provider<StickersModel> modelProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * Only stores the providers and calls none of them until get, so building this factory creates
   * no presenter dependencies.
   */
  public StickersModule_ProvidesStickersPresenterFactory(
      StickersModule module,
      Provider<StickersModel> modelProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.mContextProvider = mContextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.logProvider = logProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public StickersPresenter get() {
    return provideInstance(
        module,
        modelProvider,
        stickersServiceProvider,
        networkServiceProvider,
        adServiceProvider,
        mContextProvider,
        dialogManagerProvider,
        logProvider,
        performanceServiceProvider);
  }

  public static StickersPresenter provideInstance(
      StickersModule module,
      Provider<StickersModel> modelProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Providers are resolved left to right, model first and performance service last. All eight
    // are resolved on every call, so each presenter gets whatever its providers return at that
    // moment.
    return proxyProvidesStickersPresenter(
        module,
        modelProvider.get(),
        stickersServiceProvider.get(),
        networkServiceProvider.get(),
        adServiceProvider.get(),
        mContextProvider.get(),
        dialogManagerProvider.get(),
        logProvider.get(),
        performanceServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module and the eight providers in the same
   * order.
   */
  public static StickersModule_ProvidesStickersPresenterFactory create(
      StickersModule module,
      Provider<StickersModel> modelProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new StickersModule_ProvidesStickersPresenterFactory(module, modelProvider, stickersServiceProvider, networkServiceProvider, adServiceProvider, mContextProvider, dialogManagerProvider, logProvider, performanceServiceProvider);
  }

  /**
   * Takes ready instances so a caller holding them can build a presenter without providers; the
   * argument order matches the module method's parameters.
   */
  public static StickersPresenter proxyProvidesStickersPresenter(
      StickersModule instance,
      StickersModel model,
      StickersService stickersService,
      NetworkService networkService,
      AdService adService,
      Context mContext,
      DialogManager dialogManager,
      ActivityLogService log,
      AppPerformanceService perfService) {
    // A null from providesStickersPresenter becomes a NullPointerException carrying the message
    // below, never a null presenter.
    return Preconditions.checkNotNull(
        instance.providesStickersPresenter(
            model, stickersService, networkService, adService, mContext, dialogManager, log, perfService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
