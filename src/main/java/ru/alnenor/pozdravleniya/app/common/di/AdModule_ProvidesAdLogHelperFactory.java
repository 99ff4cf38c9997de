/*
 * Supplies an AdLogHelper by taking an ActivityLogService from its provider and passing it to the
 * static AdModule.providesAdLogHelper. Each get resolves the service and calls the module again;
 * no instance is cached here.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;

public final class AdModule_ProvidesAdLogHelperFactory implements Factory<AdLogHelper> {
  private final Provider<ActivityLogService> logServiceProvider;

  public AdModule_ProvidesAdLogHelperFactory(Provider<ActivityLogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public AdLogHelper get() {
    return provideInstance(logServiceProvider);
  }

  public static AdLogHelper provideInstance(Provider<ActivityLogService> logServiceProvider) {
    return proxyProvidesAdLogHelper(logServiceProvider.get());
  }

  public static AdModule_ProvidesAdLogHelperFactory create(
      Provider<ActivityLogService> logServiceProvider) {
    return new AdModule_ProvidesAdLogHelperFactory(logServiceProvider);
  }

  public static AdLogHelper proxyProvidesAdLogHelper(ActivityLogService logService) {
    // A null helper from the module throws NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(AdModule.providesAdLogHelper(logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
