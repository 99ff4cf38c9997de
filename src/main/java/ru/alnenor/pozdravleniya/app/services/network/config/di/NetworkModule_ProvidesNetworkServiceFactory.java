/*
 * Builds the NetworkService by calling the module's providesNetworkService with four dependencies:
 * the connectivity manager, the error-log helper, the activity log service and the remote-config
 * service. Each is held as a provider and resolved only when get runs. get delegates to the static
 * provideInstance, which resolves all four in constructor order and passes them to the
 * null-checking proxy. create is a static alternative to the constructor.
 */
package ru.alnenor.pozdravleniya.app.services.network.config.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelper;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * The error-log helper comes from its own provider, so the helper's construction (and its own
   * log service lookup) happens when this provider is resolved.
   */
  private final Provider<ErrorLogHelper> errLogServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.errLogServiceProvider = errLogServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcProvider = frcProvider;
  }

  @Override
  public NetworkService get() {
    // No instance is cached here. Each get call goes through the module method, which constructs a
    // new NetworkServiceImpl.
    return provideInstance(module, connectivityManagerProvider, errLogServiceProvider, logServiceProvider, frcProvider);
  }

  public static NetworkService provideInstance(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<RemoteConfigService> frcProvider) {
    // The argument order must match the module method's parameters: the connectivity manager, the
    // error-log helper, the log service, then remote config. Swapping the two log-related
    // arguments would not compile, because their types differ.
    return proxyProvidesNetworkService(module, connectivityManagerProvider.get(), errLogServiceProvider.get(), logServiceProvider.get(), frcProvider.get());
  }

  public static NetworkModule_ProvidesNetworkServiceFactory create(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<RemoteConfigService> frcProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, connectivityManagerProvider, errLogServiceProvider, logServiceProvider, frcProvider);
  }

  public static NetworkService proxyProvidesNetworkService(NetworkModule instance,
      ConnectivityManager connectivityManager, ErrorLogHelper errLogService,
      ActivityLogService logService, RemoteConfigService frc) {
    // A null from the module method throws a NullPointerException with this message instead of
    // handing null to dependents.
    return Preconditions.checkNotNull(instance.providesNetworkService(connectivityManager, errLogService, logService, frc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
