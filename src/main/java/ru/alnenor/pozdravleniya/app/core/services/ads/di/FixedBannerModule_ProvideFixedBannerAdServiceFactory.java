/*
 * Supplies FixedBannerAdService by resolving the network, banner ad and remote config services
 * from providers and calling the static FixedBannerModule.provideFixedBannerAdService. Unlike the
 * AdModule factories it holds no module instance, because the provider method is static. The
 * factory keeps no instance itself, so reuse under @ApplicationScope has to come from whatever
 * wraps it; every get call here builds anew.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class FixedBannerModule_ProvideFixedBannerAdServiceFactory implements Factory<FixedBannerAdService> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<BannerAdService> adServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private FixedBannerModule_ProvideFixedBannerAdServiceFactory(
      Provider<NetworkService> networkServiceProvider, Provider<BannerAdService> adServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public FixedBannerAdService get() {
    // Providers are resolved in order (network, banner ad, remote config), and all three must
    // succeed before the module method runs.
    return provideFixedBannerAdService(networkServiceProvider.get(), adServiceProvider.get(), frcServiceProvider.get());
  }

  public static FixedBannerModule_ProvideFixedBannerAdServiceFactory create(
      Provider<NetworkService> networkServiceProvider, Provider<BannerAdService> adServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Only stores the providers; the private constructor leaves create as the one entry point.
    return new FixedBannerModule_ProvideFixedBannerAdServiceFactory(networkServiceProvider, adServiceProvider, frcServiceProvider);
  }

  public static FixedBannerAdService provideFixedBannerAdService(NetworkService networkService,
      BannerAdService adService, RemoteConfigService frcService) {
    // A null from the module method becomes a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(FixedBannerModule.provideFixedBannerAdService(networkService, adService, frcService));
  }
}
