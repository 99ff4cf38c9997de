/*
 * Supplies PreferenceService by fetching a Context from its provider and passing it to
 * ReelsModule.providePreferenceService. A null result is rejected.
 */
package com.norbeza.group.android.reels.di;

import android.content.Context;

import com.norbeza.group.android.reels.services.preferences.PreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ReelsModule_ProvidePreferenceServiceFactory implements Factory<PreferenceService> {
  private final ReelsModule module;

  private final Provider<Context> contextProvider;

  private ReelsModule_ProvidePreferenceServiceFactory(ReelsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceService get() {
    // The Context is fetched again and the module method runs again on every call. This class
    // holds no PreferenceService of its own.
    return providePreferenceService(module, contextProvider.get());
  }

  public static ReelsModule_ProvidePreferenceServiceFactory create(ReelsModule module,
      Provider<Context> contextProvider) {
    return new ReelsModule_ProvidePreferenceServiceFactory(module, contextProvider);
  }

  public static PreferenceService providePreferenceService(ReelsModule instance, Context context) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceService(context));
  }
}
