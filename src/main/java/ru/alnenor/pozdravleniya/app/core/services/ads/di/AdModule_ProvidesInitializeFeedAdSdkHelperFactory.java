/*
 * Supplies InitializeFeedAdSdkHelper by calling the no-argument
 * AdModule.providesInitializeFeedAdSdkHelper. The module instance is the only state, and every get
 * call runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.InitializeFeedAdSdkHelper;

public final class AdModule_ProvidesInitializeFeedAdSdkHelperFactory implements Factory<InitializeFeedAdSdkHelper> {
  private final AdModule module;

  private AdModule_ProvidesInitializeFeedAdSdkHelperFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public InitializeFeedAdSdkHelper get() {
    return providesInitializeFeedAdSdkHelper(module);
  }

  public static AdModule_ProvidesInitializeFeedAdSdkHelperFactory create(AdModule module) {
    return new AdModule_ProvidesInitializeFeedAdSdkHelperFactory(module);
  }

  public static InitializeFeedAdSdkHelper providesInitializeFeedAdSdkHelper(AdModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesInitializeFeedAdSdkHelper());
  }
}
