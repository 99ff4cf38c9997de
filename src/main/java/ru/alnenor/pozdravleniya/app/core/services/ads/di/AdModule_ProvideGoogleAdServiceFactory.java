/*
 * Builds the GoogleAdService for Dagger from eight collaborators: the general, banner,
 * interstitial, native-banner and rewarded Google helpers, a BannerAdHelper, an AdLogHelper and a
 * RemoteConfigService. The module method it calls is an instance method, so the factory must also
 * hold the AdModule object it was given and pass it to provideGoogleAdService. The constructor and
 * create() only store references. Each get() resolves all eight providers in declaration order and
 * hands the results, together with the module, to the static helper. That helper forwards them to
 * the module and rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.GoogleAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleInterstAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleNativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.GoogleRewardedHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideGoogleAdServiceFactory implements Factory<GoogleAdService> {
  /**
   * Module whose provideGoogleAdService method does the construction. It is stored directly rather
   * than behind a provider, so the same module object serves every get() call on this factory.
   */
  private final AdModule module;

  private final Provider<GoogleAdHelper> googleAdHelperProvider;

  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  private final Provider<GoogleBannerAdHelper> googleBannerAdHelperProvider;

  private final Provider<GoogleInterstAdHelper> googleInterstAdHelperProvider;

  private final Provider<GoogleNativeBannerAdHelper> googleNativeBannerAdHelperProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<GoogleRewardedHelper> googleRewardedHelperProvider;

  public AdModule_ProvideGoogleAdServiceFactory(AdModule module,
      Provider<GoogleAdHelper> googleAdHelperProvider,
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<GoogleBannerAdHelper> googleBannerAdHelperProvider,
      Provider<GoogleInterstAdHelper> googleInterstAdHelperProvider,
      Provider<GoogleNativeBannerAdHelper> googleNativeBannerAdHelperProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<GoogleRewardedHelper> googleRewardedHelperProvider) {
    this.module = module;
    this.googleAdHelperProvider = googleAdHelperProvider;
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.googleBannerAdHelperProvider = googleBannerAdHelperProvider;
    this.googleInterstAdHelperProvider = googleInterstAdHelperProvider;
    this.googleNativeBannerAdHelperProvider = googleNativeBannerAdHelperProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.googleRewardedHelperProvider = googleRewardedHelperProvider;
  }

  @Override
  public GoogleAdService get() {
    // Resolves every dependency anew on each call, left to right, from GoogleAdHelper first to
    // GoogleRewardedHelper last. If any provider throws, the later providers are not asked and no
    // service is built.
    return provideGoogleAdService(module, googleAdHelperProvider.get(), bannerAdHelperProvider.get(), adLogHelperProvider.get(), googleBannerAdHelperProvider.get(), googleInterstAdHelperProvider.get(), googleNativeBannerAdHelperProvider.get(), frcServiceProvider.get(), googleRewardedHelperProvider.get());
  }

  /**
   * A static alternative to the constructor with the same parameter order. It lets a caller obtain
   * the factory without naming the constructor, and it returns a new factory on every call.
   */
  public static AdModule_ProvideGoogleAdServiceFactory create(AdModule module,
      Provider<GoogleAdHelper> googleAdHelperProvider,
      Provider<BannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<GoogleBannerAdHelper> googleBannerAdHelperProvider,
      Provider<GoogleInterstAdHelper> googleInterstAdHelperProvider,
      Provider<GoogleNativeBannerAdHelper> googleNativeBannerAdHelperProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<GoogleRewardedHelper> googleRewardedHelperProvider) {
    return new AdModule_ProvideGoogleAdServiceFactory(module, googleAdHelperProvider, bannerAdHelperProvider, adLogHelperProvider, googleBannerAdHelperProvider, googleInterstAdHelperProvider, googleNativeBannerAdHelperProvider, frcServiceProvider, googleRewardedHelperProvider);
  }

  /**
   * Because this method is static, it can be called with dependencies that are already resolved
   * and with any AdModule, bypassing the stored providers. get() is one such caller.
   */
  public static GoogleAdService provideGoogleAdService(AdModule instance,
      GoogleAdHelper googleAdHelper, BannerAdHelper bannerAdHelper, AdLogHelper adLogHelper,
      GoogleBannerAdHelper googleBannerAdHelper, GoogleInterstAdHelper googleInterstAdHelper,
      GoogleNativeBannerAdHelper googleNativeBannerAdHelper, RemoteConfigService frcService,
      GoogleRewardedHelper googleRewardedHelper) {
    // A null return from the module method becomes a NullPointerException here, instead of a null
    // GoogleAdService reaching whoever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAdService(googleAdHelper, bannerAdHelper, adLogHelper, googleBannerAdHelper, googleInterstAdHelper, googleNativeBannerAdHelper, frcService, googleRewardedHelper));
  }
}
