/*
 * Produces the CommInterstAdService by calling the instance method provideCommInterstAdService on
 * a held AdModule with a Context, a RemoteConfigService and an AdsTimerHelper. The module instance
 * is kept because this module method is not static, unlike those used for the banner and log
 * helpers. Dependencies are pulled from their providers, in argument order, only when get() runs.
 * The output type is one of the inputs of the AdService factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.CommInterstAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideCommInterstAdServiceFactory implements Factory<CommInterstAdService> {
  private final AdModule module;

  private final Provider<Context> mContextProvider;

  /**
   * Yields the RemoteConfigService that the module receives as its interstitialABTesting
   * parameter.
   */
  private final Provider<RemoteConfigService> interstitialABTestingProvider;

  private final Provider<AdsTimerHelper> adHelperProvider;

  public AdModule_ProvideCommInterstAdServiceFactory(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<AdsTimerHelper> adHelperProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.interstitialABTestingProvider = interstitialABTestingProvider;
    this.adHelperProvider = adHelperProvider;
  }

  @Override
  public CommInterstAdService get() {
    return provideCommInterstAdService(module, mContextProvider.get(), interstitialABTestingProvider.get(), adHelperProvider.get());
  }

  public static AdModule_ProvideCommInterstAdServiceFactory create(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<AdsTimerHelper> adHelperProvider) {
    return new AdModule_ProvideCommInterstAdServiceFactory(module, mContextProvider, interstitialABTestingProvider, adHelperProvider);
  }

  /**
   * Throws NullPointerException if instance is null or if the module method returns null.
   */
  public static CommInterstAdService provideCommInterstAdService(AdModule instance, Context mContext,
      RemoteConfigService interstitialABTesting, AdsTimerHelper adHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommInterstAdService(mContext, interstitialABTesting, adHelper));
  }
}
