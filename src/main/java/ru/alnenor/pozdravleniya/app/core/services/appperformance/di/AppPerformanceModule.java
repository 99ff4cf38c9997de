/*
 * Dagger module that builds the app-performance service and its trace helper as application-scoped
 * singletons. The trace helper provided here is passed back into the service's own provider
 * together with the context, activity-log DAO, remote config and activity-log service. Every
 * method is static, so the module is never instantiated.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers.AppTraceHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

@Module
public class AppPerformanceModule {
    /**
     * The private constructor keeps the module from being created; the component calls only the
     * static providers.
     */
    private AppPerformanceModule() {}

    @Provides
    @ApplicationScope
    static AppTraceHelper provideAppTraceHelper() {
        return new AppTraceHelperImpl();
    }

    /**
     * This binding depends on the AppTraceHelper binding above, so both share one helper instance
     * within the application scope.
     */
    @Provides
    @ApplicationScope
    static AppPerformanceService provideAppPerformanceService(AppTraceHelper traceHelper, Context context,
                                                              ActivityLogDAO dao,
                                                              RemoteConfigService frcService,
                                                              ActivityLogService logService) {
        return new AppPerformanceServiceImpl(traceHelper, context, dao, frcService, logService);
    }

}
