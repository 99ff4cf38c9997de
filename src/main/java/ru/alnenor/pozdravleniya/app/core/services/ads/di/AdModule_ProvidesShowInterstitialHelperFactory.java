/*
 * Supplies ShowInterstitialHelper from an Android Context, the network service and the remote
 * config service, all taken from providers and passed to AdModule.providesShowInterstitialHelper.
 * create stores the three providers without calling them. Each get call resolves them in order and
 * invokes the module method again, keeping no result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class AdModule_ProvidesShowInterstitialHelperFactory implements Factory<ShowInterstitialHelper> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private AdModule_ProvidesShowInterstitialHelperFactory(AdModule module,
      Provider<Context> contextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ShowInterstitialHelper get() {
    // Resolution order is Context, then network service, then remote config; any exception stops
    // the call before the module method runs.
    return providesShowInterstitialHelper(module, contextProvider.get(), networkServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  public static AdModule_ProvidesShowInterstitialHelperFactory create(AdModule module,
      Provider<Context> contextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // The private constructor leaves this as the only way to build the factory, and nothing is
    // resolved at this point.
    return new AdModule_ProvidesShowInterstitialHelperFactory(module, contextProvider, networkServiceProvider, remoteConfigServiceProvider);
  }

  public static ShowInterstitialHelper providesShowInterstitialHelper(AdModule instance,
      Context context, NetworkService networkService, RemoteConfigService remoteConfigService) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesShowInterstitialHelper(context, networkService, remoteConfigService));
  }
}
