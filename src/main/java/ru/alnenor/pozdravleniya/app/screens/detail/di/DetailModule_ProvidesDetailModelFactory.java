/*
 * Supplies DetailModel objects to the detail screen's dependency graph by taking eight
 * dependencies from providers and handing them to DetailModule.providesDetailModel. get() passes
 * the stored module and providers to the static provideInstance. provideInstance resolves each
 * provider in parameter order and passes the concrete values to proxyProvidesDetailModel, which
 * calls the module and rejects a null result. Nothing is cached here, so each get() queries every
 * provider again and calls the module method again. The static create and proxy methods let
 * callers build the factory, or call the module with ready values, without an instance.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class DetailModule_ProvidesDetailModelFactory implements Factory<DetailModel> {
  /**
   * Module whose instance method builds the model; it must be non-null when get() runs, because
   * proxyProvidesDetailModel calls a method on it and a null reference there throws
   * NullPointerException.
   */
  private final DetailModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<String> fileDirsProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Boxed column count; provideInstance unboxes it with intValue(), so a provider returning null
   * fails with NullPointerException before the module is ever called.
   */
  private final Provider<Integer> numberOfColumnProvider;

  /**
   * Only assigns the references; no provider is queried until get() or provideInstance runs.
   */
  public DetailModule_ProvidesDetailModelFactory(
      DetailModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<String> fileDirsProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Integer> numberOfColumnProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.fileDirsProvider = fileDirsProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
  }

  @Override
  public DetailModel get() {
    // Delegates to the static path with the stored fields unchanged, so the instance call and any
    // static caller follow the same steps.
    return provideInstance(
        module,
        apiProvider,
        networkServiceProvider,
        fileDirsProvider,
        frcServiceProvider,
        contextProvider,
        performanceServiceProvider,
        logServiceProvider,
        numberOfColumnProvider);
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static DetailModule_ProvidesDetailModelFactory create(
      DetailModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<String> fileDirsProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Integer> numberOfColumnProvider) {
    return new DetailModule_ProvidesDetailModelFactory(
        module,
        apiProvider,
        networkServiceProvider,
        fileDirsProvider,
        frcServiceProvider,
        contextProvider,
        performanceServiceProvider,
        logServiceProvider,
        numberOfColumnProvider);
  }

  public static DetailModel provideInstance(
      DetailModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<String> fileDirsProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<Integer> numberOfColumnProvider) {
    // Java evaluates these arguments left to right, so providers are queried in parameter order;
    // if one throws, the later providers are never asked and the module is not called. Example: if
    // frcServiceProvider throws, contextProvider and the three providers after it stay untouched.
    return proxyProvidesDetailModel(
        module,
        apiProvider.get(),
        networkServiceProvider.get(),
        fileDirsProvider.get(),
        frcServiceProvider.get(),
        contextProvider.get(),
        performanceServiceProvider.get(),
        logServiceProvider.get(),
        numberOfColumnProvider.get().intValue());
  }

  /** Proxies {@link DetailModule#providesDetailModel(PostcardApi, NetworkService, String, RemoteConfigService, Context, AppPerformanceService, ActivityLogService, int)}. */
  public static DetailModel proxyProvidesDetailModel(
      DetailModule instance,
      PostcardApi api,
      NetworkService networkService,
      String fileDirs,
      RemoteConfigService frcService,
      Context context,
      AppPerformanceService performanceService,
      ActivityLogService logService,
      int numberOfColumn) {
    // Preconditions.checkNotNull throws NullPointerException with the message below when the
    // module returns null, so a caller of get() never receives a null model.
    return Preconditions.checkNotNull(
        instance.providesDetailModel(
            api,
            networkService,
            fileDirs,
            frcService,
            context,
            performanceService,
            logService,
            numberOfColumn),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
