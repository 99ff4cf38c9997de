/*
 * Supplies the activity base URL string from ActivityApiModule.providesActivityUrl. It depends
 * only on the module instance, and a null URL throws NullPointerException instead of being
 * injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityApiModule_ProvidesActivityUrlFactory implements Factory<String> {
  private final ActivityApiModule module;

  public ActivityApiModule_ProvidesActivityUrlFactory(ActivityApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ActivityApiModule module) {
    return proxyProvidesActivityUrl(module);
  }

  public static ActivityApiModule_ProvidesActivityUrlFactory create(ActivityApiModule module) {
    return new ActivityApiModule_ProvidesActivityUrlFactory(module);
  }

  public static String proxyProvidesActivityUrl(ActivityApiModule instance) {
    return Preconditions.checkNotNull(instance.providesActivityUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
