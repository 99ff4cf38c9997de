/*
 * Declares for the dependency graph how to build the notification helper: one application-scoped
 * NotificationSnackBar created from the injected Context, with a private constructor because the
 * only provide method is static.
 */
package ru.alnenor.pozdravleniya.app.core.services.notification.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

@dagger.Module
public class NotificationSnackBarModule {

    private NotificationSnackBarModule() {
    }

    @Provides
    @ApplicationScope
    static NotificationSnackBar provideNotificationSnackBar(Context context) {
        return new NotificationSnackBar(context);
    }

}
