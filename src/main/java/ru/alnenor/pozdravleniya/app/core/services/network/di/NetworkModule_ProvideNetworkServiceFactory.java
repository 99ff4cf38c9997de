/*
 * Supplies the NetworkService binding by handing four dependencies to
 * NetworkModule.provideNetworkService: the ConnectivityManager, the ErrorLogHelper, the
 * ActivityLogService and the RemoteConfigService. Construction goes only through create, which
 * stores the module and the four providers. get resolves them and forwards the values through the
 * static provideNetworkService. That static method also serves callers holding ready instances and
 * refuses a null from the module.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.ErrorLogHelper;

public final class NetworkModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final NetworkModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ErrorLogHelper> errLogServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcProvider;

  private NetworkModule_ProvideNetworkServiceFactory(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.errLogServiceProvider = errLogServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcProvider = frcProvider;
  }

  /**
   * Each call resolves every provider again, left to right from the connectivity manager to frc,
   * and builds through the module anew; this class keeps no NetworkService between calls.
   */
  @Override
  public NetworkService get() {
    return provideNetworkService(module, connectivityManagerProvider.get(), errLogServiceProvider.get(), logServiceProvider.get(), frcProvider.get());
  }

  public static NetworkModule_ProvideNetworkServiceFactory create(NetworkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ErrorLogHelper> errLogServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcProvider) {
    return new NetworkModule_ProvideNetworkServiceFactory(module, connectivityManagerProvider, errLogServiceProvider, logServiceProvider, frcProvider);
  }

  public static NetworkService provideNetworkService(NetworkModule instance,
      ConnectivityManager connectivityManager, ErrorLogHelper errLogService,
      ActivityLogService logService, RemoteConfigService frc) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null service is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(connectivityManager, errLogService, logService, frc));
  }
}
