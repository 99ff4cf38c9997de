/*
 * Creates MetricaPreferences on request: get takes a Context from the stored provider and hands it
 * to PreferenceModule's static method, whose result is null-checked. No instance is reused between
 * calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;

public final class PreferenceModule_ProvideMetricaPreferencesFactory implements Factory<MetricaPreferences> {
  /**
   * Held instead of a Context so that the Context is looked up lazily, at each get.
   */
  private final Provider<Context> contextProvider;

  private PreferenceModule_ProvideMetricaPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricaPreferences get() {
    return provideMetricaPreferences(contextProvider.get());
  }

  public static PreferenceModule_ProvideMetricaPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferenceModule_ProvideMetricaPreferencesFactory(contextProvider);
  }

  /**
   * Usable without a factory instance; it throws if the module yields null.
   */
  public static MetricaPreferences provideMetricaPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.provideMetricaPreferences(context));
  }
}
