/*
 * Dagger members injector for SubsStatusDialog. It fills the fields that its superclasses declare
 * (the child fragment injector, log and snack bar) and then its own PaymentService. Each value
 * comes from its Provider at injection time.
 */
package ru.alnenor.pozdravleniya.app.screens.subsstatus;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;

public final class SubsStatusDialog_MembersInjector implements MembersInjector<SubsStatusDialog> {
  /**
   * Provider of the injector for child fragments, which is handed to the DaggerDialogFragment part
   * of the dialog.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public SubsStatusDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  /**
   * Builds an injector that keeps the providers and resolves none of them until injectMembers.
   */
  public static MembersInjector<SubsStatusDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new SubsStatusDialog_MembersInjector(childFragmentInjectorProvider, logProvider, snackBarProvider, paymentServiceProvider);
  }

  /**
   * Injects in superclass-first order: DaggerDialogFragment, then BaseDialog, then this dialog's
   * own field. Each provider is resolved again on every call.
   */
  @Override
  public void injectMembers(SubsStatusDialog instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
  }

  /**
   * Assigns the field directly, so SubsStatusDialog.paymentService must stay non-private and in
   * this package.
   */
  public static void injectPaymentService(SubsStatusDialog instance, PaymentService paymentService) {
    instance.paymentService = paymentService;
  }
}
