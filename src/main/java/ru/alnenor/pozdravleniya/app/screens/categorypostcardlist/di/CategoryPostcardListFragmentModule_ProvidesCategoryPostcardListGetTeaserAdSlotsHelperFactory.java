/*
 * Supplies GetTeaserAdSlotsHelper for the category postcard list screen from a Context and a
 * RemoteConfigService. get() resolves both providers and passes them, with the module, to the
 * static method. That method delegates to the module and refuses a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListGetTeaserAdSlotsHelperFactory implements Factory<GetTeaserAdSlotsHelper> {
  private final CategoryPostcardListFragmentModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Stores the providers without calling them, so both dependencies are resolved only when get()
   * runs, once per call.
   */
  private CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListGetTeaserAdSlotsHelperFactory(
      CategoryPostcardListFragmentModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GetTeaserAdSlotsHelper get() {
    // The Context provider is asked before the remote config provider, following the module
    // method's parameter order. No result is kept between calls.
    return providesCategoryPostcardListGetTeaserAdSlotsHelper(module, mContextProvider.get(), frcServiceProvider.get());
  }

  public static CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListGetTeaserAdSlotsHelperFactory create(
      CategoryPostcardListFragmentModule module, Provider<Context> mContextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListGetTeaserAdSlotsHelperFactory(module, mContextProvider, frcServiceProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here rather than reaching the
   * caller.
   */
  public static GetTeaserAdSlotsHelper providesCategoryPostcardListGetTeaserAdSlotsHelper(
      CategoryPostcardListFragmentModule instance, Context mContext,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryPostcardListGetTeaserAdSlotsHelper(mContext, frcService));
  }
}
