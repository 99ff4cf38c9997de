/*
 * Dagger factory for MainModule.provideDeepLinkHandler. It holds the module and one Provider per
 * parameter. On each get() it resolves every provider and hands the values to the module method. A
 * static helper checks that the result is not null. The class keeps no built handler, so any reuse
 * comes from the component that wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

/**
 * Each Provider field lines up with one parameter of the module method, in the same order.
 */
public final class MainModule_ProvideDeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<BottomNavigationProvider> navigationProvider;

  private final Provider<ApiPostcardRepository> apiPostcardRepositoryProvider;

  private final Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private MainModule_ProvideDeepLinkHandlerFactory(MainModule module,
      Provider<MainActivity> activityProvider, Provider<ScreenManager> screenManagerProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<ApiPostcardRepository> apiPostcardRepositoryProvider,
      Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.navigationProvider = navigationProvider;
    this.apiPostcardRepositoryProvider = apiPostcardRepositoryProvider;
    this.fireStorePostcardRepositoryProvider = fireStorePostcardRepositoryProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // All six providers are resolved on every call before the handler is built, so each get() may
    // also trigger their own construction.
    return provideDeepLinkHandler(module, activityProvider.get(), screenManagerProvider.get(), frcServiceProvider.get(), navigationProvider.get(), apiPostcardRepositoryProvider.get(), fireStorePostcardRepositoryProvider.get());
  }

  /**
   * Components call this once while they are being wired. It only stores references and does not
   * touch any provider yet.
   */
  public static MainModule_ProvideDeepLinkHandlerFactory create(MainModule module,
      Provider<MainActivity> activityProvider, Provider<ScreenManager> screenManagerProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<ApiPostcardRepository> apiPostcardRepositoryProvider,
      Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider) {
    return new MainModule_ProvideDeepLinkHandlerFactory(module, activityProvider, screenManagerProvider, frcServiceProvider, navigationProvider, apiPostcardRepositoryProvider, fireStorePostcardRepositoryProvider);
  }

  /**
   * The static form lets a component call the module method directly with values it already has,
   * without creating a factory object.
   */
  public static DeepLinkHandler provideDeepLinkHandler(MainModule instance,
      MainActivity mainActivity, ScreenManager screenManager, RemoteConfigService frcService,
      BottomNavigationProvider navigation, ApiPostcardRepository apiPostcardRepository,
      FireStorePostcardRepository fireStorePostcardRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null handler never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(mainActivity, screenManager, frcService, navigation, apiPostcardRepository, fireStorePostcardRepository));
  }
}
