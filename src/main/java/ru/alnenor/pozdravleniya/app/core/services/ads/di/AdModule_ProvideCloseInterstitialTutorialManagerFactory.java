/*
 * Builds CloseInterstitialTutorialManager on demand. get() asks each of the four providers for its
 * current value and passes them, in the manager's parameter order, to the module's static
 * provider; a null result is rejected with a NullPointerException. No module instance is held
 * because that provider is static. The factory caches nothing, so each get() yields a new manager.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdModule_ProvideCloseInterstitialTutorialManagerFactory implements Factory<CloseInterstitialTutorialManager> {
  // Holds providers rather than values, so each dependency is resolved only when get() runs, not
  // when the factory is created.
  private final Provider<ActivityLogService> logProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private AdModule_ProvideCloseInterstitialTutorialManagerFactory(
      Provider<ActivityLogService> logProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.logProvider = logProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.subscriptionReceiverServiceProvider = subscriptionReceiverServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public CloseInterstitialTutorialManager get() {
    // Calls get() on every provider on each call, so whether a dependency is shared is decided by
    // its own provider.
    return provideCloseInterstitialTutorialManager(logProvider.get(), interstitialAdServiceProvider.get(), subscriptionReceiverServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  // Static entry point; with the constructor private, create() is the only way to obtain the
  // factory.
  public static AdModule_ProvideCloseInterstitialTutorialManagerFactory create(
      Provider<ActivityLogService> logProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new AdModule_ProvideCloseInterstitialTutorialManagerFactory(logProvider, interstitialAdServiceProvider, subscriptionReceiverServiceProvider, remoteConfigServiceProvider);
  }

  // Lets callers build the manager from values they already hold, skipping the providers, with the
  // same null check as get().
  public static CloseInterstitialTutorialManager provideCloseInterstitialTutorialManager(
      ActivityLogService log, InterstitialAdService interstitialAdService,
      SubscriptionReceiverService subscriptionReceiverService,
      RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideCloseInterstitialTutorialManager(log, interstitialAdService, subscriptionReceiverService, remoteConfigService));
  }
}
