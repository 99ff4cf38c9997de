/*
 * Dagger module that supplies the poll service to the graph. It builds a PollServiceImpl from a
 * Context, poll preferences, the activity log service and the remote config service, which the
 * graph must be able to provide.
 */
package ru.alnenor.pozdravleniya.app.core.services.poll.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;

@Module
public class PollServiceModule {

    /**
     * Scoped to the application, so the component reuses one PollService instead of building a new
     * one on each injection.
     */
    @ApplicationScope
    @Provides
    PollService providePollService(Context mContext,
                                   PollPreferences pollPref,
                                   ActivityLogService logService,
                                   RemoteConfigService frcService) {
        return new PollServiceImpl(mContext, pollPref, logService, frcService);
    }
}
