/*
 * Supplies AuthorPresenter instances by resolving six providers and passing their values to
 * AuthorModule.providesAuthorPresenter. get() goes through provideInstance, which queries the
 * providers in parameter order, then through proxyProvidesAuthorPresenter, which calls the module
 * and refuses a null result. No instance is kept, so every get() repeats the whole chain.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class AuthorModule_ProvidesAuthorPresenterFactory
    implements Factory<AuthorPresenter> {
  /**
   * Module that performs the construction in providesAuthorPresenter.
   */
  private final AuthorModule module;

  /**
   * Supplies the AuthorModel handed to the presenter; it is resolved anew on each get().
   */
  private final Provider<AuthorModel> modelProvider;

  /**
   * Context provider; its value goes to the module's mContext parameter.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AuthorModule_ProvidesAuthorPresenterFactory(
      AuthorModule module, Provider<AuthorModel> modelProvider,
      Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Stores providers only; none is called during construction.
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.adServiceProvider = adServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public AuthorPresenter get() {
    // Field order here must match provideInstance's parameter order, since several parameters
    // would accept a swapped provider only if types matched.
    return provideInstance(module, modelProvider, mContextProvider, adServiceProvider, networkServiceProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static AuthorPresenter provideInstance(AuthorModule module,
      Provider<AuthorModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Providers are queried left to right, model first and frcService last; an exception from one
    // skips the rest and the module call.
    return proxyProvidesAuthorPresenter(module, modelProvider.get(), mContextProvider.get(), adServiceProvider.get(), networkServiceProvider.get(), performanceServiceProvider.get(), frcServiceProvider.get());
  }

  public static AuthorModule_ProvidesAuthorPresenterFactory create(AuthorModule module,
      Provider<AuthorModel> modelProvider, Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Same as calling the constructor; null arguments are not rejected here.
    return new AuthorModule_ProvidesAuthorPresenterFactory(module, modelProvider, mContextProvider, adServiceProvider, networkServiceProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static AuthorPresenter proxyProvidesAuthorPresenter(AuthorModule instance,
      AuthorModel model, Context mContext, AdService adService,
      NetworkService networkService, AppPerformanceService performanceService,
      RemoteConfigService frcService) {
    // Throws NullPointerException with this message if providesAuthorPresenter returns null, so
    // get() either returns a presenter or throws.
    return Preconditions.checkNotNull(instance.providesAuthorPresenter(model, mContext, adService, networkService, performanceService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
