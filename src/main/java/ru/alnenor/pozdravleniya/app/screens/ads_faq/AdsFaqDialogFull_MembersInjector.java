/*
 * Fills the injected fields of the ads FAQ dialog from six providers. The first three values go to
 * fields declared by the base dialog, through the base dialog's injector, and the other three go
 * to this class's own fields. Each provider is asked for a value once per injectMembers call.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

public final class AdsFaqDialogFull_MembersInjector implements MembersInjector<AdsFaqDialogFull> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<MetricaPreferences> metricaPrefProvider;

  /**
   * A second RemoteConfigService provider, used for the subclass's own frcService field, while
   * frcServiceProvider fills the base dialog's field.
   */
  private final Provider<RemoteConfigService> frcServiceProvider2;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private AdsFaqDialogFull_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MetricaPreferences> metricaPrefProvider,
      Provider<RemoteConfigService> frcServiceProvider2,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.metricaPrefProvider = metricaPrefProvider;
    this.frcServiceProvider2 = frcServiceProvider2;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
  }

  /**
   * The parameter order must match the constructor; two parameters share the RemoteConfigService
   * type, so swapping them would still compile.
   */
  public static MembersInjector<AdsFaqDialogFull> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MetricaPreferences> metricaPrefProvider,
      Provider<RemoteConfigService> frcServiceProvider2,
      Provider<SubscriptionService> subscriptionServiceProvider) {
    return new AdsFaqDialogFull_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, metricaPrefProvider, frcServiceProvider2, subscriptionServiceProvider);
  }

  @Override
  public void injectMembers(AdsFaqDialogFull instance) {
    // Base dialog fields are set before this class's fields, and each value comes from a
    // provider's get() at this moment.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectMetricaPref(instance, metricaPrefProvider.get());
    injectFrcService(instance, frcServiceProvider2.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
  }

  /**
   * These static setters write straight to package-visible or protected fields, which only works
   * because this class sits in the dialog's package.
   */
  public static void injectMetricaPref(AdsFaqDialogFull instance, MetricaPreferences metricaPref) {
    instance.metricaPref = metricaPref;
  }

  public static void injectFrcService(AdsFaqDialogFull instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectSubscriptionService(AdsFaqDialogFull instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }
}
