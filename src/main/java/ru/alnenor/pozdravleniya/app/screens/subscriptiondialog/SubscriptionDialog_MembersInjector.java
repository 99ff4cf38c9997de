/*
 * Fills the injected fields of a SubscriptionDialog from Dagger providers. The constructor, or
 * create, captures one Provider for each dependency. injectMembers then asks each provider for a
 * value and assigns it. It first does the members declared by the base dialog classes through
 * their own injectors, then the dialog's own fields through the static inject methods here. These
 * static methods write the fields directly, which works because the dialog declares them
 * package-private in this same package. Only the providers are stored, so one injector can fill
 * any number of dialogs.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class SubscriptionDialog_MembersInjector implements MembersInjector<SubscriptionDialog> {
  /**
   * Providers are kept instead of instances, so each injectMembers call fetches values again;
   * whether that yields new objects depends on each binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SubscriptionsAdapter> adapterProvider;

  private final Provider<SubscriptionService> subsServiceProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * All arguments are positional, so create must pass them in exactly this order.
   */
  public SubscriptionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SubscriptionsAdapter> adapterProvider,
      Provider<SubscriptionService> subsServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
    this.subsServiceProvider = subsServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * Static factory that forwards the providers unchanged to the constructor.
   */
  public static MembersInjector<SubscriptionDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SubscriptionsAdapter> adapterProvider,
      Provider<SubscriptionService> subsServiceProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new SubscriptionDialog_MembersInjector(childFragmentInjectorProvider, logProvider, snackBarProvider, imageLoaderProvider, adapterProvider, subsServiceProvider, paymentServiceProvider, dialogManagerProvider, executorServiceProvider, frcServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionDialog instance) {
    // Base-class members go first: the child fragment injector for DaggerDialogFragment, then the
    // log and snack bar declared on BaseDialog.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    // Then the dialog's own fields, each through the matching static method below.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSubsService(instance, subsServiceProvider.get());
    injectPaymentService(instance, paymentServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
  }

  /**
   * Each static method assigns exactly one field without a null check, so passing null leaves that
   * field null.
   */
  public static void injectImageLoader(SubscriptionDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAdapter(SubscriptionDialog instance, SubscriptionsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSubsService(SubscriptionDialog instance,
      SubscriptionService subsService) {
    instance.subsService = subsService;
  }

  public static void injectPaymentService(SubscriptionDialog instance,
      PaymentService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void injectDialogManager(SubscriptionDialog instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectExecutorService(SubscriptionDialog instance,
      ScheduleExecutorService executorService) {
    instance.executorService = executorService;
  }

  /**
   * frcService supplies the remote configuration that initViewComponents reads before anything
   * else.
   */
  public static void injectFrcService(SubscriptionDialog instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }
}
