/*
 * Supplies HBNotificationService to Dagger through the HBNotificationModule. get asks the helper
 * provider for an HBValidationHelper, then passes it to the module's providesHBNotificationService
 * and rejects a null result. The validation helper must therefore be resolvable in the same graph,
 * for example through the module's own helper provision.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.hbnotification.HBNotificationService;
import ru.alnenor.pozdravleniya.app.services.hbnotification.helpers.HBValidationHelper;

public final class HBNotificationModule_ProvidesHBNotificationServiceFactory implements Factory<HBNotificationService> {
  private final HBNotificationModule module;

  private final Provider<HBValidationHelper> hbValidationHelperProvider;

  public HBNotificationModule_ProvidesHBNotificationServiceFactory(HBNotificationModule module,
      Provider<HBValidationHelper> hbValidationHelperProvider) {
    this.module = module;
    this.hbValidationHelperProvider = hbValidationHelperProvider;
  }

  public static HBNotificationModule_ProvidesHBNotificationServiceFactory create(
      HBNotificationModule module, Provider<HBValidationHelper> hbValidationHelperProvider) {
    return new HBNotificationModule_ProvidesHBNotificationServiceFactory(module, hbValidationHelperProvider);
  }

  public static HBNotificationService provideInstance(HBNotificationModule module,
      Provider<HBValidationHelper> hbValidationHelperProvider) {
    // The helper is fetched again on every call, so whether services share one helper depends on
    // how its provider is scoped.
    return proxyProvidesHBNotificationService(module, hbValidationHelperProvider.get());
  }

  public static HBNotificationService proxyProvidesHBNotificationService(HBNotificationModule instance,
      HBValidationHelper hbValidationHelper) {
    // A null from the module throws a NullPointerException with this message, because the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(instance.providesHBNotificationService(hbValidationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HBNotificationService get() {
    return provideInstance(module, hbValidationHelperProvider);
  }
}
