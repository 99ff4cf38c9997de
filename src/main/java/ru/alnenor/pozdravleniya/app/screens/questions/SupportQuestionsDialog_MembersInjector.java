/*
 * Sets the injected fields of a SupportQuestionsDialog from five providers. injectMembers first
 * fills the three fields declared by BaseDialog (log service, snackbar and remote config) through
 * BaseDialog_MembersInjector. It then sets the dialog's own presenter and adapter.
 * DaggerSupportQuestionsDialogComponent also calls the static injectPresenter and injectAdapter
 * directly, passing in its own instances.
 */
package ru.alnenor.pozdravleniya.app.screens.questions;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;

@SuppressWarnings("QualifierOrScopeAnnotationRestrictions")
public final class SupportQuestionsDialog_MembersInjector implements MembersInjector<SupportQuestionsDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<SupportQuestionsPresenter> presenterProvider;

  private final Provider<SupportQuestionsAdapter> adapterProvider;

  /**
   * Private, so instances come only from create.
   */
  private SupportQuestionsDialog_MembersInjector(
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<SupportQuestionsPresenter> presenterProvider,
      Provider<SupportQuestionsAdapter> adapterProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SupportQuestionsDialog> create(
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<SupportQuestionsPresenter> presenterProvider,
      Provider<SupportQuestionsAdapter> adapterProvider) {
    return new SupportQuestionsDialog_MembersInjector(
        logProvider, snackBarProvider, frcServiceProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SupportQuestionsDialog instance) {
    // Each provider's get is called on every injection, and whether the same instance comes back
    // depends on that provider.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    // Base-class fields are set before the dialog's own fields, in superclass-first order.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the same
   * package as the dialog.
   */
  public static void injectPresenter(SupportQuestionsDialog instance,
      SupportQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(SupportQuestionsDialog instance,
      SupportQuestionsAdapter adapter) {
    instance.adapter = adapter;
  }
}
