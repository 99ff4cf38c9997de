/*
 * Supplies InterstitialAdService, the widest binding here, by resolving seven dependencies from
 * providers and handing them with the AdModule instance to AdModule.providesInterstitialAdService.
 * Three of them are helpers for loading, showing and closing tutorial interstitials; the rest are
 * the log, subscription, audio manager controller and remote config services. The same module also
 * has factories for the load and show helpers. A caller runs create once and get per request, and
 * the static providesInterstitialAdService is the one path to the module method for both the
 * factory and direct callers.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.CloseInterstitialTutorialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.LoadInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

public final class AdModule_ProvidesInterstitialAdServiceFactory implements Factory<InterstitialAdService> {
  private final AdModule module;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<LoadInterstitialHelper> loadInterstitialHelperProvider;

  private final Provider<ShowInterstitialHelper> showInterstitialHelperProvider;

  /**
   * The field name differs from its type: it holds the CloseInterstitialTutorialAdHelper provider,
   * and the same name is used in create and in the static method's parameter.
   */
  private final Provider<CloseInterstitialTutorialAdHelper> interstitialTutorialAdHelperProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<AudioManagerController> audioManagerControllerProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Private, so create is the only way in; it just stores each provider, and nothing is resolved
   * here.
   */
  private AdModule_ProvidesInterstitialAdServiceFactory(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<LoadInterstitialHelper> loadInterstitialHelperProvider,
      Provider<ShowInterstitialHelper> showInterstitialHelperProvider,
      Provider<CloseInterstitialTutorialAdHelper> interstitialTutorialAdHelperProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<AudioManagerController> audioManagerControllerProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.logServiceProvider = logServiceProvider;
    this.loadInterstitialHelperProvider = loadInterstitialHelperProvider;
    this.showInterstitialHelperProvider = showInterstitialHelperProvider;
    this.interstitialTutorialAdHelperProvider = interstitialTutorialAdHelperProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.audioManagerControllerProvider = audioManagerControllerProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public InterstitialAdService get() {
    // Providers are resolved left to right in field order, from the log service to remote config.
    // All seven are resolved before the module method runs, and an exception from any one ends the
    // call with nothing built.
    return providesInterstitialAdService(module, logServiceProvider.get(), loadInterstitialHelperProvider.get(), showInterstitialHelperProvider.get(), interstitialTutorialAdHelperProvider.get(), subscriptionServiceProvider.get(), audioManagerControllerProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvidesInterstitialAdServiceFactory create(AdModule module,
      Provider<ActivityLogService> logServiceProvider,
      Provider<LoadInterstitialHelper> loadInterstitialHelperProvider,
      Provider<ShowInterstitialHelper> showInterstitialHelperProvider,
      Provider<CloseInterstitialTutorialAdHelper> interstitialTutorialAdHelperProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<AudioManagerController> audioManagerControllerProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Storing the providers without calling them means building the factory resolves no
    // dependency, even when one of them would fail.
    return new AdModule_ProvidesInterstitialAdServiceFactory(module, logServiceProvider, loadInterstitialHelperProvider, showInterstitialHelperProvider, interstitialTutorialAdHelperProvider, subscriptionServiceProvider, audioManagerControllerProvider, frcServiceProvider);
  }

  public static InterstitialAdService providesInterstitialAdService(AdModule instance,
      ActivityLogService logService, LoadInterstitialHelper loadInterstitialHelper,
      ShowInterstitialHelper showInterstitialHelper,
      CloseInterstitialTutorialAdHelper interstitialTutorialAdHelper,
      SubscriptionService subscriptionService, AudioManagerController audioManagerController,
      RemoteConfigService frcService) {
    // A null from providesInterstitialAdService becomes a NullPointerException, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInterstitialAdService(logService, loadInterstitialHelper, showInterstitialHelper, interstitialTutorialAdHelper, subscriptionService, audioManagerController, frcService));
  }
}
