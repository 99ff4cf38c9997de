/*
 * Supplies LoadInterstitialHelper from an Android Context and the remote config service, both
 * taken from providers and passed to AdModule.providesLoadInterstitialHelper. The factory uses
 * whatever Context the graph binds and does not choose between kinds of context itself. Each get
 * call resolves both dependencies and invokes the module method again, with no caching.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.LoadInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvidesLoadInterstitialHelperFactory implements Factory<LoadInterstitialHelper> {
  private final AdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private AdModule_ProvidesLoadInterstitialHelperFactory(AdModule module,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public LoadInterstitialHelper get() {
    // Context is resolved before the remote config service; both are resolved anew on every call.
    return providesLoadInterstitialHelper(module, contextProvider.get(), remoteConfigServiceProvider.get());
  }

  public static AdModule_ProvidesLoadInterstitialHelperFactory create(AdModule module,
      Provider<Context> contextProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new AdModule_ProvidesLoadInterstitialHelperFactory(module, contextProvider, remoteConfigServiceProvider);
  }

  public static LoadInterstitialHelper providesLoadInterstitialHelper(AdModule instance,
      Context context, RemoteConfigService remoteConfigService) {
    // A null result from the module method becomes a NullPointerException here, so callers never
    // see a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadInterstitialHelper(context, remoteConfigService));
  }
}
