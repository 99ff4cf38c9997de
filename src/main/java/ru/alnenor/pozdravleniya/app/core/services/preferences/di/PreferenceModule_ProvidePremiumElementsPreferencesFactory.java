/*
 * Provides PremiumElementsPreferences: create captures a Context provider, and each get resolves
 * that provider and delegates to PreferenceModule's static method. The factory keeps only that
 * provider.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;

public final class PreferenceModule_ProvidePremiumElementsPreferencesFactory implements Factory<PremiumElementsPreferences> {
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvidePremiumElementsPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumElementsPreferences get() {
    // The Context is fetched at call time, so the factory can be created before a Context is
    // available.
    return providePremiumElementsPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidePremiumElementsPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePremiumElementsPreferencesFactory(contextProvider);
  }

  /**
   * The static entry used by get; the not-null check stops a null from being injected.
   */
  public static PremiumElementsPreferences providePremiumElementsPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.providePremiumElementsPreferences(context));
  }
}
