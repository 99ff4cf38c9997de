/*
 * Factory for UserPropertyHelper: it holds FirebaseModule together with providers of Context and
 * MetricaPreferences, and on each get() pulls one value from each provider and calls
 * providesUserPropertyHelper with them. provideInstance and the proxy method expose the same steps
 * statically, first with providers, then with concrete values.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;

public final class FirebaseModule_ProvidesUserPropertyHelperFactory
    implements Factory<UserPropertyHelper> {
  private final FirebaseModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<MetricaPreferences> metricaPreferencesProvider;

  public FirebaseModule_ProvidesUserPropertyHelperFactory(FirebaseModule module,
      Provider<Context> mContextProvider,
      Provider<MetricaPreferences> metricaPreferencesProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.metricaPreferencesProvider = metricaPreferencesProvider;
  }

  @Override
  public UserPropertyHelper get() {
    // Each call builds a new UserPropertyHelperImpl through the module; no instance is kept here.
    return provideInstance(module, mContextProvider, metricaPreferencesProvider);
  }

  public static UserPropertyHelper provideInstance(FirebaseModule module,
      Provider<Context> mContextProvider,
      Provider<MetricaPreferences> metricaPreferencesProvider) {
    // The Context provider is asked before the MetricaPreferences one, following argument order.
    return proxyProvidesUserPropertyHelper(module, mContextProvider.get(), metricaPreferencesProvider.get());
  }

  public static FirebaseModule_ProvidesUserPropertyHelperFactory create(FirebaseModule module,
      Provider<Context> mContextProvider,
      Provider<MetricaPreferences> metricaPreferencesProvider) {
    return new FirebaseModule_ProvidesUserPropertyHelperFactory(module, mContextProvider, metricaPreferencesProvider);
  }

  public static UserPropertyHelper proxyProvidesUserPropertyHelper(FirebaseModule instance,
      Context mContext, MetricaPreferences metricaPreferences) {
    // A null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        instance.providesUserPropertyHelper(mContext, metricaPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
