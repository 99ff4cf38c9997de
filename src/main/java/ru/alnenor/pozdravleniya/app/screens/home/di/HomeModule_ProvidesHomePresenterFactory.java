/*
 * Provides HomePresenter by resolving six providers and passing them to
 * HomeModule.providesHomePresenter, which wraps a HomeModel; a null result is rejected. A call to
 * get() reaches the module through provideInstance and proxyProvidesHomePresenter, and nothing is
 * cached, so every call returns a new presenter.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class HomeModule_ProvidesHomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  /**
   * Resolving this provider may itself build a HomeModel, in which case the model is constructed
   * during presenter construction.
   */
  private final Provider<HomeModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public HomeModule_ProvidesHomePresenterFactory(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.adServiceProvider = adServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call produces a new presenter; any sharing across calls has to happen outside this
    // class.
    return provideInstance(module, modelProvider, mContextProvider, adServiceProvider, networkServiceProvider, performanceServiceProvider, frcServiceProvider);
  }

  /**
   * Static form of get(): one resolve-and-build pass for the given module and providers.
   */
  public static HomePresenter provideInstance(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // The providers are resolved in parameter order, so the model is obtained before the context
    // and the services; an exception from any provider stops construction.
    return proxyProvidesHomePresenter(module, modelProvider.get(), mContextProvider.get(), adServiceProvider.get(), networkServiceProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static HomeModule_ProvidesHomePresenterFactory create(HomeModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider, Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new HomeModule_ProvidesHomePresenterFactory(module, modelProvider, mContextProvider, adServiceProvider, networkServiceProvider, performanceServiceProvider, frcServiceProvider);
  }

  /**
   * Accepts resolved values directly, so a caller can build a presenter without going through
   * providers.
   */
  public static HomePresenter proxyProvidesHomePresenter(HomeModule instance, HomeModel model,
      Context mContext, AdService adService, NetworkService networkService,
      AppPerformanceService performanceService, RemoteConfigService frcService) {
    // NullPointerException carrying this message is thrown if the module method returns null.
    return Preconditions.checkNotNull(instance.providesHomePresenter(model, mContext, adService, networkService, performanceService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
