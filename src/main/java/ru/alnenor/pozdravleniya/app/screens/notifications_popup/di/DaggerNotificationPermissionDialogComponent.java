/*
 * Builds the object graph for the notification-permission dialog. Builder collects the dialog's
 * module and the core component, and build checks both before creating the implementation. That
 * implementation wraps the module's provider in a caching provider. inject fills the dialog's base
 * fields (log, snack bar, remote config) from the core component. notificationPermissionDialog
 * returns the single dialog instance held by the module.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;

public final class DaggerNotificationPermissionDialogComponent {
  /**
   * Private, so instances of the component come only through builder().
   */
  private DaggerNotificationPermissionDialogComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class NotificationPermissionDialogComponentImpl implements NotificationPermissionDialogComponent {
    private final CoreComponent coreComponent;

    private final NotificationPermissionDialogComponentImpl notificationPermissionDialogComponentImpl = this;

    /**
     * Set once in initialize; after the first get(), later calls return the same dialog.
     */
    Provider<NotificationsPermissionsDialog> provideNotificationPermissionDialogProvider;

    NotificationPermissionDialogComponentImpl(NotificationPermissionDialogModule notificationPermissionDialogModuleParam, CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(notificationPermissionDialogModuleParam, coreComponentParam);
    }

    private void initialize(final NotificationPermissionDialogModule notificationPermissionDialogModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck runs the factory at most once per component instance, which matches the scope
      // placed on the module's provides method.
      this.provideNotificationPermissionDialogProvider = DoubleCheck.provider(NotificationPermissionDialogModule_ProvideNotificationPermissionDialogFactory.create(notificationPermissionDialogModuleParam));
    }

    private NotificationsPermissionsDialog injectNotificationsPermissionsDialog(
        NotificationsPermissionsDialog instance) {
      // Each value is fetched from the core component on every inject call, and a null from it
      // throws a NullPointerException rather than leaving the field unset.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      return instance;
    }

    @Override
    public void inject(NotificationsPermissionsDialog dialog) {
      injectNotificationsPermissionsDialog(dialog);
    }

    @Override
    public NotificationsPermissionsDialog notificationPermissionDialog() {
      return provideNotificationPermissionDialogProvider.get();
    }
  }

  public static final class Builder {
    private NotificationPermissionDialogModule notificationPermissionDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public NotificationPermissionDialogComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      // The two setters may be called in any order.
      Preconditions.checkBuilderRequirement(notificationPermissionDialogModule, NotificationPermissionDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new NotificationPermissionDialogComponentImpl(notificationPermissionDialogModule, coreComponent);
    }

    public Builder notificationPermissionDialogModule(
        NotificationPermissionDialogModule notificationPermissionDialogModule) {
      // Null is rejected here with a NullPointerException, so build only ever sees a set value or
      // one that was never set.
      this.notificationPermissionDialogModule = Preconditions.checkNotNull(notificationPermissionDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
