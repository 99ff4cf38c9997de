/*
 * Supplies the activity URL string by calling the module's URL method on each get call and
 * rejecting a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityApiModule_ProvidesActivityUrlFactory implements Factory<String> {
  // Held because the URL method is an instance method of the module.
  private final ActivityApiModule module;

  private ActivityApiModule_ProvidesActivityUrlFactory(ActivityApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No caching here; each call re-reads the environment config.
    return providesActivityUrl(module);
  }

  public static ActivityApiModule_ProvidesActivityUrlFactory create(ActivityApiModule module) {
    return new ActivityApiModule_ProvidesActivityUrlFactory(module);
  }

  public static String providesActivityUrl(ActivityApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityUrl());
  }
}
