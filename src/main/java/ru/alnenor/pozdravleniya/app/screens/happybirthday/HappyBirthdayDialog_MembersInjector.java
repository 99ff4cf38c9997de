/*
 * Fills the injected fields of HappyBirthdayDialog from five Providers, as a Dagger
 * MembersInjector. injectMembers first sets the fields owned by the superclasses: the Android
 * child-fragment injector, then the BaseDialog log. After that it sets the dialog's own presenter,
 * HBNotificationService and AuthService. Each Provider.get() runs once per injectMembers call, so
 * scoping decides whether instances are shared. The static inject methods write the dialog's
 * fields directly, which works only because those fields are not private and this class is in the
 * same package.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.authentification.AuthService;
import ru.alnenor.pozdravleniya.app.services.hbnotification.HBNotificationService;

public final class HappyBirthdayDialog_MembersInjector implements MembersInjector<HappyBirthdayDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<HappyBirthdayPresenter> presenterProvider;

  private final Provider<HBNotificationService> hbNotificationServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  public HappyBirthdayDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<HappyBirthdayPresenter> presenterProvider,
      Provider<HBNotificationService> hbNotificationServiceProvider,
      Provider<AuthService> authServiceProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.logProvider = logProvider;
    this.presenterProvider = presenterProvider;
    this.hbNotificationServiceProvider = hbNotificationServiceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Static factory that takes the same five providers in the same order as the constructor.
   */
  public static MembersInjector<HappyBirthdayDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ActivityLogService> logProvider,
      Provider<HappyBirthdayPresenter> presenterProvider,
      Provider<HBNotificationService> hbNotificationServiceProvider,
      Provider<AuthService> authServiceProvider) {
    return new HappyBirthdayDialog_MembersInjector(childFragmentInjectorProvider, logProvider, presenterProvider, hbNotificationServiceProvider, authServiceProvider);
  }

  @Override
  public void injectMembers(HappyBirthdayDialog instance) {
    // Superclass fields are filled before the dialog's own fields, following the class hierarchy
    // from the top down.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, childFragmentInjectorProvider.get());
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHbNotificationService(instance, hbNotificationServiceProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Can be called on its own to set only the presenter; injectMembers calls it with
   * presenterProvider.get().
   */
  public static void injectPresenter(HappyBirthdayDialog instance,
      HappyBirthdayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHbNotificationService(HappyBirthdayDialog instance,
      HBNotificationService hbNotificationService) {
    instance.hbNotificationService = hbNotificationService;
  }

  /**
   * Sets the AuthService that onClick uses to start OK or VK authentication.
   */
  public static void injectAuthService(HappyBirthdayDialog instance, AuthService authService) {
    instance.authService = authService;
  }
}
