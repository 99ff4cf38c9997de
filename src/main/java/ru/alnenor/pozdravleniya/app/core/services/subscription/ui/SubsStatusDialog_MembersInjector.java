/*
 * Fills the injected fields of SubsStatusDialog from four providers. injectMembers first sets the
 * three fields inherited from BaseDialog through the BaseDialog_MembersInjector helpers, and then
 * sets this class's paymentService. Each provider is asked for a fresh value on every injection.
 * The constructor is private, so the static create factory is the way to build an instance.
 * injectPaymentService can also be called on its own to set just that one field.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;

public final class SubsStatusDialog_MembersInjector implements MembersInjector<SubsStatusDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private SubsStatusDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static MembersInjector<SubsStatusDialog> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new SubsStatusDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, paymentServiceProvider);
  }

  @Override
  public void injectMembers(SubsStatusDialog instance) {
    // Base class fields are set first, in the same order as the provider parameters.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  public static void injectPaymentService(SubsStatusDialog instance, PaymentService paymentService) {
    // A direct field write, which works only because paymentService is not private in the dialog.
    instance.paymentService = paymentService;
  }
}
