/*
 * Supplies the dialog by calling the module's provides method through the static helper. It does
 * no caching of its own; the component wraps it in DoubleCheck for that. The constructor is
 * private, so create is the only way to obtain one.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;

public final class NotificationPermissionDialogModule_ProvideNotificationPermissionDialogFactory implements Factory<NotificationsPermissionsDialog> {
  private final NotificationPermissionDialogModule module;

  private NotificationPermissionDialogModule_ProvideNotificationPermissionDialogFactory(
      NotificationPermissionDialogModule module) {
    this.module = module;
  }

  @Override
  public NotificationsPermissionsDialog get() {
    return provideNotificationPermissionDialog(module);
  }

  public static NotificationPermissionDialogModule_ProvideNotificationPermissionDialogFactory create(
      NotificationPermissionDialogModule module) {
    return new NotificationPermissionDialogModule_ProvideNotificationPermissionDialogFactory(module);
  }

  public static NotificationsPermissionsDialog provideNotificationPermissionDialog(
      NotificationPermissionDialogModule instance) {
    // If the module returns null, this throws a NullPointerException instead of passing the null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionDialog());
  }
}
