/*
 * Supplies a StickersPackInterstAdHelper by calling provideStickersPackInterstAdHelper on an
 * AdModule instance, where the neighbouring factories call static module methods. The factory
 * therefore holds the module object alongside providers for a Context, a RemoteConfigService,
 * StickersPreferences and an AdsTimerHelper. Each get call reads all four providers and invokes
 * the instance method again, keeping no result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.StickersPackInterstAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;

public final class AdModule_ProvideStickersPackInterstAdHelperFactory implements Factory<StickersPackInterstAdHelper> {
  /**
   * This module instance's method builds the helper. It is not null-checked here, so a null module
   * fails with a NullPointerException only when get is called.
   */
  private final AdModule module;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the RemoteConfigService that is passed to the module as the interstitialABTesting
   * argument.
   */
  private final Provider<RemoteConfigService> interstitialABTestingProvider;

  private final Provider<StickersPreferences> prefProvider;

  private final Provider<AdsTimerHelper> timerHelperProvider;

  public AdModule_ProvideStickersPackInterstAdHelperFactory(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<StickersPreferences> prefProvider, Provider<AdsTimerHelper> timerHelperProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.interstitialABTestingProvider = interstitialABTestingProvider;
    this.prefProvider = prefProvider;
    this.timerHelperProvider = timerHelperProvider;
  }

  public static AdModule_ProvideStickersPackInterstAdHelperFactory create(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<StickersPreferences> prefProvider, Provider<AdsTimerHelper> timerHelperProvider) {
    return new AdModule_ProvideStickersPackInterstAdHelperFactory(module, mContextProvider, interstitialABTestingProvider, prefProvider, timerHelperProvider);
  }

  public static StickersPackInterstAdHelper provideStickersPackInterstAdHelper(AdModule instance,
      Context mContext, RemoteConfigService interstitialABTesting, StickersPreferences pref,
      AdsTimerHelper timerHelper) {
    // The module is taken as an explicit parameter so the provider method can be run on any given
    // instance. A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStickersPackInterstAdHelper(mContext, interstitialABTesting, pref, timerHelper));
  }

  @Override
  public StickersPackInterstAdHelper get() {
    return provideStickersPackInterstAdHelper(module, mContextProvider.get(), interstitialABTestingProvider.get(), prefProvider.get(), timerHelperProvider.get());
  }
}
