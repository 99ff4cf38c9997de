/*
 * Supplies PostcardsModel instances through Dagger's Factory contract by resolving each dependency
 * from its Provider and calling PostcardsModule.providesPostcardsModel. get() hands off to the
 * static provideInstance, which calls get() on every provider at that moment. That result goes to
 * proxyProvidesPostcardsModel, which runs the module method and rejects a null result. Nothing in
 * this class caches the model, so each get() call builds a new PostcardsModel. The static methods
 * can also be called directly with a module and its dependencies.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class PostcardsModule_ProvidesPostcardsModelFactory implements Factory<PostcardsModel> {
  private final PostcardsModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public PostcardsModule_ProvidesPostcardsModelFactory(
      PostcardsModule module,
      Provider<PostcardApi> apiProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public PostcardsModel get() {
    // Providers are stored rather than values, so dependencies are resolved afresh on every call
    // instead of once at construction.
    return provideInstance(
        module,
        apiProvider,
        frcServiceProvider,
        contextProvider,
        numberOfColumnProvider,
        performanceServiceProvider);
  }

  public static PostcardsModel provideInstance(
      PostcardsModule module,
      Provider<PostcardApi> apiProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // numberOfColumnProvider yields an Integer that is unboxed to int here, so a null from it
    // throws NullPointerException before the module method runs.
    return proxyProvidesPostcardsModel(
        module,
        apiProvider.get(),
        frcServiceProvider.get(),
        contextProvider.get(),
        numberOfColumnProvider.get(),
        performanceServiceProvider.get());
  }

  /**
   * Only stores the module and providers, and queries none of them until get() is called.
   */
  public static PostcardsModule_ProvidesPostcardsModelFactory create(
      PostcardsModule module,
      Provider<PostcardApi> apiProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new PostcardsModule_ProvidesPostcardsModelFactory(
        module,
        apiProvider,
        frcServiceProvider,
        contextProvider,
        numberOfColumnProvider,
        performanceServiceProvider);
  }

  public static PostcardsModel proxyProvidesPostcardsModel(
      PostcardsModule instance,
      PostcardApi api,
      RemoteConfigService frcService,
      Context context,
      int numberOfColumn,
      AppPerformanceService performanceService) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null; the module shown always returns a new object, so the check passes.
    return Preconditions.checkNotNull(
        instance.providesPostcardsModel(
            api, frcService, context, numberOfColumn, performanceService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
