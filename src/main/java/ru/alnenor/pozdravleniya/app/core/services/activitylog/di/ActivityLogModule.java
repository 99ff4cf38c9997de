/*
 * Binds the activity-log service and its load-time helper, both application-scoped. The service is
 * assembled from the local ActivityLogDAO, the remote ActivityApiDAO, the Context, the helper, the
 * remote-config service and app preferences, so each of these must be bound in the same component.
 * All provider methods are static, so the module is never instantiated.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

@dagger.Module
public class ActivityLogModule {

    /**
     * A private constructor works only because every provider method is static.
     */
    private ActivityLogModule() {
    }

    @Provides
    @ApplicationScope
    static LoadTimeEventLogHelper provideActivityLogHelper() {
        return new LoadTimeEventLogHelperImpl();
    }

    @Provides
    @ApplicationScope
    static ActivityLogService provideActivityLogService(ActivityLogDAO database,
                                                        ActivityApiDAO apiDAO,
                                                        Context context,
                                                        LoadTimeEventLogHelper helper,
                                                        RemoteConfigService frcService,
                                                        AppPreferences appPreferences) {
        // Argument order must match the ActivityLogServiceImpl constructor; the helper passed in
        // is the scoped instance bound above.
        return new ActivityLogServiceImpl(database, apiDAO, context, helper, frcService, appPreferences);
    }
}
