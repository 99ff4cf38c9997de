/*
 * Supplies GetFeedAdSlotsHelper by calling AdModule.providesGetFeedAdSlotsHelper, which takes no
 * arguments, so the module instance is the factory's only state; each get call invokes the module
 * method again instead of caching a result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.GetFeedAdSlotsHelper;

public final class AdModule_ProvidesGetFeedAdSlotsHelperFactory implements Factory<GetFeedAdSlotsHelper> {
  private final AdModule module;

  private AdModule_ProvidesGetFeedAdSlotsHelperFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public GetFeedAdSlotsHelper get() {
    return providesGetFeedAdSlotsHelper(module);
  }

  public static AdModule_ProvidesGetFeedAdSlotsHelperFactory create(AdModule module) {
    return new AdModule_ProvidesGetFeedAdSlotsHelperFactory(module);
  }

  public static GetFeedAdSlotsHelper providesGetFeedAdSlotsHelper(AdModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // rather than return.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFeedAdSlotsHelper());
  }
}
