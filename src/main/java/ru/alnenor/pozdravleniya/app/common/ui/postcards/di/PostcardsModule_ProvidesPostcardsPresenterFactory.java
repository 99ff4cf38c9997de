/*
 * Builds a PostcardsPresenter for Dagger by taking a PostcardsModel, Context, NetworkService,
 * AdService and AppPerformanceService from their providers and passing them to
 * PostcardsModule.providesPostcardsPresenter. The instance method get() hands the stored module
 * and providers to the static provideInstance, which resolves every provider. It then calls
 * proxyProvidesPostcardsPresenter, which invokes the module and rejects a null result. The static
 * methods can be called without constructing a factory.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsPresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class PostcardsModule_ProvidesPostcardsPresenterFactory
    implements Factory<PostcardsPresenter> {
  /**
   * Module whose providesPostcardsPresenter does the construction; every get() uses this same
   * instance.
   */
  private final PostcardsModule module;

  private final Provider<PostcardsModel> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public PostcardsModule_ProvidesPostcardsPresenterFactory(PostcardsModule module,
      Provider<PostcardsModel> modelProvider, Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider, Provider<AdService> adServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  /**
   * Each call resolves all five providers again and calls the module again, so this factory keeps
   * no presenter between calls.
   */
  @Override
  public PostcardsPresenter get() {
    return provideInstance(
        module,
        modelProvider,
        contextProvider,
        networkServiceProvider,
        adServiceProvider,
        performanceServiceProvider);
  }

  /**
   * Same as the constructor: it only stores references, and no provider is called until get().
   */
  public static PostcardsModule_ProvidesPostcardsPresenterFactory create(PostcardsModule module,
      Provider<PostcardsModel> modelProvider, Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider, Provider<AdService> adServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new PostcardsModule_ProvidesPostcardsPresenterFactory(
        module,
        modelProvider,
        contextProvider,
        networkServiceProvider,
        adServiceProvider,
        performanceServiceProvider);
  }

  public static PostcardsPresenter provideInstance(PostcardsModule module,
      Provider<PostcardsModel> modelProvider, Provider<Context> contextProvider,
      Provider<NetworkService> networkServiceProvider, Provider<AdService> adServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Providers are resolved in argument order, model first, before the module method runs; if one
    // throws, the later ones are not asked and no presenter is built.
    return proxyProvidesPostcardsPresenter(
        module,
        modelProvider.get(),
        contextProvider.get(),
        networkServiceProvider.get(),
        adServiceProvider.get(),
        performanceServiceProvider.get());
  }

  public static PostcardsPresenter proxyProvidesPostcardsPresenter(PostcardsModule instance,
      PostcardsModel model, Context context, NetworkService networkService,
      AdService adService, AppPerformanceService performanceService) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        instance.providesPostcardsPresenter(
            model, context, networkService, adService, performanceService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
