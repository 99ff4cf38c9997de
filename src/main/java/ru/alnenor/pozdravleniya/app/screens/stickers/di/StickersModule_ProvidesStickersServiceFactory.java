/*
 * Supplies StickersService objects by resolving a DownloadHelper and a SubscriptionService and
 * passing them to StickersModule.providesStickersService, which returns a StickersServiceImpl. get
 * forwards to provideInstance, which calls proxyProvidesStickersService with the resolved values;
 * that method rejects a null result. Every get call builds a new service, since this class keeps
 * no instance.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

public final class StickersModule_ProvidesStickersServiceFactory implements Factory<StickersService> {
  private final StickersModule module;

  /**
   * Supplies the download helper that the module hands to StickersServiceImpl; in StickersModule
   * that helper needs an AdService, a Context and an ActivityLogService.
   */
  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<SubscriptionService> subsServiceProvider;

  public StickersModule_ProvidesStickersServiceFactory(
      StickersModule module,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SubscriptionService> subsServiceProvider) {
    this.module = module;
    this.downloadHelperProvider = downloadHelperProvider;
    this.subsServiceProvider = subsServiceProvider;
  }

  @Override
  public StickersService get() {
    return provideInstance(module, downloadHelperProvider, subsServiceProvider);
  }

  public static StickersService provideInstance(
      StickersModule module,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SubscriptionService> subsServiceProvider) {
    return proxyProvidesStickersService(
        module, downloadHelperProvider.get(), subsServiceProvider.get());
  }

  public static StickersModule_ProvidesStickersServiceFactory create(
      StickersModule module,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SubscriptionService> subsServiceProvider) {
    return new StickersModule_ProvidesStickersServiceFactory(module, downloadHelperProvider, subsServiceProvider);
  }

  public static StickersService proxyProvidesStickersService(
      StickersModule instance,
      DownloadHelper downloadHelper,
      SubscriptionService subsService) {
    // Any null returned by the module method is turned into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesStickersService(downloadHelper, subsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
