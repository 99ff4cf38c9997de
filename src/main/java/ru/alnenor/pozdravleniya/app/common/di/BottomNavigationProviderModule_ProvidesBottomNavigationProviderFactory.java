/*
 * Builds BottomNavigationProvider instances for injection by taking one value from each of seven
 * providers and passing them to the module's providesBottomNavigationProvider method. The
 * constructor and create only store the module and the providers, and nothing is resolved until
 * get runs. get delegates to provideInstance, which resolves the providers and calls
 * proxyProvidesBottomNavigationProvider. That last step rejects a null result, so every value
 * returned by get has passed a null check.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

/**
 * No field holds a built provider, so each get call reaches the module method again.
 */
public final class BottomNavigationProviderModule_ProvidesBottomNavigationProviderFactory implements Factory<BottomNavigationProvider> {
  /**
   * Does the actual construction through providesBottomNavigationProvider; if this is null, get
   * fails with a NullPointerException at that call.
   */
  private final BottomNavigationProviderModule module;

  /**
   * Stored unresolved; get is called on it only inside provideInstance, once per request, like the
   * other six providers.
   */
  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NotificationSnackBar> notificationSnackBarProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  /**
   * Stores references only and checks nothing; a null provider shows up only when get is later
   * called.
   */
  public BottomNavigationProviderModule_ProvidesBottomNavigationProviderFactory(
      BottomNavigationProviderModule module, Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<BadgeService> badgeServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
    this.logProvider = logProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.notificationSnackBarProvider = notificationSnackBarProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public BottomNavigationProvider get() {
    return provideInstance(module, adServiceProvider, logProvider, badgeServiceProvider, networkServiceProvider, notificationSnackBarProvider, remoteConfigServiceProvider, executorServiceProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the ad service provider is resolved first and
   * the executor service provider last. If any provider throws, the later ones are not resolved
   * and the module method never runs.
   */
  public static BottomNavigationProvider provideInstance(
      BottomNavigationProviderModule module, Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<BadgeService> badgeServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return proxyProvidesBottomNavigationProvider(module, adServiceProvider.get(), logProvider.get(), badgeServiceProvider.get(), networkServiceProvider.get(), notificationSnackBarProvider.get(), remoteConfigServiceProvider.get(), executorServiceProvider.get());
  }

  public static BottomNavigationProviderModule_ProvidesBottomNavigationProviderFactory create(
      BottomNavigationProviderModule module, Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<BadgeService> badgeServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new BottomNavigationProviderModule_ProvidesBottomNavigationProviderFactory(module, adServiceProvider, logProvider, badgeServiceProvider, networkServiceProvider, notificationSnackBarProvider, remoteConfigServiceProvider, executorServiceProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding plain instances can reach the
   * module method without going through providers.
   */
  public static BottomNavigationProvider proxyProvidesBottomNavigationProvider(
      BottomNavigationProviderModule instance, AdService adService, ActivityLogService log,
      BadgeService badgeService, NetworkService networkService,
      NotificationSnackBar notificationSnackBar, RemoteConfigService remoteConfigService,
      ScheduleExecutorService executorService) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null reach the injection site.
    return Preconditions.checkNotNull(instance.providesBottomNavigationProvider(adService, log, badgeService, networkService, notificationSnackBar, remoteConfigService, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
