/*
 * Dagger module that supplies the activity log service and its load-time helper as
 * application-scoped bindings, so one instance of each is shared for the component's lifetime. The
 * helper binding feeds the service binding, which also takes the DAOs, context, remote config and
 * preferences from the graph.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.config.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.net.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogServiceImpl;
import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelperImpl;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferences;

@Module
public class ActivityLogModule {

    /**
     * The private constructor keeps the module from being instantiated, because Dagger calls its
     * static provider methods directly.
     */
    private ActivityLogModule() {
        /* static methods only-class */
    }

    /**
     * The helper argument is resolved through providesActivityLogHelper below, so the service gets
     * the same shared helper as other injection sites.
     */
    @Provides
    @ApplicationScope
    static ActivityLogService providesActivityLogService(
            ActivityLogDAO dao,
            ActivityApiDAO apiDAO,
            Context context,
            LoadTimeEventLogHelper helper,
            RemoteConfigService frcService,
            AppPreferences appPreferences
    ) {
        return new ActivityLogServiceImpl(dao, apiDAO, context, helper, frcService, appPreferences);
    }

    @Provides
    @ApplicationScope
    static LoadTimeEventLogHelper providesActivityLogHelper() {
        return new LoadTimeEventLogHelperImpl();
    }
}
