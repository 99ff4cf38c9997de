/*
 * Dagger module that supplies the application-scoped BottomNavigationProvider. The graph resolves
 * the seven services listed as parameters, and this module passes them straight into the
 * provider's constructor. The scope annotation means the component builds at most one provider per
 * component instance and hands that same object to every consumer.
 */
package ru.alnenor.pozdravleniya.app.core.services.navigation.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

@Module
public class BottomNavigationProviderModule {

    @Provides
    @ApplicationScope
    BottomNavigationProvider provideBottomNavigationProvider(ActivityLogService log,
                                                             BadgeService badgeService,
                                                             NotificationSnackBar notificationSnackBar,
                                                             RemoteConfigService remoteConfigService,
                                                             ScheduleExecutorService executorService,
                                                             FixedBannerAdService bannerService,
                                                             CloseInterstitialTutorialManager
                                                                     closeInterstitialTutorialManager) {
        // The constructor takes these arguments in exactly this order. If
        // BottomNavigationProvider's constructor signature changes, this call and the matching
        // factory class must change with it.
        return new BottomNavigationProvider(log, badgeService, notificationSnackBar, remoteConfigService,
                                            executorService, bannerService, closeInterstitialTutorialManager);
    }
}
