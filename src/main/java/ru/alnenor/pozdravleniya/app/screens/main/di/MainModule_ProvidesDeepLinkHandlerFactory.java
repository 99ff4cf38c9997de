/*
 * Dagger factory for the deep link handler binding: it stores the module and five providers, and
 * each get() resolves the activity, postcard API, screen manager, remote config service and bottom
 * navigation before calling MainModule.providesDeepLinkHandler with them. Create is the same as
 * the constructor, and neither touches the providers.
 */
package ru.alnenor.pozdravleniya.app.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

public final class MainModule_ProvidesDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Source of the BottomNavigationProvider given to the handler as navigation.
   */
  private final Provider<BottomNavigationProvider> navigationProvider;

  public MainModule_ProvidesDeepLinkHandlerFactory(MainModule module,
      Provider<MainActivity> activityProvider, Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BottomNavigationProvider> navigationProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * No caching here: each call resolves all five providers again and asks the module for a handler
   * again.
   */
  @Override
  public DeepLinkHandler get() {
    return provideInstance(module, activityProvider, apiProvider, screenManagerProvider, frcServiceProvider, navigationProvider);
  }

  public static DeepLinkHandler provideInstance(MainModule module,
      Provider<MainActivity> activityProvider, Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BottomNavigationProvider> navigationProvider) {
    // Providers are called in argument order; if any provider throws, the module method is never
    // reached.
    return proxyProvidesDeepLinkHandler(module, activityProvider.get(), apiProvider.get(), screenManagerProvider.get(), frcServiceProvider.get(), navigationProvider.get());
  }

  public static MainModule_ProvidesDeepLinkHandlerFactory create(MainModule module,
      Provider<MainActivity> activityProvider, Provider<PostcardApi> apiProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BottomNavigationProvider> navigationProvider) {
    return new MainModule_ProvidesDeepLinkHandlerFactory(module, activityProvider, apiProvider, screenManagerProvider, frcServiceProvider, navigationProvider);
  }

  /**
   * Static entry so callers holding the dependencies directly can skip the providers; it still
   * enforces the non-null result.
   */
  public static DeepLinkHandler proxyProvidesDeepLinkHandler(MainModule instance,
      MainActivity activity, PostcardApi api, ScreenManager screenManager,
      RemoteConfigService frcService, BottomNavigationProvider navigation) {
    // A null handler from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesDeepLinkHandler(activity, api, screenManager, frcService, navigation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
