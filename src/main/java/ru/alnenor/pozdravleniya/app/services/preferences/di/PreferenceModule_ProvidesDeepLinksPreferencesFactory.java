/*
 * Factory for the AppPreferences binding, routed through
 * PreferenceModule.providesDeepLinksPreferences. create() and the constructor only store the
 * Context provider, and the Context itself is fetched lazily on each get().
 */
package ru.alnenor.pozdravleniya.app.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferences;

@SuppressWarnings("all")
public final class PreferenceModule_ProvidesDeepLinksPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesDeepLinksPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideInstance(contextProvider);
  }

  /**
   * Static entry point that resolves the Context and builds a fresh AppPreferencesImpl on every
   * call, with no factory instance needed.
   */
  public static AppPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesDeepLinksPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidesDeepLinksPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesDeepLinksPreferencesFactory(contextProvider);
  }

  public static AppPreferences proxyProvidesDeepLinksPreferences(Context context) {
    // Rejects a null result from the module method with the message shown instead of returning it.
    return Preconditions.checkNotNull(PreferenceModule.providesDeepLinksPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
