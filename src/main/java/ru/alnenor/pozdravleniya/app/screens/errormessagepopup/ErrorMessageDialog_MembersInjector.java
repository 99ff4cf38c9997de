/*
 * Fills the injectable fields of the error-message dialog from three providers. injectMembers
 * first sets the child-fragment injector needed by the dialog-fragment base, then the activity-log
 * service used by the base dialog, then the presenter, asking each provider once per call. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs. The static injectPresenter assigns the package-visible presenter field directly, which is
 * why this class lives in the dialog's package.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

public final class ErrorMessageDialog_MembersInjector implements MembersInjector<ErrorMessageDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<ErrorMessageDialogPresenter> presenterProvider;

  public ErrorMessageDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<ErrorMessageDialogPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ErrorMessageDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<ErrorMessageDialogPresenter> presenterProvider) {
    return new ErrorMessageDialog_MembersInjector(childFragmentInjectorProvider, logProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ErrorMessageDialog instance) {
    // Fields of the superclasses are filled before the dialog's own presenter field.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ErrorMessageDialog instance,
      ErrorMessageDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
