/*
 * Builds the ErrorLogHelper by calling the module's provideErrorLogHelper. get delegates to the
 * static provideInstance, which resolves the ActivityLogService from its provider and passes it to
 * proxyProvideErrorLogHelper. create is a static alternative to the constructor. The factory keeps
 * no instance of its own.
 */
package ru.alnenor.pozdravleniya.app.services.network.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelper;

public final class NetworkModule_ProvideErrorLogHelperFactory implements Factory<ErrorLogHelper> {
  private final NetworkModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  public NetworkModule_ProvideErrorLogHelperFactory(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ErrorLogHelper get() {
    return provideInstance(module, logServiceProvider);
  }

  public static ErrorLogHelper provideInstance(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    // The log service is taken from its provider on each call, and any reuse depends on that
    // provider.
    return proxyProvideErrorLogHelper(module, logServiceProvider.get());
  }

  public static NetworkModule_ProvideErrorLogHelperFactory create(NetworkModule module,
      Provider<ActivityLogService> logServiceProvider) {
    return new NetworkModule_ProvideErrorLogHelperFactory(module, logServiceProvider);
  }

  public static ErrorLogHelper proxyProvideErrorLogHelper(NetworkModule instance,
      ActivityLogService logService) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of the null being returned.
    return Preconditions.checkNotNull(instance.provideErrorLogHelper(logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
