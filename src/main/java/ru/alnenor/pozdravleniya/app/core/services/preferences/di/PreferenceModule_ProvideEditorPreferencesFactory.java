/*
 * Produces EditorPreferences for the graph by passing a Context from the stored provider to
 * PreferenceModule's static method. The factory has no other state, and each get creates a
 * separate instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;

public final class PreferenceModule_ProvideEditorPreferencesFactory implements Factory<EditorPreferences> {
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvideEditorPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditorPreferences get() {
    // A new Context lookup and a new object on each call; any caching happens outside this class.
    return provideEditorPreferences(contextProvider.get());
  }

  /**
   * The only way to obtain this factory, because the constructor is private.
   */
  public static PreferenceModule_ProvideEditorPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideEditorPreferencesFactory(contextProvider);
  }

  public static EditorPreferences provideEditorPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideEditorPreferences(context));
  }
}
