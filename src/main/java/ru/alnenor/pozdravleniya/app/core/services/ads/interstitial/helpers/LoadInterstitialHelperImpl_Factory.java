/*
 * Dagger factory that builds LoadInterstitialHelperImpl from a Context and a RemoteConfigService
 * supplied by providers. create wraps the two providers. Each get() call asks both providers again
 * and passes the results to newInstance, which constructs a new helper, so the factory itself
 * caches nothing.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadInterstitialHelperImpl_Factory implements Factory<LoadInterstitialHelperImpl> {
  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private LoadInterstitialHelperImpl_Factory(Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public LoadInterstitialHelperImpl get() {
    return newInstance(mContextProvider.get(), frcServiceProvider.get());
  }

  public static LoadInterstitialHelperImpl_Factory create(Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new LoadInterstitialHelperImpl_Factory(mContextProvider, frcServiceProvider);
  }

  // Can be used without providers when both dependencies are already at hand.
  public static LoadInterstitialHelperImpl newInstance(Context mContext,
      RemoteConfigService frcService) {
    return new LoadInterstitialHelperImpl(mContext, frcService);
  }
}
