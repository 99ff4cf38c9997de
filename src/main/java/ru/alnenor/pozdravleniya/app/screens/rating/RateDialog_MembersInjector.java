/*
 * Sets the injectable fields of a RateDialog from four providers. Three fields belong to
 * BaseDialog and are set through BaseDialog_MembersInjector; metricsPref is set directly. The
 * constructor is private, so instances come only from create. Each injectMembers call asks every
 * provider for a value once, base fields first.
 */
package ru.alnenor.pozdravleniya.app.screens.rating;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateDialog_MembersInjector implements MembersInjector<RateDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<MetricaPreferences> metricsPrefProvider;

  private RateDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MetricaPreferences> metricsPrefProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.metricsPrefProvider = metricsPrefProvider;
  }

  public static MembersInjector<RateDialog> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<MetricaPreferences> metricsPrefProvider) {
    return new RateDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, metricsPrefProvider);
  }

  @Override
  public void injectMembers(RateDialog instance) {
    // Base class fields are filled before the subclass field, in the same order as the class
    // hierarchy.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectMetricsPref(instance, metricsPrefProvider.get());
  }

  // Static so a component can set the field without building an injector, as
  // DaggerRateDialogComponent does. It relies on metricsPref being package-private and in the same
  // package.
  public static void injectMetricsPref(RateDialog instance, MetricaPreferences metricsPref) {
    instance.metricsPref = metricsPref;
  }
}
