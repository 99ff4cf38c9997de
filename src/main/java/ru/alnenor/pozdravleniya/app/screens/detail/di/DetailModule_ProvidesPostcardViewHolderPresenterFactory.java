/*
 * Supplies PostcardViewHolderPresenter instances from nine dependencies: the view-holder model,
 * ad, remote config, log, share, performance and network services, the dialog manager and a second
 * ad service. These are passed to DetailModule.providesPostcardViewHolderPresenter. Data moves
 * from the stored fields through get() to provideInstance, which calls each Provider.get(). From
 * there it goes to the proxy method, which calls the module and rejects a null result. The
 * view-holder model arrives through its own Provider, and the factory keeps no instance between
 * calls.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;

public final class DetailModule_ProvidesPostcardViewHolderPresenterFactory
    implements Factory<PostcardViewHolderPresenter> {
  private final DetailModule module;

  /**
   * Queried on every get() before any other provider, so a failure while supplying the model stops
   * every other dependency from being requested.
   */
  private final Provider<PostcardViewHolderModel> postcardViewHolderModelProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * A second ad-service dependency alongside adServiceProvider; both are resolved and passed to
   * the module, adService second and this one last.
   */
  private final Provider<OOKGroupAdService> ookGroupAdServiceProvider;

  /**
   * Only stores the module and nine providers; nothing is resolved until get(), so a null provider
   * shows up there as a NullPointerException, not here.
   */
  public DetailModule_ProvidesPostcardViewHolderPresenterFactory(DetailModule module,
      Provider<PostcardViewHolderModel> postcardViewHolderModelProvider,
      Provider<AdService> adServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider) {
    this.module = module;
    this.postcardViewHolderModelProvider = postcardViewHolderModelProvider;
    this.adServiceProvider = adServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.ookGroupAdServiceProvider = ookGroupAdServiceProvider;
  }

  /**
   * Every call builds a presenter through the module and asks each of the nine providers once, so
   * two calls mean eighteen provider lookups and two module calls.
   */
  @Override
  public PostcardViewHolderPresenter get() {
    return provideInstance(
        module,
        postcardViewHolderModelProvider,
        adServiceProvider,
        remoteConfigServiceProvider,
        logServiceProvider,
        shareServiceProvider,
        performanceServiceProvider,
        networkServiceProvider,
        dialogManagerProvider,
        ookGroupAdServiceProvider);
  }

  public static PostcardViewHolderPresenter provideInstance(
      DetailModule module,
      Provider<PostcardViewHolderModel> postcardViewHolderModelProvider,
      Provider<AdService> adServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider) {
    // Argument order fixes resolution order: model, ad, remote config, log, share, performance,
    // network, dialog manager, then the second ad service; an exception from any provider stops
    // the rest and skips the module call.
    return proxyProvidesPostcardViewHolderPresenter(
        module,
        postcardViewHolderModelProvider.get(),
        adServiceProvider.get(),
        remoteConfigServiceProvider.get(),
        logServiceProvider.get(),
        shareServiceProvider.get(),
        performanceServiceProvider.get(),
        networkServiceProvider.get(),
        dialogManagerProvider.get(),
        ookGroupAdServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores references without resolving them.
   */
  public static DetailModule_ProvidesPostcardViewHolderPresenterFactory create(DetailModule module,
      Provider<PostcardViewHolderModel> postcardViewHolderModelProvider,
      Provider<AdService> adServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<OOKGroupAdService> ookGroupAdServiceProvider) {
    return new DetailModule_ProvidesPostcardViewHolderPresenterFactory(
        module,
        postcardViewHolderModelProvider,
        adServiceProvider,
        remoteConfigServiceProvider,
        logServiceProvider,
        shareServiceProvider,
        performanceServiceProvider,
        networkServiceProvider,
        dialogManagerProvider,
        ookGroupAdServiceProvider);
  }

  /**
   * Works on already-resolved values, so a presenter can be built with no Provider involved; the
   * module receives them in this same order.
   */
  public static PostcardViewHolderPresenter proxyProvidesPostcardViewHolderPresenter(
      DetailModule instance,
      PostcardViewHolderModel postcardViewHolderModel,
      AdService adService,
      RemoteConfigService remoteConfigService,
      ActivityLogService logService,
      ShareService shareService,
      AppPerformanceService performanceService,
      NetworkService networkService,
      DialogManager dialogManager,
      OOKGroupAdService ookGroupAdService) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.providesPostcardViewHolderPresenter(
            postcardViewHolderModel,
            adService,
            remoteConfigService,
            logService,
            shareService,
            performanceService,
            networkService,
            dialogManager,
            ookGroupAdService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
