/*
 * Factory for StickersPreferences: create() wraps a Context provider, and get() resolves it and
 * calls PreferenceModule.providesStickersPreferences via the static proxy. The Context is looked
 * up on every call rather than at construction, and a new object is returned each time.
 */
package ru.alnenor.pozdravleniya.app.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferences;

@SuppressWarnings("all")
public final class PreferenceModule_ProvidesStickersPreferencesFactory implements Factory<StickersPreferences> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesStickersPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StickersPreferences get() {
    return provideInstance(contextProvider);
  }

  public static StickersPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesStickersPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidesStickersPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesStickersPreferencesFactory(contextProvider);
  }

  public static StickersPreferences proxyProvidesStickersPreferences(Context context) {
    // A null result from the module method stops here with the shown message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(PreferenceModule.providesStickersPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
