/*
 * Declares the Dagger bindings for the network layer, each held once per ApplicationScope
 * component. The Context yields the system ConnectivityManager. That manager, the ErrorLogHelper
 * built on ActivityLogService, the log service itself and RemoteConfigService are combined into a
 * NetworkServiceImpl, which in turn backs NetworkReceiverServiceImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.ErrorLogHelperImpl;

@Module
public class NetworkModule {

  @ApplicationScope
  @Provides
  ConnectivityManager provideConnectivityManager(Context context) {
    // getSystemService returns Object, hence the cast; the connectivity service key maps to a
    // ConnectivityManager.
    return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @ApplicationScope
  @Provides
  ErrorLogHelper provideErrorLogHelper(ActivityLogService logService) {
    return new ErrorLogHelperImpl(logService);
  }

  @ApplicationScope
  @Provides
  NetworkService provideNetworkService(
      ConnectivityManager connectivityManager,
      ErrorLogHelper errLogService,
      ActivityLogService logService,
      RemoteConfigService frc) {
    return new NetworkServiceImpl(connectivityManager, errLogService, logService, frc);

  }

  @ApplicationScope
  @Provides
  public NetworkReceiverService provideNetworkReceiverService(NetworkService networkService) {
    return new NetworkReceiverServiceImpl(networkService);
  }
}
