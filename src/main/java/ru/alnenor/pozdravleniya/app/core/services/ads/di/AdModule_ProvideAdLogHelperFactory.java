/*
 * Builds an AdLogHelper on request by pulling an ActivityLogService from its provider and passing
 * it to the static AdModule.provideAdLogHelper method. The factory stores only that provider and
 * no result, so every get() call resolves the log service again and calls the module method anew.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;

public final class AdModule_ProvideAdLogHelperFactory implements Factory<AdLogHelper> {
  private final Provider<ActivityLogService> logServiceProvider;

  public AdModule_ProvideAdLogHelperFactory(Provider<ActivityLogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public AdLogHelper get() {
    return provideAdLogHelper(logServiceProvider.get());
  }

  public static AdModule_ProvideAdLogHelperFactory create(
      Provider<ActivityLogService> logServiceProvider) {
    return new AdModule_ProvideAdLogHelperFactory(logServiceProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module method returns
   * null.
   */
  public static AdLogHelper provideAdLogHelper(ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideAdLogHelper(logService));
  }
}
