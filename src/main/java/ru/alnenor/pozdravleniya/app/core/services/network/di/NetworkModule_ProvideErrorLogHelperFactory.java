/*
 * Supplies an ErrorLogHelper to Dagger by calling NetworkModule.provideErrorLogHelper with an
 * ActivityLogService drawn from its provider. create builds the factory, and get resolves the
 * provider again on each call. The static provideErrorLogHelper can be called directly by code
 * that already has a log service.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.ErrorLogHelper;

public final class NetworkModule_ProvideErrorLogHelperFactory implements Factory<ErrorLogHelper> {
  private final NetworkModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private NetworkModule_ProvideErrorLogHelperFactory(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ErrorLogHelper get() {
    return provideErrorLogHelper(module, logServiceProvider.get());
  }

  public static NetworkModule_ProvideErrorLogHelperFactory create(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    return new NetworkModule_ProvideErrorLogHelperFactory(module, logServiceProvider);
  }

  public static ErrorLogHelper provideErrorLogHelper(NetworkModule instance,
      ActivityLogService logService) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // helper from this method.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLogHelper(logService));
  }
}
