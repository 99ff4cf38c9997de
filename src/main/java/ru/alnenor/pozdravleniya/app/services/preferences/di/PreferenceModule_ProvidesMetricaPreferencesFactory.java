/*
 * Factory for MetricaPreferences: each get() resolves a Context from contextProvider and hands it
 * to PreferenceModule.providesMetricaPreferences through the static proxy method, returning a new
 * object each time.
 */
package ru.alnenor.pozdravleniya.app.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;

@SuppressWarnings("all")
public final class PreferenceModule_ProvidesMetricaPreferencesFactory implements Factory<MetricaPreferences> {
  private final Provider<Context> contextProvider;

  public PreferenceModule_ProvidesMetricaPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricaPreferences get() {
    return provideInstance(contextProvider);
  }

  /**
   * Usable without a factory instance, for callers that already hold a Context provider.
   */
  public static MetricaPreferences provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesMetricaPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvidesMetricaPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvidesMetricaPreferencesFactory(contextProvider);
  }

  /**
   * Takes a ready Context directly and fails on a null result rather than passing it on.
   */
  public static MetricaPreferences proxyProvidesMetricaPreferences(Context context) {
    return Preconditions.checkNotNull(PreferenceModule.providesMetricaPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
