/*
 * Fills a BaseDialog's injected members from three providers. The providers are stored at
 * construction and queried only when injectMembers runs. The child-fragment Android injector goes
 * through the dagger.android DialogFragment injector, while the log service and snackbar fields
 * are assigned directly.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  public BaseDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
  }

  public static MembersInjector<BaseDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider) {
    return new BaseDialog_MembersInjector(
        childFragmentInjectorProvider, logProvider, snackBarProvider);
  }

  @Override
  public void injectMembers(BaseDialog instance) {
    // Each provider is read once per call, so the values come from whatever the providers return
    // at injection time.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(
        instance, childFragmentInjectorProvider.get());
    injectLog(instance, logProvider.get());
    injectSnackBar(instance, snackBarProvider.get());
  }

  /**
   * Static, so the log field alone can be set without building an injector; the field is written
   * directly, so it cannot be private.
   */
  public static void injectLog(BaseDialog instance, ActivityLogService log) {
    instance.log = log;
  }

  public static void injectSnackBar(BaseDialog instance, NotificationSnackBar snackBar) {
    instance.snackBar = snackBar;
  }
}
