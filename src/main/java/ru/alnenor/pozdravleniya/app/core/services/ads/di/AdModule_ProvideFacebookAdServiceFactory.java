/*
 * Builds the FacebookAdService from three Facebook-specific helpers (interstitial, banner and
 * native banner) and the shared AdLogHelper by calling the static
 * AdModule.provideFacebookAdService. No module instance is kept; only the four providers are
 * stored. get() resolves them in constructor order and then delegates to provideFacebookAdService,
 * which null-checks the module's result. The output type is one of the per-network inputs of the
 * AdService factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.FacebookAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookInterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookNativeBannerHelper;

public final class AdModule_ProvideFacebookAdServiceFactory implements Factory<FacebookAdService> {
  private final Provider<FacebookInterstitialAdHelper> interstitialAdHelperProvider;

  private final Provider<FacebookBannerAdHelper> bannerAdHelperProvider;

  private final Provider<AdLogHelper> adLogHelperProvider;

  /**
   * Supplies the FacebookNativeBannerHelper, which is passed to the module last, after the log
   * helper.
   */
  private final Provider<FacebookNativeBannerHelper> helperProvider;

  public AdModule_ProvideFacebookAdServiceFactory(
      Provider<FacebookInterstitialAdHelper> interstitialAdHelperProvider,
      Provider<FacebookBannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<FacebookNativeBannerHelper> helperProvider) {
    this.interstitialAdHelperProvider = interstitialAdHelperProvider;
    this.bannerAdHelperProvider = bannerAdHelperProvider;
    this.adLogHelperProvider = adLogHelperProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public FacebookAdService get() {
    // Resolves the interstitial helper first and the native banner helper last; an exception from
    // an earlier provider means the later ones are never called.
    return provideFacebookAdService(interstitialAdHelperProvider.get(), bannerAdHelperProvider.get(), adLogHelperProvider.get(), helperProvider.get());
  }

  public static AdModule_ProvideFacebookAdServiceFactory create(
      Provider<FacebookInterstitialAdHelper> interstitialAdHelperProvider,
      Provider<FacebookBannerAdHelper> bannerAdHelperProvider,
      Provider<AdLogHelper> adLogHelperProvider,
      Provider<FacebookNativeBannerHelper> helperProvider) {
    return new AdModule_ProvideFacebookAdServiceFactory(interstitialAdHelperProvider, bannerAdHelperProvider, adLogHelperProvider, helperProvider);
  }

  /**
   * All four parameter types are distinct, so passing the arguments in the wrong order is a
   * compile error.
   */
  public static FacebookAdService provideFacebookAdService(
      FacebookInterstitialAdHelper interstitialAdHelper, FacebookBannerAdHelper bannerAdHelper,
      AdLogHelper adLogHelper, FacebookNativeBannerHelper helper) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideFacebookAdService(interstitialAdHelper, bannerAdHelper, adLogHelper, helper));
  }
}
