/*
 * Supplies the teaser ad slot helper for the postcard details screen by passing a Context and the
 * remote config service to PostcardDetailsFragmentModule. create() stores the module and both
 * providers. get() resolves the context first and the config service second, then routes them
 * through the static providesPostcardDetailsGetTeaserAdSlotsHelper, which fails with
 * NullPointerException if the module returns null.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class PostcardDetailsFragmentModule_ProvidesPostcardDetailsGetTeaserAdSlotsHelperFactory implements Factory<GetTeaserAdSlotsHelper> {
  private final PostcardDetailsFragmentModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Private; instances come only from create(), and the three arguments are kept as given.
   */
  private PostcardDetailsFragmentModule_ProvidesPostcardDetailsGetTeaserAdSlotsHelperFactory(
      PostcardDetailsFragmentModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * Both providers are queried on every call, so the module is asked for a helper again each time
   * get() runs.
   */
  @Override
  public GetTeaserAdSlotsHelper get() {
    return providesPostcardDetailsGetTeaserAdSlotsHelper(module, mContextProvider.get(), frcServiceProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvidesPostcardDetailsGetTeaserAdSlotsHelperFactory create(
      PostcardDetailsFragmentModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidesPostcardDetailsGetTeaserAdSlotsHelperFactory(module, mContextProvider, frcServiceProvider);
  }

  public static GetTeaserAdSlotsHelper providesPostcardDetailsGetTeaserAdSlotsHelper(
      PostcardDetailsFragmentModule instance, Context mContext,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardDetailsGetTeaserAdSlotsHelper(mContext, frcService));
  }
}
