/*
 * Supplies GetShareElementsHelper by resolving a PreferenceService and passing it to
 * ReelsModule.provideShareElementsHelper. The result is checked so that it is never null.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.services.preferences.PreferenceService;
import com.norbeza.group.android.reels.services.share.GetShareElementsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReelsModule_ProvideShareElementsHelperFactory implements Factory<GetShareElementsHelper> {
  private final ReelsModule module;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private ReelsModule_ProvideShareElementsHelperFactory(ReelsModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.module = module;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public GetShareElementsHelper get() {
    // The PreferenceService is fetched again and the module method runs again on every get call.
    // This class keeps no helper of its own.
    return provideShareElementsHelper(module, preferenceServiceProvider.get());
  }

  public static ReelsModule_ProvideShareElementsHelperFactory create(ReelsModule module,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new ReelsModule_ProvideShareElementsHelperFactory(module, preferenceServiceProvider);
  }

  /**
   * Static, so a caller with a PreferenceService in hand can build the helper without a factory
   * instance.
   */
  public static GetShareElementsHelper provideShareElementsHelper(ReelsModule instance,
      PreferenceService preferenceService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareElementsHelper(preferenceService));
  }
}
