/*
 * Supplies HomeModel by resolving five providers and calling HomeModule.providesHomeModel, then
 * checking the result for null. Each get() builds a new model, because nothing is cached here.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class HomeModule_ProvidesHomeModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<PostcardApi> apiProvider;

  /**
   * Provides a boxed count that becomes a primitive int on its way to the module.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<RemoteConfigService> rcServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public HomeModule_ProvidesHomeModelFactory(HomeModule module, Provider<PostcardApi> apiProvider,
      Provider<Integer> numberOfColumnProvider, Provider<RemoteConfigService> rcServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.rcServiceProvider = rcServiceProvider;
    this.contextProvider = contextProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public HomeModel get() {
    // Each call builds a separate model instance.
    return provideInstance(module, apiProvider, numberOfColumnProvider, rcServiceProvider, contextProvider, performanceServiceProvider);
  }

  public static HomeModel provideInstance(HomeModule module, Provider<PostcardApi> apiProvider,
      Provider<Integer> numberOfColumnProvider, Provider<RemoteConfigService> rcServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // numberOfColumnProvider.get() returns Integer but proxyProvidesHomeModel takes int, so the
    // value is unboxed here, and a null would throw NullPointerException before the module is
    // reached. The providers resolve left to right: api, column count, remote config, context,
    // performance service.
    return proxyProvidesHomeModel(module, apiProvider.get(), numberOfColumnProvider.get(), rcServiceProvider.get(), contextProvider.get(), performanceServiceProvider.get());
  }

  public static HomeModule_ProvidesHomeModelFactory create(HomeModule module,
      Provider<PostcardApi> apiProvider, Provider<Integer> numberOfColumnProvider,
      Provider<RemoteConfigService> rcServiceProvider, Provider<Context> contextProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new HomeModule_ProvidesHomeModelFactory(module, apiProvider, numberOfColumnProvider, rcServiceProvider, contextProvider, performanceServiceProvider);
  }

  /**
   * The module multiplies the column count by 12 before handing it to HomeModel, so the value
   * passed here is the raw count, for example 2 and not 24.
   */
  public static HomeModel proxyProvidesHomeModel(HomeModule instance, PostcardApi api,
      int numberOfColumn, RemoteConfigService rcService, Context context,
      AppPerformanceService performanceService) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesHomeModel(api, numberOfColumn, rcService, context, performanceService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
