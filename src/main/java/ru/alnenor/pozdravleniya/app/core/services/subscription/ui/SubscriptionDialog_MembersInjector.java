/*
 * Fills the dependency fields of a SubscriptionDialog for Dagger from five providers. The three
 * fields shared with the base dialog are set through BaseDialog_MembersInjector, and the two
 * dialog-specific fields are set by this class's own static helpers. Instances come only from
 * create, because the constructor is private. Each injectMembers call asks every provider for a
 * value, so whether the dialog gets a shared or a new object depends on how that provider is
 * bound.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

/**
 * Holds one provider per injected field and reads none of them until injectMembers runs, so
 * building the injector costs nothing.
 */
public final class SubscriptionDialog_MembersInjector implements MembersInjector<SubscriptionDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<SubscriptionService> subsServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private SubscriptionDialog_MembersInjector(
      Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<SubscriptionService> subsServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.subsServiceProvider = subsServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public void injectMembers(SubscriptionDialog instance) {
    // The base-class fields go first, then the subclass's own fields, so every field is set before
    // the method returns.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectSubsService(instance, subsServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * This is the only way to get an instance; it passes the providers through in the same order the
   * constructor takes them.
   */
  public static MembersInjector<SubscriptionDialog> create(
      Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<SubscriptionService> subsServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new SubscriptionDialog_MembersInjector(logProvider, snackBarProvider,
        frcServiceProvider, subsServiceProvider, dialogManagerProvider);
  }

  /**
   * Writes the field directly, so SubscriptionDialog.dialogManager must be visible from this
   * package; other code can call this alone to set just this one field.
   */
  public static void injectDialogManager(SubscriptionDialog instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectSubsService(SubscriptionDialog instance, SubscriptionService subsService) {
    instance.subsService = subsService;
  }
}
