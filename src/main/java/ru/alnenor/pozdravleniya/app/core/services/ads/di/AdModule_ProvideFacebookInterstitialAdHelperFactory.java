/*
 * Supplies a FacebookInterstitialAdHelper through the no-argument static
 * AdModule.provideFacebookInterstitialAdHelper. The factory therefore holds no state, and create()
 * hands every caller the same instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookInterstitialAdHelper;

public final class AdModule_ProvideFacebookInterstitialAdHelperFactory implements Factory<FacebookInterstitialAdHelper> {
  @Override
  public FacebookInterstitialAdHelper get() {
    return provideFacebookInterstitialAdHelper();
  }

  public static AdModule_ProvideFacebookInterstitialAdHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookInterstitialAdHelper provideFacebookInterstitialAdHelper() {
    return Preconditions.checkNotNullFromProvides(AdModule.provideFacebookInterstitialAdHelper());
  }

  /**
   * The holder class is initialized on first access from create(), and JVM class initialization
   * makes that single factory's creation lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final AdModule_ProvideFacebookInterstitialAdHelperFactory INSTANCE = new AdModule_ProvideFacebookInterstitialAdHelperFactory();
  }
}
