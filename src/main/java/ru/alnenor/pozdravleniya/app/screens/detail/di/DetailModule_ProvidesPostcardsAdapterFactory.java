/*
 * Supplies PostcardsAdapter objects by fetching nine dependencies, with a DetailFragment acting as
 * the callback, and passing them to DetailModule.providesPostcardsAdapter. get() hands the stored
 * providers to provideInstance, which resolves them in parameter order and calls
 * proxyProvidesPostcardsAdapter. That method has the module build the adapter and rejects a null
 * result. Nothing is cached, so each get() queries all providers and calls the module again.
 * Unlike the model factory, this factory passes the column count on as a boxed Integer instead of
 * unboxing it.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.PostcardsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.DetailFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class DetailModule_ProvidesPostcardsAdapterFactory
    implements Factory<PostcardsAdapter> {
  private final DetailModule module;

  /**
   * Typed as DetailFragment and handed to the module as the callback argument, so the adapter
   * receives whatever fragment instance this provider returns.
   */
  private final Provider<DetailFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stays boxed all the way to the module and is never unboxed here, so a null from this provider
   * is not caught by this class and reaches providesPostcardsAdapter as null.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The executor is only passed through to the module; this factory schedules nothing itself.
   */
  private final Provider<ScheduleExecutorService> executorServiceProvider;

  /**
   * Only assigns the references; providers stay unqueried until get() runs.
   */
  public DetailModule_ProvidesPostcardsAdapterFactory(
      DetailModule module,
      Provider<DetailFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.adServiceProvider = adServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public PostcardsAdapter get() {
    // Delegates to the static path with the stored fields unchanged.
    return provideInstance(
        module,
        callbackProvider,
        imageLoaderProvider,
        numberOfColumnProvider,
        adServiceProvider,
        logServiceProvider,
        contextProvider,
        frcServiceProvider,
        dialogManagerProvider,
        executorServiceProvider);
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static DetailModule_ProvidesPostcardsAdapterFactory create(
      DetailModule module,
      Provider<DetailFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new DetailModule_ProvidesPostcardsAdapterFactory(
        module,
        callbackProvider,
        imageLoaderProvider,
        numberOfColumnProvider,
        adServiceProvider,
        logServiceProvider,
        contextProvider,
        frcServiceProvider,
        dialogManagerProvider,
        executorServiceProvider);
  }

  public static PostcardsAdapter provideInstance(
      DetailModule module,
      Provider<DetailFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Providers are resolved left to right in parameter order, callbackProvider first and
    // executorServiceProvider last. If one throws, the rest are skipped and no adapter is built.
    // Example: if contextProvider throws, frcServiceProvider, dialogManagerProvider and
    // executorServiceProvider are never queried.
    return proxyProvidesPostcardsAdapter(
        module,
        callbackProvider.get(),
        imageLoaderProvider.get(),
        numberOfColumnProvider.get(),
        adServiceProvider.get(),
        logServiceProvider.get(),
        contextProvider.get(),
        frcServiceProvider.get(),
        dialogManagerProvider.get(),
        executorServiceProvider.get());
  }

  /** Proxies {@link DetailModule#providesPostcardsAdapter}. */
  public static PostcardsAdapter proxyProvidesPostcardsAdapter(
      DetailModule instance,
      DetailFragment callback,
      ImageLoader imageLoader,
      Integer numberOfColumn,
      AdService adService,
      ActivityLogService logService,
      Context context,
      RemoteConfigService frcService,
      DialogManager dialogManager,
      ScheduleExecutorService executorService) {
    // Throws NullPointerException with the message below when the module returns null; null
    // arguments such as numberOfColumn are not checked here and pass straight to the module.
    return Preconditions.checkNotNull(
        instance.providesPostcardsAdapter(
            callback,
            imageLoader,
            numberOfColumn,
            adService,
            logService,
            context,
            frcService,
            dialogManager,
            executorService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
