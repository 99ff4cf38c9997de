/*
 * Supplies an OOKGroupAdService by passing a Context, an OOKGroupAdHelper and a BannerAdHelper to
 * the static AdModule.provideOOKGroupAdService. The helper arrives through its own provider, so
 * whatever binding supplies OOKGroupAdHelper must be resolvable when get runs. Each get call
 * fetches the three values afresh and invokes the module method again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.helper.OOKGroupAdHelper;

public final class AdModule_ProvideOOKGroupAdServiceFactory implements Factory<OOKGroupAdService> {
  private final Provider<Context> mContextProvider;

  private final Provider<OOKGroupAdHelper> ookGroupAdHelperProvider;

  private final Provider<BannerAdHelper> bannerAdHelperProvider;

  public AdModule_ProvideOOKGroupAdServiceFactory(Provider<Context> mContextProvider,
      Provider<OOKGroupAdHelper> ookGroupAdHelperProvider,
      Provider<BannerAdHelper> bannerAdHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.ookGroupAdHelperProvider = ookGroupAdHelperProvider;
    this.bannerAdHelperProvider = bannerAdHelperProvider;
  }

  public static AdModule_ProvideOOKGroupAdServiceFactory create(Provider<Context> mContextProvider,
      Provider<OOKGroupAdHelper> ookGroupAdHelperProvider,
      Provider<BannerAdHelper> bannerAdHelperProvider) {
    return new AdModule_ProvideOOKGroupAdServiceFactory(mContextProvider, ookGroupAdHelperProvider, bannerAdHelperProvider);
  }

  public static OOKGroupAdService provideOOKGroupAdService(Context mContext,
      OOKGroupAdHelper ookGroupAdHelper, BannerAdHelper bannerAdHelper) {
    // A null result from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AdModule.provideOOKGroupAdService(mContext, ookGroupAdHelper, bannerAdHelper));
  }

  @Override
  public OOKGroupAdService get() {
    // Values are fetched left to right: the context, then the OOK group helper, then the banner
    // helper. A failure in an earlier provider means the later ones are never asked.
    return provideOOKGroupAdService(mContextProvider.get(), ookGroupAdHelperProvider.get(), bannerAdHelperProvider.get());
  }
}
