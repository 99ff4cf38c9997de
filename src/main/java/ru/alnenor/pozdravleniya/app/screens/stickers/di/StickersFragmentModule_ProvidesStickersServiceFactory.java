/*
 * Provides a StickersService to Dagger by resolving a DownloadHelper and a SubscriptionService and
 * passing them to StickersFragmentModule.providesStickersService. create stores the module and
 * both providers. get asks each provider on every call and goes through the static helper, which
 * refuses a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;

public final class StickersFragmentModule_ProvidesStickersServiceFactory implements Factory<StickersService> {
  private final StickersFragmentModule module;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<SubscriptionService> subsServiceProvider;

  private StickersFragmentModule_ProvidesStickersServiceFactory(StickersFragmentModule module,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<SubscriptionService> subsServiceProvider) {
    this.module = module;
    this.downloadHelperProvider = downloadHelperProvider;
    this.subsServiceProvider = subsServiceProvider;
  }

  @Override
  public StickersService get() {
    // DownloadHelper is resolved before SubscriptionService, matching the module method's
    // parameter order. Nothing is cached here, so reuse is left to the providers' own scoping.
    return providesStickersService(module, downloadHelperProvider.get(), subsServiceProvider.get());
  }

  public static StickersFragmentModule_ProvidesStickersServiceFactory create(
      StickersFragmentModule module, Provider<DownloadHelper> downloadHelperProvider,
      Provider<SubscriptionService> subsServiceProvider) {
    return new StickersFragmentModule_ProvidesStickersServiceFactory(module, downloadHelperProvider, subsServiceProvider);
  }

  public static StickersService providesStickersService(StickersFragmentModule instance,
      DownloadHelper downloadHelper, SubscriptionService subsService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersService(downloadHelper, subsService));
  }
}
