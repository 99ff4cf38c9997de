/*
 * Supplies DetailPresenter objects by collecting ten dependencies, among them a DetailModel, from
 * providers and passing them to DetailModule.providesDetailPresenter. The call path runs from
 * get() to provideInstance, which resolves each provider once in parameter order. From there it
 * goes to proxyProvidesDetailPresenter, which calls the module and throws if the module returns
 * null. No result is cached in this class: each get() queries every provider again and asks the
 * module for another presenter. The static create and proxy methods give the same construction and
 * call path without an existing instance.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;

public final class DetailModule_ProvidesDetailPresenterFactory
    implements Factory<DetailPresenter> {
  /**
   * Module instance whose providesDetailPresenter method is called; a null module makes that call
   * throw NullPointerException.
   */
  private final DetailModule module;

  /**
   * Source of the presenter's model; on each get() it is resolved first, before any other
   * dependency.
   */
  private final Provider<DetailModel> modelProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Both this provider and ookGroupAdServiceProvider are resolved and passed on separately; the
   * factory does not pick between them.
   */
  private final Provider<AdService> adServiceProvider;

  /**
   * Named with an m prefix unlike the other fields, but handled the same way: it is resolved on
   * each get() and passed as the Context argument.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<OOKGroupAdService> ookGroupAdServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * Only stores the references; no provider is queried until get() or provideInstance runs.
   */
  public DetailModule_ProvidesDetailPresenterFactory(
      DetailModule module,
      Provider<DetailModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.mContextProvider = mContextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.ookGroupAdServiceProvider = ookGroupAdServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logProvider = logProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public DetailPresenter get() {
    // Hands the stored fields to the shared static path unchanged.
    return provideInstance(
        module,
        modelProvider,
        networkServiceProvider,
        adServiceProvider,
        mContextProvider,
        dialogManagerProvider,
        shareServiceProvider,
        ookGroupAdServiceProvider,
        frcServiceProvider,
        logProvider,
        performanceServiceProvider);
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory.
   */
  public static DetailModule_ProvidesDetailPresenterFactory create(
      DetailModule module,
      Provider<DetailModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new DetailModule_ProvidesDetailPresenterFactory(
        module,
        modelProvider,
        networkServiceProvider,
        adServiceProvider,
        mContextProvider,
        dialogManagerProvider,
        shareServiceProvider,
        ookGroupAdServiceProvider,
        frcServiceProvider,
        logProvider,
        performanceServiceProvider);
  }

  public static DetailPresenter provideInstance(
      DetailModule module,
      Provider<DetailModel> modelProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Arguments are evaluated left to right, so modelProvider is queried first and
    // performanceServiceProvider last. An exception from any provider stops the chain, leaving the
    // later providers unqueried and the module uncalled. Example: if adServiceProvider throws,
    // only modelProvider and networkServiceProvider have been asked.
    return proxyProvidesDetailPresenter(
        module,
        modelProvider.get(),
        networkServiceProvider.get(),
        adServiceProvider.get(),
        mContextProvider.get(),
        dialogManagerProvider.get(),
        shareServiceProvider.get(),
        ookGroupAdServiceProvider.get(),
        frcServiceProvider.get(),
        logProvider.get(),
        performanceServiceProvider.get());
  }

  /** Proxies {@link DetailModule#providesDetailPresenter(DetailModel, NetworkService, AdService, Context, DialogManager, ShareService, OOKGroupAdService, RemoteConfigService, ActivityLogService, AppPerformanceService)}. */
  public static DetailPresenter proxyProvidesDetailPresenter(
      DetailModule instance,
      DetailModel model,
      NetworkService networkService,
      AdService adService,
      Context mContext,
      DialogManager dialogManager,
      ShareService shareService,
      OOKGroupAdService ookGroupAdService,
      RemoteConfigService frcService,
      ActivityLogService log,
      AppPerformanceService performanceService) {
    // Preconditions.checkNotNull throws NullPointerException with the message below when the
    // module returns null, so get() never hands out a null presenter.
    return Preconditions.checkNotNull(
        instance.providesDetailPresenter(
            model,
            networkService,
            adService,
            mContext,
            dialogManager,
            shareService,
            ookGroupAdService,
            frcService,
            log,
            performanceService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
