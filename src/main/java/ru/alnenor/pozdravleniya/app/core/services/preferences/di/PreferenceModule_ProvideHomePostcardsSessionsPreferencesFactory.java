/*
 * Supplies HomeSessionsPreferences by delegating to PreferenceModule's method of the same odd
 * name, passing a Context taken from the stored provider on each get. No result is kept between
 * calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;

public final class PreferenceModule_ProvideHomePostcardsSessionsPreferencesFactory implements Factory<HomeSessionsPreferences> {
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvideHomePostcardsSessionsPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeSessionsPreferences get() {
    // Each call builds a new HomeSessionsPreferences, so wrapping this factory is what makes the
    // ApplicationScope binding a single instance.
    return provideHomePostcardsSessionsPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvideHomePostcardsSessionsPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideHomePostcardsSessionsPreferencesFactory(contextProvider);
  }

  /**
   * Null-checks the module result, so a broken provider fails here rather than at the point of
   * use.
   */
  public static HomeSessionsPreferences provideHomePostcardsSessionsPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideHomePostcardsSessionsPreferences(context));
  }
}
