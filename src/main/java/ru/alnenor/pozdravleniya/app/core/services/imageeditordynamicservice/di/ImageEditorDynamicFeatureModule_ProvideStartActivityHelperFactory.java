/*
 * Creates StartActivityHelper through the module's provideStartActivityHelper. It holds the module
 * and three providers, resolves them on each get call and passes the values to the static method,
 * which rejects a null result. Nothing is cached here, so repeated get calls build separate
 * helpers.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public final class ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory implements Factory<StartActivityHelper> {
  private final ImageEditorDynamicFeatureModule module;

  private final Provider<BottomNavigationProvider> bottomNavigationProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<ActivityLogService> logProvider;

  /**
   * The constructor is private, so create is the only way to build the factory. Because it stores
   * providers, each dependency is resolved at get time rather than at construction.
   */
  private ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory(
      ImageEditorDynamicFeatureModule module,
      Provider<BottomNavigationProvider> bottomNavigationProvider,
      Provider<NotificationSnackBar> snackBarProvider, Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.bottomNavigationProvider = bottomNavigationProvider;
    this.snackBarProvider = snackBarProvider;
    this.logProvider = logProvider;
  }

  @Override
  public StartActivityHelper get() {
    // Providers run in argument order: bottom navigation, then snack bar, then log. If any of them
    // throws, the helper is not built.
    return provideStartActivityHelper(module, bottomNavigationProvider.get(), snackBarProvider.get(), logProvider.get());
  }

  public static ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory create(
      ImageEditorDynamicFeatureModule module,
      Provider<BottomNavigationProvider> bottomNavigationProvider,
      Provider<NotificationSnackBar> snackBarProvider, Provider<ActivityLogService> logProvider) {
    return new ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory(module, bottomNavigationProvider, snackBarProvider, logProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved. checkNotNullFromProvides
   * turns a null from the module into a NullPointerException.
   */
  public static StartActivityHelper provideStartActivityHelper(
      ImageEditorDynamicFeatureModule instance, BottomNavigationProvider bottomNavigationProvider,
      NotificationSnackBar snackBar, ActivityLogService log) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartActivityHelper(bottomNavigationProvider, snackBar, log));
  }
}
