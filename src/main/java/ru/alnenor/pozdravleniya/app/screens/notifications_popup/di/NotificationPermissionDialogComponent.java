/*
 * Declares the dialog's graph, which depends on CoreComponent and includes the dialog module. It
 * can fill a dialog's injected base fields or hand back the scoped dialog instance the module
 * wraps.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;

@NotificationPermissionDialogScope
@Component(
    dependencies = {
        CoreComponent.class
    },
    modules = NotificationPermissionDialogModule.class
)
public interface NotificationPermissionDialogComponent {
  void inject(NotificationsPermissionsDialog dialog);

  NotificationsPermissionsDialog notificationPermissionDialog();
}
