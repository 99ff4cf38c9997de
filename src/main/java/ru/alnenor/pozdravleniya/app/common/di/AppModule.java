/*
 * Declares application-wide bindings. The application object is exposed as the Context that the
 * other providers here receive. From it come a ConnectivityManager from the system services, an
 * AppManagerService backed by AppManagerServiceImpl, a named Integer holding a grid column count,
 * and a fresh ImageLoader per request.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.PostcardApp;
import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerServiceImpl;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;

@dagger.Module
public abstract class AppModule {
    public static final String NUMBER_OF_COLUMN = "number_of_column";

    @Provides
    @ApplicationScope
    static ConnectivityManager providesConnectivityManager(Context context){
        // The cast relies on CONNECTIVITY_SERVICE returning a ConnectivityManager; the scope
        // annotation makes one instance serve the whole application.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @ApplicationScope
    @Provides
    static AppManagerService providesAppManagerService(NotificationSnackBar snackBar) {
        return new AppManagerServiceImpl(snackBar);
    }

    @Provides
    @Named(NUMBER_OF_COLUMN)
    @ApplicationScope
    static Integer providesNumberOfColumn(Context context) {
        // Because of @ApplicationScope the count is computed once from the Context and then
        // reused.
        return SizingUtility.calculateNoOfColumns(context);
    }

    /**
     * No scope annotation, so every injection point receives its own ImageLoader.
     */
    @Provides
    static ImageLoader providesImageLoader(Context mContext,
                                           ActivityLogService log,
                                           AppPerformanceService performanceService){
        return new ImageLoader(mContext,log,performanceService);
    }

    @Binds
    @ApplicationScope
    abstract Context provideAppContext(PostcardApp application);
}
