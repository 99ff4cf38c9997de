/*
 * Binds PollService to PollServiceImpl for the application scope, building it from a Context, poll
 * preferences, the activity log service and the remote config service.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.services.poll.PollServiceImpl;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;

@Module
public class PollServiceModule {

    @Provides
    @ApplicationScope
    PollService providesPollService (Context mContext, PollPreferences pollPref,
                                     ActivityLogService logService, RemoteConfigService frcService){
        return new PollServiceImpl(mContext, pollPref, logService, frcService);
    }

}
