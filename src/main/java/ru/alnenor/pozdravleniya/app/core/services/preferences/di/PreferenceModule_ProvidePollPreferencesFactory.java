/*
 * Provides PollPreferences by passing a Context from the stored provider to PreferenceModule's
 * static method on each get. The result is null-checked and is not cached by this class.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;

public final class PreferenceModule_ProvidePollPreferencesFactory implements Factory<PollPreferences> {
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvidePollPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PollPreferences get() {
    // A separate object per call; sharing one instance depends on how the component wraps this
    // factory.
    return providePollPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidePollPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidePollPreferencesFactory(contextProvider);
  }

  /**
   * Fails fast with NullPointerException on a null module result.
   */
  public static PollPreferences providePollPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.providePollPreferences(context));
  }
}
