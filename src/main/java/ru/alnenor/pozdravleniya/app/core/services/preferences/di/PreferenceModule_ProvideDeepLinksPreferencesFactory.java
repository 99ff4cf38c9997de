/*
 * Bridges the graph to PreferenceModule for AppPreferences: get reads a Context from the stored
 * provider and delegates to the module method whose name mentions deep links. The binding key is
 * AppPreferences whatever this class is called.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

public final class PreferenceModule_ProvideDeepLinksPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvideDeepLinksPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // Calls the static helper below, so both routes share the same null check.
    return provideDeepLinksPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvideDeepLinksPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideDeepLinksPreferencesFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module ever returns null, instead of injecting a null
   * value.
   */
  public static AppPreferences provideDeepLinksPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideDeepLinksPreferences(context));
  }
}
