/*
 * Declares one application-scoped binding that builds a BottomNavigationProvider from seven
 * services. Those services are ads, activity logging, badges, network, the notification snack bar,
 * remote config and scheduled execution. The method is non-static, so a module instance must be
 * supplied to the component.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@dagger.Module
public class BottomNavigationProviderModule {
    @Provides
    @ApplicationScope
    BottomNavigationProvider providesBottomNavigationProvider(AdService adService,
                                                              ActivityLogService log,
                                                              BadgeService badgeService,
                                                              NetworkService networkService,
                                                              NotificationSnackBar notificationSnackBar,
                                                              RemoteConfigService remoteConfigService,
                                                              ScheduleExecutorService executorService) {
        // Arguments are forwarded in the same order the constructor expects; reordering parameters
        // of identical types would go unnoticed by the compiler only if types matched, which they
        // do not here.
        return new BottomNavigationProvider(adService, log, badgeService,
                networkService, notificationSnackBar,
                remoteConfigService, executorService);
    }
}
