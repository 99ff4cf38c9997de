/*
 * Dagger module that binds AppPerformanceService and AppTraceHelper, each under ApplicationScope.
 * The service's Context and ActivityLogDAO are taken from the graph.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceServiceImpl;
import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelperImpl;

@Module
public class AppPerformanceModule {

    /**
     * Every provider method is static, so the module is never instantiated.
     */
    private AppPerformanceModule() {
    }

    @Provides
    @ApplicationScope
    static AppPerformanceService providesAppPerformanceService(AppTraceHelper traceHelper, Context context, ActivityLogDAO dao) {
        return new AppPerformanceServiceImpl(traceHelper, context, dao);
    }

    @Provides
    @ApplicationScope
    static AppTraceHelper providesAppTraceHelper() {
        // Returns a new helper each time; ApplicationScope is what keeps it to one per component.
        return new AppTraceHelperImpl();
    }

}
