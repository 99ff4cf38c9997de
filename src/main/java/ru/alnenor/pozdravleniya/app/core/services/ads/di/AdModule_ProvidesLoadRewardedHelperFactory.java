/*
 * Supplies LoadRewardedHelper by calling the no-argument AdModule.providesLoadRewardedHelper; the
 * module instance is the only state, and every get call runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers.LoadRewardedHelper;

public final class AdModule_ProvidesLoadRewardedHelperFactory implements Factory<LoadRewardedHelper> {
  private final AdModule module;

  private AdModule_ProvidesLoadRewardedHelperFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public LoadRewardedHelper get() {
    return providesLoadRewardedHelper(module);
  }

  public static AdModule_ProvidesLoadRewardedHelperFactory create(AdModule module) {
    return new AdModule_ProvidesLoadRewardedHelperFactory(module);
  }

  public static LoadRewardedHelper providesLoadRewardedHelper(AdModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadRewardedHelper());
  }
}
