/*
 * Supplies StickersPreferences by handing a Context from the stored provider to PreferenceModule's
 * static method each time get is called. A new instance comes back on every call.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;

public final class PreferenceModule_ProvideStickersPreferencesFactory implements Factory<StickersPreferences> {
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvideStickersPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StickersPreferences get() {
    // Delegates to the static helper so that the null check is applied on this path too.
    return provideStickersPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvideStickersPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideStickersPreferencesFactory(contextProvider);
  }

  /**
   * Throws if the module returns null; the module always constructs a new object, so this passes.
   */
  public static StickersPreferences provideStickersPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideStickersPreferences(context));
  }
}
