package ru.alnenor.pozdravleniya.app.core.helpers;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

/**
 * Dagger members injector for BaseDialog that fills its three injected fields from providers.
 * injectMembers asks each provider for one instance per call, in the order log, snackBar,
 * frcService. The static inject methods set a single field directly and rely on the fields being
 * protected and in the same package.
 */
public final class BaseDialog_MembersInjector<B extends ViewDataBinding> implements MembersInjector<BaseDialog<B>> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Private constructor, so instances come only from create.
   */
  private BaseDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  public static <B extends ViewDataBinding> MembersInjector<BaseDialog<B>> create(
      Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new BaseDialog_MembersInjector<B>(logProvider, snackBarProvider, frcServiceProvider);
  }

  @Override
  public void injectMembers(BaseDialog<B> instance) {
    // Each call to get may return a fresh or a shared instance, depending on how that provider's
    // binding is scoped.
    injectLog(instance, logProvider.get());
    injectSnackBar(instance, snackBarProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
  }

  public static <B extends ViewDataBinding> void injectLog(BaseDialog<B> instance,
      ActivityLogService log) {
    instance.log = log;
  }

  public static <B extends ViewDataBinding> void injectSnackBar(BaseDialog<B> instance,
      NotificationSnackBar snackBar) {
    instance.snackBar = snackBar;
  }

  public static <B extends ViewDataBinding> void injectFrcService(BaseDialog<B> instance,
      RemoteConfigService frcService) {
    instance.frcService = frcService;
  }
}
