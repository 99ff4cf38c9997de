/*
 * Supplies MyTracker by calling the no-argument AdModule.providesMyTracker, again on each get
 * call, with the module instance as the only state.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.services.ads.myTracker.MyTracker;

public final class AdModule_ProvidesMyTrackerFactory implements Factory<MyTracker> {
  private final AdModule module;

  private AdModule_ProvidesMyTrackerFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public MyTracker get() {
    return providesMyTracker(module);
  }

  public static AdModule_ProvidesMyTrackerFactory create(AdModule module) {
    return new AdModule_ProvidesMyTrackerFactory(module);
  }

  public static MyTracker providesMyTracker(AdModule instance) {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMyTracker());
  }
}
