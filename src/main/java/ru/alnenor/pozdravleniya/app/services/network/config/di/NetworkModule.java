/*
 * Declares the Dagger bindings for the network services, each under the application scope. The
 * providers form a chain. The error-log helper is built from the activity log service. The network
 * service takes that helper along with the connectivity manager, the log service and remote
 * config. The receiver service wraps the network service, so its broadcasts use the same
 * connectivity check.
 */
package ru.alnenor.pozdravleniya.app.services.network.config.di;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkReceiverServiceImpl;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkServiceImpl;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelperImpl;

@Module
public class NetworkModule {
    @Provides
    @ApplicationScope
    ErrorLogHelper provideErrorLogHelper(ActivityLogService logService) {
        return new ErrorLogHelperImpl(logService);
    }

    @Provides
    @ApplicationScope
    NetworkService providesNetworkService(ConnectivityManager connectivityManager, ErrorLogHelper errLogService, ActivityLogService logService, RemoteConfigService frc) {
        return new NetworkServiceImpl(connectivityManager, errLogService, logService, frc);
    }

    @Provides
    @ApplicationScope
    NetworkReceiverService providesNetworkReceiverService(NetworkService networkService) {
        return new NetworkReceiverServiceImpl(networkService);
    }
}
