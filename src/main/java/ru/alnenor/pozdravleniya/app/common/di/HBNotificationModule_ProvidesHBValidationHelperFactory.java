/*
 * Supplies HBValidationHelper to Dagger by calling the HBNotificationModule's
 * providesHBValidationHelper on every get and rejecting null. The notification-service factory can
 * use this helper as the dependency it passes into the module.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.hbnotification.helpers.HBValidationHelper;

public final class HBNotificationModule_ProvidesHBValidationHelperFactory implements Factory<HBValidationHelper> {
  private final HBNotificationModule module;

  public HBNotificationModule_ProvidesHBValidationHelperFactory(HBNotificationModule module) {
    this.module = module;
  }

  public static HBNotificationModule_ProvidesHBValidationHelperFactory create(
      HBNotificationModule module) {
    return new HBNotificationModule_ProvidesHBValidationHelperFactory(module);
  }

  public static HBValidationHelper provideInstance(HBNotificationModule module) {
    return proxyProvidesHBValidationHelper(module);
  }

  public static HBValidationHelper proxyProvidesHBValidationHelper(HBNotificationModule instance) {
    // A null return throws a NullPointerException with this message, since the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.providesHBValidationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HBValidationHelper get() {
    return provideInstance(module);
  }
}
