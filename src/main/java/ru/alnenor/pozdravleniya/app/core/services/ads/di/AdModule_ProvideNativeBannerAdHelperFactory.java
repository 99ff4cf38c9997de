/*
 * Supplies a NativeBannerAdHelper built by the static AdModule.provideNativeBannerAdHelper from a
 * single RemoteConfigService. The provider is read only inside get, and each get call runs the
 * module method again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.nativebanner.NativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideNativeBannerAdHelperFactory implements Factory<NativeBannerAdHelper> {
  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideNativeBannerAdHelperFactory(
      Provider<RemoteConfigService> frcServiceProvider) {
    this.frcServiceProvider = frcServiceProvider;
  }

  public static AdModule_ProvideNativeBannerAdHelperFactory create(
      Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideNativeBannerAdHelperFactory(frcServiceProvider);
  }

  public static NativeBannerAdHelper provideNativeBannerAdHelper(RemoteConfigService frcService) {
    // A null return from AdModule becomes a NullPointerException here, so it is never injected.
    return Preconditions.checkNotNullFromProvides(AdModule.provideNativeBannerAdHelper(frcService));
  }

  @Override
  public NativeBannerAdHelper get() {
    return provideNativeBannerAdHelper(frcServiceProvider.get());
  }
}
