/*
 * Supplies AdsTimerHelper by calling the module's instance provider on each get(), so it keeps no
 * instance itself, and a null result fails with a NullPointerException. create() is the only way
 * to obtain it because the constructor is private.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.AdsTimerHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdModule_ProvideAdsTimerHelperFactory implements Factory<AdsTimerHelper> {
  private final AdModule module;

  private AdModule_ProvideAdsTimerHelperFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public AdsTimerHelper get() {
    return provideAdsTimerHelper(module);
  }

  public static AdModule_ProvideAdsTimerHelperFactory create(AdModule module) {
    return new AdModule_ProvideAdsTimerHelperFactory(module);
  }

  public static AdsTimerHelper provideAdsTimerHelper(AdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsTimerHelper());
  }
}
