/*
 * Dagger factory for MainModule.provideScreenManager. It stores the module plus providers for the
 * activity, the bottom navigation and the app manager service. On each get() it resolves all three
 * and calls the module method. The result is checked for null before it is returned.
 */
package ru.alnenor.pozdravleniya.app.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public final class MainModule_ProvideScreenManagerFactory implements Factory<ScreenManager> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<BottomNavigationProvider> navigationProvider;

  /**
   * The provider names differ from the module's parameter names: navigationProvider supplies
   * bottomMenu and serviceProvider supplies appManager.
   */
  private final Provider<AppManagerService> serviceProvider;

  private MainModule_ProvideScreenManagerFactory(MainModule module,
      Provider<MainActivity> activityProvider, Provider<BottomNavigationProvider> navigationProvider,
      Provider<AppManagerService> serviceProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.navigationProvider = navigationProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScreenManager get() {
    // The argument order must stay activity, navigation, service, to match
    // provideScreenManager(mainActivity, bottomMenu, appManager).
    return provideScreenManager(module, activityProvider.get(), navigationProvider.get(), serviceProvider.get());
  }

  public static MainModule_ProvideScreenManagerFactory create(MainModule module,
      Provider<MainActivity> activityProvider, Provider<BottomNavigationProvider> navigationProvider,
      Provider<AppManagerService> serviceProvider) {
    return new MainModule_ProvideScreenManagerFactory(module, activityProvider, navigationProvider, serviceProvider);
  }

  public static ScreenManager provideScreenManager(MainModule instance, MainActivity mainActivity,
      BottomNavigationProvider bottomMenu, AppManagerService appManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenManager(mainActivity, bottomMenu, appManager));
  }
}
