/*
 * Declares how the remote-config and user-property services are built: the RemoteConfigService is
 * constructed around a UserPropertyHelper, which this same module builds from a Context and
 * MetricaPreferences, so asking for the service first pulls in the helper.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigServiceImpl;
import ru.alnenor.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.services.firebase.helpers.UserPropertyHelperImpl;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;

@dagger.Module
public class FirebaseModule {


    /**
     * ApplicationScope ties this binding to the component carrying that scope, so its consumers
     * share one instance there.
     */
    @Provides
    @ApplicationScope
    RemoteConfigService providesRemoteConfigService(UserPropertyHelper helper,
                                                    AppPerformanceService performanceService) {
        return new RemoteConfigServiceImpl(helper, performanceService);
    }

    @Provides
    @ApplicationScope
    UserPropertyHelper providesUserPropertyHelper(Context mContext, MetricaPreferences metricaPreferences) {
        return new UserPropertyHelperImpl(mContext,
                metricaPreferences);
    }
}
