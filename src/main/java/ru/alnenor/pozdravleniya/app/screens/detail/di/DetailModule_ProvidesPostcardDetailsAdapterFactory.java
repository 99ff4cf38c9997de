/*
 * Dagger Factory that holds a DetailModule and thirteen Providers, one for each parameter of
 * providesPostcardDetailsAdapter. Each get resolves every Provider in parameter order, calls the
 * module method and rejects a null result. The factory itself caches nothing, so each get builds a
 * new adapter. The constructor and the static create take the same arguments in the same order.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class DetailModule_ProvidesPostcardDetailsAdapterFactory implements Factory<PostcardDetailsAdapter> {
  /**
   * The module whose provides method each get calls.
   */
  private final DetailModule module;

  /**
   * Supplies the fragment, which the module uses in three callback roles and to reach its parent
   * FragmentManager.
   */
  private final Provider<PostcardDetailsFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * No qualifier appears on this field, so whichever Provider is passed in decides which Integer
   * reaches the module as the column count.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<PostcardViewHolderModel> postcardViewHolderModelProvider;

  private final Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get, so building the factory creates no
   * dependencies.
   */
  public DetailModule_ProvidesPostcardDetailsAdapterFactory(DetailModule module,
      Provider<PostcardDetailsFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdService> adServiceProvider, Provider<DialogManager> dialogManagerProvider, Provider<ScheduleExecutorService> executorServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<PostcardViewHolderModel> postcardViewHolderModelProvider, Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.logServiceProvider = logServiceProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.postcardViewHolderModelProvider = postcardViewHolderModelProvider;
    this.postcardViewHolderPresenterProvider = postcardViewHolderPresenterProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  /**
   * Delegates to the static provideInstance with this instance's fields, so both routes run the
   * same code.
   */
  @Override
  public PostcardDetailsAdapter get() {
    return provideInstance(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider,
        logServiceProvider, contextProvider, frcServiceProvider, adServiceProvider, dialogManagerProvider, executorServiceProvider, performanceServiceProvider, postcardViewHolderModelProvider, postcardViewHolderPresenterProvider, networkServiceProvider);
  }

  /**
   * Calls get on all thirteen Providers, left to right, before the module method runs, so each
   * dependency is created or fetched first. An exception from any Provider stops the build before
   * the adapter constructor is reached.
   */
  public static PostcardDetailsAdapter provideInstance(DetailModule module,
      Provider<PostcardDetailsFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdService> adServiceProvider, Provider<DialogManager> dialogManagerProvider, Provider<ScheduleExecutorService> executorServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<PostcardViewHolderModel> postcardViewHolderModelProvider, Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider, Provider<NetworkService> networkServiceProvider) {
    return proxyProvidesPostcardDetailsAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), logServiceProvider.get(), contextProvider.get(), frcServiceProvider.get(), adServiceProvider.get(), dialogManagerProvider.get(), executorServiceProvider.get(), performanceServiceProvider.get(), postcardViewHolderModelProvider.get(), postcardViewHolderPresenterProvider.get(), networkServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It returns a new factory
   * on every call.
   */
  public static DetailModule_ProvidesPostcardDetailsAdapterFactory create(DetailModule module,
      Provider<PostcardDetailsFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdService> adServiceProvider, Provider<DialogManager> dialogManagerProvider, Provider<ScheduleExecutorService> executorServiceProvider, Provider<AppPerformanceService> performanceServiceProvider, Provider<PostcardViewHolderModel> postcardViewHolderModelProvider, Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider, Provider<NetworkService> networkServiceProvider) {
    return new DetailModule_ProvidesPostcardDetailsAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, logServiceProvider, contextProvider, frcServiceProvider, adServiceProvider, dialogManagerProvider, executorServiceProvider, performanceServiceProvider, postcardViewHolderModelProvider, postcardViewHolderPresenterProvider, networkServiceProvider);
  }

  /**
   * Public static entry that calls the package-private module method with already resolved values,
   * so no Providers are needed. For example, a fragment and twelve services passed here give the
   * same adapter the module builds, with the fragment used three times inside.
   */
  public static PostcardDetailsAdapter proxyProvidesPostcardDetailsAdapter(DetailModule instance,
      PostcardDetailsFragment callback, ImageLoader imageLoader, Integer numberOfColumn,
      ActivityLogService logService, Context context, RemoteConfigService frcService,
      AdService adService, DialogManager dialogManager, ScheduleExecutorService executorService, AppPerformanceService performanceService, PostcardViewHolderModel postcardViewHolderModel, PostcardViewHolderPresenter postcardViewHolderPresenter, NetworkService networkService) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesPostcardDetailsAdapter(callback, imageLoader, numberOfColumn, logService, context, frcService, adService, dialogManager, executorService, performanceService, postcardViewHolderModel, postcardViewHolderPresenter, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
