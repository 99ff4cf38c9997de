/*
 * Supplies FeedAdService by resolving four dependencies from providers and passing them, with the
 * AdModule instance, to AdModule.providesFeedAdService. A caller builds the factory once through
 * create and then calls get whenever an instance is needed. The static providesFeedAdService is
 * the single path to the module method, so callers that already hold resolved objects can use it
 * directly. The factory keeps no instance, so every get call invokes the module method again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.GetFeedAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.InitializeFeedAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvidesFeedAdServiceFactory implements Factory<FeedAdService> {
  /**
   * The module whose instance method builds the service; it is kept for the factory's whole life
   * and used on every get call.
   */
  private final AdModule module;

  private final Provider<GetFeedAdSlotsHelper> getFeedAdSlotsHelperProvider;

  private final Provider<InitializeFeedAdSdkHelper> initializeFeedAdSdkHelperProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private AdModule_ProvidesFeedAdServiceFactory(AdModule module,
      Provider<GetFeedAdSlotsHelper> getFeedAdSlotsHelperProvider,
      Provider<InitializeFeedAdSdkHelper> initializeFeedAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.getFeedAdSlotsHelperProvider = getFeedAdSlotsHelperProvider;
    this.initializeFeedAdSdkHelperProvider = initializeFeedAdSdkHelperProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public FeedAdService get() {
    // Providers are asked in argument order: slots helper, SDK helper, log service, then remote
    // config. If one throws, the module method is never reached and nothing is built.
    return providesFeedAdService(module, getFeedAdSlotsHelperProvider.get(), initializeFeedAdSdkHelperProvider.get(), logServiceProvider.get(), frcServiceProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; the providers are stored
   * without being called, so no dependency is resolved until get runs.
   */
  public static AdModule_ProvidesFeedAdServiceFactory create(AdModule module,
      Provider<GetFeedAdSlotsHelper> getFeedAdSlotsHelperProvider,
      Provider<InitializeFeedAdSdkHelper> initializeFeedAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvidesFeedAdServiceFactory(module, getFeedAdSlotsHelperProvider, initializeFeedAdSdkHelperProvider, logServiceProvider, frcServiceProvider);
  }

  public static FeedAdService providesFeedAdService(AdModule instance,
      GetFeedAdSlotsHelper getFeedAdSlotsHelper, InitializeFeedAdSdkHelper initializeFeedAdSdkHelper,
      ActivityLogService logService, RemoteConfigService frcService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedAdService(getFeedAdSlotsHelper, initializeFeedAdSdkHelper, logService, frcService));
  }
}
