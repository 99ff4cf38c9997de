/*
 * Creates a BannerAdHelper from an Android Context and the RemoteConfigService by delegating to
 * the static AdModule.provideBannerAdHelper method. Both providers are read on every get() call,
 * context first and config second, and the result is null-checked before it is returned.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AdModule_ProvideBannerAdHelperFactory implements Factory<BannerAdHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public AdModule_ProvideBannerAdHelperFactory(Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public BannerAdHelper get() {
    return provideBannerAdHelper(mContextProvider.get(), frcServiceProvider.get());
  }

  public static AdModule_ProvideBannerAdHelperFactory create(
      Provider<Context> mContextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new AdModule_ProvideBannerAdHelperFactory(mContextProvider, frcServiceProvider);
  }

  /**
   * Static path for direct use; it keeps no reference to the Context and only forwards it to the
   * module method.
   */
  public static BannerAdHelper provideBannerAdHelper(Context mContext,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(AdModule.provideBannerAdHelper(mContext, frcService));
  }
}
