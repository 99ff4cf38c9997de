/*
 * Supplies a HomePresenter to Dagger by calling HomeFragmentModule.provideHomePresenter with six
 * dependencies taken from providers. create only stores the module and the providers, so no
 * dependency is resolved until get() runs. get() then reads each provider and hands the results to
 * the static provideHomePresenter, which callers can also use directly with arguments they already
 * have. Nothing in this class caches the presenter, so every get() asks the module again.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomePresenter;

public final class HomeFragmentModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Module instance whose provideHomePresenter does the actual construction; it is kept so that
   * get() can pass it to the static provideHomePresenter.
   */
  private final HomeFragmentModule module;

  private final Provider<HomeModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private HomeFragmentModule_ProvideHomePresenterFactory(HomeFragmentModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.configRequestProvider = configRequestProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  @Override
  public HomePresenter get() {
    // Each provider is queried on every call, in the order model, context, network service, remote
    // config, config request, interstitial ads; a provider that throws stops the build before the
    // module is reached.
    return provideHomePresenter(module, modelProvider.get(), mContextProvider.get(), networkServiceProvider.get(), frcServiceProvider.get(), configRequestProvider.get(), interstitialAdServiceProvider.get());
  }

  public static HomeFragmentModule_ProvideHomePresenterFactory create(HomeFragmentModule module,
      Provider<HomeModel> modelProvider, Provider<Context> mContextProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new HomeFragmentModule_ProvideHomePresenterFactory(module, modelProvider, mContextProvider, networkServiceProvider, frcServiceProvider, configRequestProvider, interstitialAdServiceProvider);
  }

  public static HomePresenter provideHomePresenter(HomeFragmentModule instance,
      HomeModel model, Context mContext, NetworkService networkService,
      RemoteConfigService frcService, ConfigRequest configRequest,
      InterstitialAdService interstitialAdService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never reaches the injection site; otherwise the module's result is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(model, mContext, networkService, frcService, configRequest, interstitialAdService));
  }
}
