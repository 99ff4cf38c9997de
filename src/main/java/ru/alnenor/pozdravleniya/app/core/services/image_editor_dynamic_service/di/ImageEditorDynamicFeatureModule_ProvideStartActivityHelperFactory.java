/*
 * Dagger factory exposing the module's StartActivityHelper provider method as a Provider. The
 * constructor only stores the module and three Providers; each get() pulls the bottom navigation
 * provider, snack bar and log in that order, hands them to provideStartActivityHelper and checks
 * the result for null. Nothing is cached here, so each get() yields a fresh
 * StartActivityHelperImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public final class ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory implements Factory<StartActivityHelper> {
  private final ImageEditorDynamicFeatureModule module;

  private final Provider<BottomNavigationProvider> bottomNavigationProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<ActivityLogService> logProvider;

  public ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory(
      ImageEditorDynamicFeatureModule module,
      Provider<BottomNavigationProvider> bottomNavigationProvider,
      Provider<NotificationSnackBar> snackBarProvider, Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.bottomNavigationProvider = bottomNavigationProvider;
    this.snackBarProvider = snackBarProvider;
    this.logProvider = logProvider;
  }

  /**
   * Forwards the stored fields to the static provideInstance, keeping one construction path for
   * instance and static callers.
   */
  @Override
  public StartActivityHelper get() {
    return provideInstance(module, bottomNavigationProvider, snackBarProvider, logProvider);
  }

  /**
   * Resolves each dependency once per call; if a Provider returns a new object per get(), this
   * helper receives its own copy rather than a shared one.
   */
  public static StartActivityHelper provideInstance(ImageEditorDynamicFeatureModule module,
      Provider<BottomNavigationProvider> bottomNavigationProvider,
      Provider<NotificationSnackBar> snackBarProvider, Provider<ActivityLogService> logProvider) {
    return proxyProvideStartActivityHelper(module, bottomNavigationProvider.get(), snackBarProvider.get(), logProvider.get());
  }

  /**
   * Only captures its arguments; nothing is resolved until get() runs, so the factory can exist
   * before its dependencies do.
   */
  public static ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory create(
      ImageEditorDynamicFeatureModule module,
      Provider<BottomNavigationProvider> bottomNavigationProvider,
      Provider<NotificationSnackBar> snackBarProvider, Provider<ActivityLogService> logProvider) {
    return new ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory(module, bottomNavigationProvider, snackBarProvider, logProvider);
  }

  /**
   * Takes ready instances; a null from the module method raises NullPointerException with the
   * message below instead of being returned.
   */
  public static StartActivityHelper proxyProvideStartActivityHelper(
      ImageEditorDynamicFeatureModule instance, BottomNavigationProvider bottomNavigationProvider,
      NotificationSnackBar snackBar, ActivityLogService log) {
    return Preconditions.checkNotNull(instance.provideStartActivityHelper(bottomNavigationProvider, snackBar, log), "Cannot return null from a non-@Nullable @Provides method");
  }
}
