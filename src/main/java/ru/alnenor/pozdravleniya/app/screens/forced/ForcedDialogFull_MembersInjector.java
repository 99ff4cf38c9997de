/*
 * Fills ForcedDialogFull's injected fields from five Providers held since construction.
 * injectMembers asks each provider for one value per call. It first sets the child fragment
 * injector, then the log and snackbar through the base dialog's injector, and then this dialog's
 * ForcedViewService and AppManagerService. The static inject methods assign the fields directly,
 * so those fields in ForcedDialogFull must not be private.
 */
package ru.alnenor.pozdravleniya.app.screens.forced;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

@SuppressWarnings("MissingSuperCall")
public final class ForcedDialogFull_MembersInjector implements MembersInjector<ForcedDialogFull> {
  /**
   * Supplies the DispatchingAndroidInjector for child fragments, which is passed to the
   * DaggerDialogFragment injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ActivityLogService> logProvider;
  private final Provider<NotificationSnackBar> snackBarProvider;
  private final Provider<ForcedViewService> forcedViewServiceProvider;
  private final Provider<AppManagerService> appManagerServiceProvider;

  public ForcedDialogFull_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<ForcedViewService> forcedViewServiceProvider,
      Provider<AppManagerService> appManagerServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.forcedViewServiceProvider = forcedViewServiceProvider;
    this.appManagerServiceProvider = appManagerServiceProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor, in the same order.
   */
  public static MembersInjector<ForcedDialogFull> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<ForcedViewService> forcedViewServiceProvider,
      Provider<AppManagerService> appManagerServiceProvider) {
    return new ForcedDialogFull_MembersInjector(childFragmentInjectorProvider, logProvider, snackBarProvider, forcedViewServiceProvider, appManagerServiceProvider);
  }

  @Override
  public void injectMembers(ForcedDialogFull instance) {
    // Fields from the supertypes are set first, then this class's own two.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    injectForcedViewService(instance, forcedViewServiceProvider.get());
    injectAppManagerService(instance, appManagerServiceProvider.get());
  }

  public static void injectForcedViewService(ForcedDialogFull instance,
      ForcedViewService forcedViewService) {
    // Being public and static, this can set the field on any instance without going through the
    // providers.
    instance.forcedViewService = forcedViewService;
  }

  public static void injectAppManagerService(ForcedDialogFull instance,
      AppManagerService appManagerService) {
    // Same direct assignment as above, for the app manager field.
    instance.appManagerService = appManagerService;
  }
}
