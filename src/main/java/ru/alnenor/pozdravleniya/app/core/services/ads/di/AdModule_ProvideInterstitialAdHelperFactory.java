/*
 * Builds CloseInterstitialTutorialAdHelper by passing the AdsTimerHelper from its provider to the
 * module's instance provider on each get(); a null result fails with a NullPointerException. It
 * holds the module because that provider method is not static.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.CloseInterstitialTutorialAdHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdModule_ProvideInterstitialAdHelperFactory implements Factory<CloseInterstitialTutorialAdHelper> {
  private final AdModule module;

  private final Provider<AdsTimerHelper> adsTimerHelperProvider;

  private AdModule_ProvideInterstitialAdHelperFactory(AdModule module,
      Provider<AdsTimerHelper> adsTimerHelperProvider) {
    this.module = module;
    this.adsTimerHelperProvider = adsTimerHelperProvider;
  }

  @Override
  public CloseInterstitialTutorialAdHelper get() {
    return provideInterstitialAdHelper(module, adsTimerHelperProvider.get());
  }

  public static AdModule_ProvideInterstitialAdHelperFactory create(AdModule module,
      Provider<AdsTimerHelper> adsTimerHelperProvider) {
    return new AdModule_ProvideInterstitialAdHelperFactory(module, adsTimerHelperProvider);
  }

  // Can be called directly with a module and timer already in hand; each call wraps that same
  // timer in a new helper.
  public static CloseInterstitialTutorialAdHelper provideInterstitialAdHelper(AdModule instance,
      AdsTimerHelper adsTimerHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdHelper(adsTimerHelper));
  }
}
