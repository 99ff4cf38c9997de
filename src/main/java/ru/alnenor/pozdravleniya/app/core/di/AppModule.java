/*
 * Declares how four application-scoped helpers are built from other bindings: the image loader
 * from the context and the log and performance services, the app manager from the snackbar
 * notifier, the audio controller from the remote config service, and the timeout runner from
 * nothing. Each method makes a new object whenever it is called, and the injection graph supplies
 * the parameters.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

@Module
public class AppModule {

    @Provides
    @ApplicationScope
    public ImageLoader provideImageLoader(Context mContext, ActivityLogService log, AppPerformanceService performanceService){
        return new ImageLoader(mContext, log, performanceService);
    }

    @Provides
    @ApplicationScope
    public AppManagerService provideAppManagerService(NotificationSnackBar snackBar){
        // The declared return type is the AppManagerService interface, so consumers depend on it
        // rather than on the implementation class.
        return new AppManagerServiceImpl(snackBar);
    }

    @Provides
    @ApplicationScope
    public TimeoutRunner provideTimeoutRunner(){
        return new TimeoutRunner();
    }

    @Provides
    @ApplicationScope
    public AudioManagerController provideAudioManagerController(RemoteConfigService remoteConfigService){
        return new AudioManagerController(remoteConfigService);
    }
}
