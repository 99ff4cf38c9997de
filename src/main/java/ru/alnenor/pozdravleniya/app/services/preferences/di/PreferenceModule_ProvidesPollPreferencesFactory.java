/*
 * Factory for PollPreferences that keeps only a Context provider. get(), provideInstance and the
 * proxy method form a chain that ends in PreferenceModule.providesPollPreferences.
 */
package ru.alnenor.pozdravleniya.app.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;

@SuppressWarnings("all")
public final class PreferenceModule_ProvidesPollPreferencesFactory implements Factory<PollPreferences> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesPollPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PollPreferences get() {
    // Nothing is cached, so two get() calls yield two distinct PollPreferencesImpl objects.
    return provideInstance(contextProvider);
  }

  public static PollPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesPollPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidesPollPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesPollPreferencesFactory(contextProvider);
  }

  public static PollPreferences proxyProvidesPollPreferences(Context context) {
    // The null check enforces that the module never hands out null for this non-@Nullable binding.
    return Preconditions.checkNotNull(PreferenceModule.providesPollPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
