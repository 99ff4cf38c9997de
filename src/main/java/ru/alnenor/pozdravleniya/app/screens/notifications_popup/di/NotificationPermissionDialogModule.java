/*
 * Wraps an already-built dialog and hands that same object back to the graph. The scope on the
 * provides method makes the component keep one instance per component.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;

@Module
public class NotificationPermissionDialogModule {
  private final NotificationsPermissionsDialog dialog;

  public NotificationPermissionDialogModule(NotificationsPermissionsDialog dialog) {
    this.dialog = dialog;
  }

  @Provides
  @NotificationPermissionDialogScope
  public NotificationsPermissionsDialog provideNotificationPermissionDialog() {
    return dialog;
  }
}
