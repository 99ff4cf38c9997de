/*
 * Supplies a GoogleAdHelper from the no-argument static AdModule.providesGoogleAdHelper, so the
 * factory needs no state and is shared as one instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleAdHelper;

public final class AdModule_ProvidesGoogleAdHelperFactory implements Factory<GoogleAdHelper> {
  @Override
  public GoogleAdHelper get() {
    return providesGoogleAdHelper();
  }

  public static AdModule_ProvidesGoogleAdHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAdHelper providesGoogleAdHelper() {
    return Preconditions.checkNotNullFromProvides(AdModule.providesGoogleAdHelper());
  }

  /**
   * The JVM initializes this holder class on first access from create, giving one lazily built
   * factory that every create call returns.
   */
  private static final class InstanceHolder {
    private static final AdModule_ProvidesGoogleAdHelperFactory INSTANCE = new AdModule_ProvidesGoogleAdHelperFactory();
  }
}
