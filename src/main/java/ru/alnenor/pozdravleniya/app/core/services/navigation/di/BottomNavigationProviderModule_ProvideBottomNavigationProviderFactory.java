/*
 * Dagger Factory that produces a BottomNavigationProvider by pulling each of its seven
 * dependencies from a Provider and passing them to
 * BottomNavigationProviderModule.provideBottomNavigationProvider. The static create method wires
 * the module and providers into an instance. get() resolves the providers and routes them through
 * the static provideBottomNavigationProvider, which callers that already hold concrete
 * dependencies can also use. This class caches nothing, so every get() call builds a new provider;
 * any single-instance behaviour has to come from whatever wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.navigation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public final class BottomNavigationProviderModule_ProvideBottomNavigationProviderFactory implements Factory<BottomNavigationProvider> {
  /**
   * Module instance whose provide method does the actual construction; the factory keeps it so it
   * can call that method.
   */
  private final BottomNavigationProviderModule module;

  /**
   * One Provider per constructor argument, stored unresolved so that each dependency is fetched
   * only when get() runs, not when the factory is created.
   */
  private final Provider<ActivityLogService> logProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  private final Provider<NotificationSnackBar> notificationSnackBarProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<FixedBannerAdService> bannerServiceProvider;

  private final Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider;

  private BottomNavigationProviderModule_ProvideBottomNavigationProviderFactory(
      BottomNavigationProviderModule module, Provider<ActivityLogService> logProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<FixedBannerAdService> bannerServiceProvider,
      Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider) {
    this.module = module;
    this.logProvider = logProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.notificationSnackBarProvider = notificationSnackBarProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.bannerServiceProvider = bannerServiceProvider;
    this.closeInterstitialTutorialManagerProvider = closeInterstitialTutorialManagerProvider;
  }

  /**
   * The only way to obtain an instance, because the constructor is private; the arguments follow
   * the same order as the module method's parameters.
   */
  public static BottomNavigationProviderModule_ProvideBottomNavigationProviderFactory create(
      BottomNavigationProviderModule module, Provider<ActivityLogService> logProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<FixedBannerAdService> bannerServiceProvider,
      Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider) {
    return new BottomNavigationProviderModule_ProvideBottomNavigationProviderFactory(module, logProvider, badgeServiceProvider, notificationSnackBarProvider, remoteConfigServiceProvider, executorServiceProvider, bannerServiceProvider, closeInterstitialTutorialManagerProvider);
  }

  public static BottomNavigationProvider provideBottomNavigationProvider(
      BottomNavigationProviderModule instance, ActivityLogService log,
      BadgeService badgeService, NotificationSnackBar notificationSnackBar,
      RemoteConfigService remoteConfigService, ScheduleExecutorService executorService,
      FixedBannerAdService bannerService,
      CloseInterstitialTutorialManager closeInterstitialTutorialManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null provider never enters the graph. The module here always returns a new object, so the
    // check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationProvider(log, badgeService, notificationSnackBar, remoteConfigService, executorService, bannerService, closeInterstitialTutorialManager));
  }

  @Override
  public BottomNavigationProvider get() {
    // Providers are resolved left to right, logProvider first and
    // closeInterstitialTutorialManagerProvider last. A failure in any of them aborts before the
    // module is called.
    return provideBottomNavigationProvider(module, logProvider.get(), badgeServiceProvider.get(), notificationSnackBarProvider.get(), remoteConfigServiceProvider.get(), executorServiceProvider.get(), bannerServiceProvider.get(), closeInterstitialTutorialManagerProvider.get());
  }
}
