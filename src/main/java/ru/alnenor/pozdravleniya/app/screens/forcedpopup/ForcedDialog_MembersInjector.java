/*
 * Fills a ForcedDialog's injected fields from four providers: the log, snack bar and remote config
 * fields of the base dialog through BaseDialog_MembersInjector, then forcedViewService directly.
 * The constructor is private, so create is the only way to build one. Each injectMembers call asks
 * every provider for a value once, so whether instances are shared between dialogs is decided by
 * the providers, not here.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

public final class ForcedDialog_MembersInjector implements MembersInjector<ForcedDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ForcedViewService> forcedViewServiceProvider;

  private ForcedDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ForcedViewService> forcedViewServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.forcedViewServiceProvider = forcedViewServiceProvider;
  }

  public static MembersInjector<ForcedDialog> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ForcedViewService> forcedViewServiceProvider) {
    return new ForcedDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, forcedViewServiceProvider);
  }

  /**
   * Works as a plain assignment because the field is package-private and this class sits in the
   * same package.
   */
  public static void injectForcedViewService(ForcedDialog instance,
      ForcedViewService forcedViewService) {
    instance.forcedViewService = forcedViewService;
  }

  @Override
  public void injectMembers(ForcedDialog instance) {
    // Base-class fields are set first and the subclass field last; one get() call per provider on
    // each injection.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectForcedViewService(instance, forcedViewServiceProvider.get());
  }
}
