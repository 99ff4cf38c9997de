/*
 * Supplies a GetTeaserAdSlotsHelper by giving
 * HomeFragmentModule.providesHomeGetTeaserAdSlotsHelper a Context and the RemoteConfigService. The
 * type it returns is the one that the TeaserAdService factory in this package takes as its slots
 * helper. As in the other factories here, create stores the providers and reads none of them.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class HomeFragmentModule_ProvidesHomeGetTeaserAdSlotsHelperFactory implements Factory<GetTeaserAdSlotsHelper> {
  private final HomeFragmentModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private HomeFragmentModule_ProvidesHomeGetTeaserAdSlotsHelperFactory(
      HomeFragmentModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GetTeaserAdSlotsHelper get() {
    // Context and remote config are fetched from their providers on every call, context first, and
    // nothing is kept between calls.
    return providesHomeGetTeaserAdSlotsHelper(module, mContextProvider.get(), frcServiceProvider.get());
  }

  public static HomeFragmentModule_ProvidesHomeGetTeaserAdSlotsHelperFactory create(
      HomeFragmentModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new HomeFragmentModule_ProvidesHomeGetTeaserAdSlotsHelperFactory(module, mContextProvider, frcServiceProvider);
  }

  public static GetTeaserAdSlotsHelper providesHomeGetTeaserAdSlotsHelper(HomeFragmentModule instance,
      Context mContext, RemoteConfigService frcService) {
    // Rejects a null from the module with NullPointerException; the helper is otherwise returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeGetTeaserAdSlotsHelper(mContext, frcService));
  }
}
