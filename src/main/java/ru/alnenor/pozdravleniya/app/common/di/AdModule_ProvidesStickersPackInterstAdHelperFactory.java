/*
 * Supplies a StickersPackInterstAdHelper by calling providesStickersPackInterstAdHelper on an
 * AdModule instance. It passes that method a Context, a RemoteConfigService, StickersPreferences
 * and an AdsTimerHelper. Each get() asks all four providers for a value and hands the results
 * through provideInstance to the proxy method, which rejects a null result. The factory stores
 * nothing between calls, so every get() runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.StickersPackInterstAdHelper;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferences;

public final class AdModule_ProvidesStickersPackInterstAdHelperFactory implements Factory<StickersPackInterstAdHelper> {
  /**
   * Held as an instance because providesStickersPackInterstAdHelper is called on the module
   * object, not statically.
   */
  private final AdModule module;

  private final Provider<Context> mContextProvider;

  /**
   * Whatever its name suggests, this provider only supplies the RemoteConfigService that becomes
   * the module method's second argument.
   */
  private final Provider<RemoteConfigService> interstitialABTestingProvider;

  private final Provider<StickersPreferences> prefProvider;

  private final Provider<AdsTimerHelper> timerHelperProvider;

  public AdModule_ProvidesStickersPackInterstAdHelperFactory(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<StickersPreferences> prefProvider, Provider<AdsTimerHelper> timerHelperProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.interstitialABTestingProvider = interstitialABTestingProvider;
    this.prefProvider = prefProvider;
    this.timerHelperProvider = timerHelperProvider;
  }

  @Override
  public StickersPackInterstAdHelper get() {
    return provideInstance(module, mContextProvider, interstitialABTestingProvider, prefProvider, timerHelperProvider);
  }

  public static StickersPackInterstAdHelper provideInstance(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<StickersPreferences> prefProvider, Provider<AdsTimerHelper> timerHelperProvider) {
    // Providers are resolved at call time in argument order: context, remote config, preferences,
    // timer helper. An exception from any of them ends the call before the module method runs.
    return proxyProvidesStickersPackInterstAdHelper(module, mContextProvider.get(), interstitialABTestingProvider.get(), prefProvider.get(), timerHelperProvider.get());
  }

  public static AdModule_ProvidesStickersPackInterstAdHelperFactory create(AdModule module,
      Provider<Context> mContextProvider,
      Provider<RemoteConfigService> interstitialABTestingProvider,
      Provider<StickersPreferences> prefProvider, Provider<AdsTimerHelper> timerHelperProvider) {
    // Only wraps the providers; no dependency is fetched until get() or provideInstance is called.
    return new AdModule_ProvidesStickersPackInterstAdHelperFactory(module, mContextProvider, interstitialABTestingProvider, prefProvider, timerHelperProvider);
  }

  public static StickersPackInterstAdHelper proxyProvidesStickersPackInterstAdHelper(
      AdModule instance, Context mContext, RemoteConfigService interstitialABTesting,
      StickersPreferences pref, AdsTimerHelper timerHelper) {
    // checkNotNull throws with this message if the module returns null, so get() either yields a
    // non-null helper or fails here.
    return Preconditions.checkNotNull(instance.providesStickersPackInterstAdHelper(mContext, interstitialABTesting, pref, timerHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
