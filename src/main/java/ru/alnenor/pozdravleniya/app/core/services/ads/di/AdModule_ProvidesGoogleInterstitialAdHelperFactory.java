/*
 * Supplies a GoogleInterstAdHelper through the static AdModule.providesGoogleInterstitialAdHelper,
 * which needs no module instance or dependencies, so one shared factory object serves every
 * request.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleInterstAdHelper;

public final class AdModule_ProvidesGoogleInterstitialAdHelperFactory implements Factory<GoogleInterstAdHelper> {
  @Override
  public GoogleInterstAdHelper get() {
    return providesGoogleInterstitialAdHelper();
  }

  public static AdModule_ProvidesGoogleInterstitialAdHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleInterstAdHelper providesGoogleInterstitialAdHelper() {
    return Preconditions.checkNotNullFromProvides(AdModule.providesGoogleInterstitialAdHelper());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when this nested class is first touched by
   * create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final AdModule_ProvidesGoogleInterstitialAdHelperFactory INSTANCE = new AdModule_ProvidesGoogleInterstitialAdHelperFactory();
  }
}
