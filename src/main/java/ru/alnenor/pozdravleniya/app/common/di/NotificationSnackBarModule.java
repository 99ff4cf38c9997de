/*
 * Declares how a NotificationSnackBar is built from a Context. The constructor is private and the
 * single provider method is static, so the module never needs an instance.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;

@Module
public class NotificationSnackBarModule {

    private NotificationSnackBarModule(){

    }

    @Provides
    @ApplicationScope
    static NotificationSnackBar providesNotificationSnackBar(Context context){
        return new NotificationSnackBar(context);
    }
}
