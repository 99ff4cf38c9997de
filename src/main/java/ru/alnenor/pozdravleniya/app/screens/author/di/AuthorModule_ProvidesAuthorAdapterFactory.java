/*
 * Supplies AuthorAdapter instances to the injection graph by delegating to
 * AuthorModule.providesAuthorAdapter. The constructor or create stores the module and nine
 * providers unchanged. Each get() runs provideInstance, which asks every provider for a value in
 * the fixed parameter order and passes the results to proxyProvidesAuthorAdapter. That method
 * calls the module and rejects a null result. Nothing is cached here, so every get() queries each
 * provider again and calls the module method again.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorAdapter;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class AuthorModule_ProvidesAuthorAdapterFactory
    implements Factory<AuthorAdapter> {
  /**
   * Module whose providesAuthorAdapter builds the adapter; the same module instance serves every
   * get().
   */
  private final AuthorModule module;

  /**
   * Supplies the AuthorFragment that the module receives as its callback argument.
   */
  private final Provider<AuthorFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stays a boxed Integer all the way to the module method, so a null from this provider is passed
   * on rather than unboxed here.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  public AuthorModule_ProvidesAuthorAdapterFactory(
      AuthorModule module, Provider<AuthorFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Only stores references; no provider is queried until get(), so dependencies are resolved at
    // each call, not at construction.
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
  public AuthorAdapter get() {
    // Forwards the stored fields in exactly the order provideInstance declares them; swapping two
    // same-typed providers would compile but feed the wrong value.
    return provideInstance(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, adServiceProvider, logServiceProvider, contextProvider, frcServiceProvider, dialogManagerProvider, executorServiceProvider);
  }

  public static AuthorAdapter provideInstance(AuthorModule module,
      Provider<AuthorFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Arguments are evaluated left to right, so callbackProvider is asked first and
    // executorServiceProvider last; if one provider throws, the later ones are not asked and the
    // module method is never called.
    return proxyProvidesAuthorAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), adServiceProvider.get(), logServiceProvider.get(), contextProvider.get(), frcServiceProvider.get(), dialogManagerProvider.get(), executorServiceProvider.get());
  }

  public static AuthorModule_ProvidesAuthorAdapterFactory create(AuthorModule module,
      Provider<AuthorFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Equivalent to the constructor and adds no checks, so a null provider only fails when get()
    // dereferences it.
    return new AuthorModule_ProvidesAuthorAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, adServiceProvider, logServiceProvider, contextProvider, frcServiceProvider, dialogManagerProvider, executorServiceProvider);
  }

  public static AuthorAdapter proxyProvidesAuthorAdapter(AuthorModule instance,
      AuthorFragment callback, ImageLoader imageLoader, Integer numberOfColumn,
      AdService adService, ActivityLogService logService, Context context,
      RemoteConfigService frcService, DialogManager dialogManager,
      ScheduleExecutorService executorService) {
    // checkNotNull throws NullPointerException with this message when providesAuthorAdapter
    // returns null; otherwise it returns that adapter as is.
    return Preconditions.checkNotNull(instance.providesAuthorAdapter(callback, imageLoader, numberOfColumn, adService, logService, context, frcService, dialogManager, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
