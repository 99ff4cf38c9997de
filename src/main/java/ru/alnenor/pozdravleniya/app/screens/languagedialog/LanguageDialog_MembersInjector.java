/*
 * Fills a LanguageDialog's injected fields from four providers: first the three base-dialog
 * services through BaseDialog_MembersInjector, then the language adapter. Instances come only from
 * create, and each injectMembers call asks every provider for a value.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  // Providers are held instead of values, so each injection gets whatever its provider returns at
  // that moment.
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<LanguagesDialogAdapter> adapterProvider;

  private LanguageDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<LanguagesDialogAdapter> adapterProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LanguageDialog> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<LanguagesDialogAdapter> adapterProvider) {
    return new LanguageDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    // Base-class fields are set first, in the order log, snack bar and remote config, and the
    // subclass adapter is set last.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes the package-private adapter field directly; if that field were private, this assignment
  // from the same package would not compile.
  public static void injectAdapter(LanguageDialog instance, LanguagesDialogAdapter adapter) {
    instance.adapter = adapter;
  }
}
