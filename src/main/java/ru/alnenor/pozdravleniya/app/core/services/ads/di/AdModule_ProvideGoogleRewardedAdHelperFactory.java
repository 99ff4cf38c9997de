/*
 * Supplies a GoogleRewardedHelper that needs no inputs by calling the static
 * AdModule.provideGoogleRewardedAdHelper. A single factory object is shared by every caller of
 * create().
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleRewardedHelper;

public final class AdModule_ProvideGoogleRewardedAdHelperFactory implements Factory<GoogleRewardedHelper> {
  @Override
  public GoogleRewardedHelper get() {
    return provideGoogleRewardedAdHelper();
  }

  public static AdModule_ProvideGoogleRewardedAdHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleRewardedHelper provideGoogleRewardedAdHelper() {
    return Preconditions.checkNotNullFromProvides(AdModule.provideGoogleRewardedAdHelper());
  }

  /**
   * The JVM initializes this holder class only on its first access from create(). INSTANCE is
   * therefore built lazily and once, and every create() returns that same factory.
   */
  private static final class InstanceHolder {
    private static final AdModule_ProvideGoogleRewardedAdHelperFactory INSTANCE = new AdModule_ProvideGoogleRewardedAdHelperFactory();
  }
}
