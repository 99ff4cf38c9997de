/*
 * Fills a FullForcedDialog's injected fields from five providers: the log, snack bar and remote
 * config fields of the base dialog through BaseDialog_MembersInjector, then forcedViewService and
 * appManagerService directly. It differs from the ForcedDialog injector only in the extra
 * AppManagerService provider, which the full dialog uses to close the app on back. The constructor
 * is private, so instances come from create, which takes the providers in the same order as the
 * constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

public final class FullForcedDialog_MembersInjector implements MembersInjector<FullForcedDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ForcedViewService> forcedViewServiceProvider;

  /**
   * The extra provider, used only to fill appManagerService.
   */
  private final Provider<AppManagerService> appManagerServiceProvider;

  private FullForcedDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ForcedViewService> forcedViewServiceProvider,
      Provider<AppManagerService> appManagerServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.forcedViewServiceProvider = forcedViewServiceProvider;
    this.appManagerServiceProvider = appManagerServiceProvider;
  }

  public static MembersInjector<FullForcedDialog> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ForcedViewService> forcedViewServiceProvider,
      Provider<AppManagerService> appManagerServiceProvider) {
    // Arguments are passed positionally, so swapping two providers of the same type would compile
    // but fill the wrong fields.
    return new FullForcedDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, forcedViewServiceProvider, appManagerServiceProvider);
  }

  /**
   * Both static setters assign package-private fields directly, so they can be called on their
   * own.
   */
  public static void injectAppManagerService(FullForcedDialog instance,
      AppManagerService appManagerService) {
    instance.appManagerService = appManagerService;
  }

  public static void injectForcedViewService(FullForcedDialog instance,
      ForcedViewService forcedViewService) {
    instance.forcedViewService = forcedViewService;
  }

  @Override
  public void injectMembers(FullForcedDialog instance) {
    // Base-class fields are set before the two subclass fields; each provider's get() is called
    // once per injection.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectForcedViewService(instance, forcedViewServiceProvider.get());
    // Set last, after forcedViewService; the dialog's back key relies on this field, so it must be
    // filled before the view is built.
    injectAppManagerService(instance, appManagerServiceProvider.get());
  }
}
