/*
 * Dagger factory for the UserPropertyHelper binding: get() pulls a Context and MetricaPreferences
 * from their providers and passes them to FirebaseModule.provideUserPropertyHelper. The private
 * constructor leaves create as the only way to obtain a factory. No result is cached here, so a
 * new helper is built on each get() unless a wrapper adds scoping.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideUserPropertyHelperFactory implements Factory<UserPropertyHelper> {
  private final FirebaseModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<MetricaPreferences> metricaPreferencesProvider;

  private FirebaseModule_ProvideUserPropertyHelperFactory(FirebaseModule module,
      Provider<Context> mContextProvider, Provider<MetricaPreferences> metricaPreferencesProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.metricaPreferencesProvider = metricaPreferencesProvider;
  }

  @Override
  public UserPropertyHelper get() {
    // Both dependencies are fetched at call time, so building the factory does not force Context
    // or MetricaPreferences to exist yet.
    return provideUserPropertyHelper(module, mContextProvider.get(), metricaPreferencesProvider.get());
  }

  public static FirebaseModule_ProvideUserPropertyHelperFactory create(FirebaseModule module,
      Provider<Context> mContextProvider, Provider<MetricaPreferences> metricaPreferencesProvider) {
    return new FirebaseModule_ProvideUserPropertyHelperFactory(module, mContextProvider, metricaPreferencesProvider);
  }

  public static UserPropertyHelper provideUserPropertyHelper(FirebaseModule instance,
      Context mContext, MetricaPreferences metricaPreferences) {
    // A null from the module method makes checkNotNullFromProvides throw here instead of leaking
    // null into the graph.
    return Preconditions.<UserPropertyHelper>checkNotNullFromProvides(instance.provideUserPropertyHelper(mContext, metricaPreferences));
  }
}
