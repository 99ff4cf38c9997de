/*
 * Supplies the named activity Retrofit: each get call pulls an OkHttpClient and the URL string
 * from their providers and passes them to the module's builder method. Dependencies are fetched at
 * get time, not at construction, and the result is checked for null.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityApiModule_ProvideActivityUrlRetrofitFactory implements Factory<Retrofit> {
  private final ActivityApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> activityUrlProvider;

  private ActivityApiModule_ProvideActivityUrlRetrofitFactory(ActivityApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> activityUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.activityUrlProvider = activityUrlProvider;
  }

  // Builds a fresh Retrofit on every call; this class keeps no cache.
  @Override
  public Retrofit get() {
    return provideActivityUrlRetrofit(module, okHttpClientProvider.get(), activityUrlProvider.get());
  }

  public static ActivityApiModule_ProvideActivityUrlRetrofitFactory create(ActivityApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> activityUrlProvider) {
    return new ActivityApiModule_ProvideActivityUrlRetrofitFactory(module, okHttpClientProvider, activityUrlProvider);
  }

  public static Retrofit provideActivityUrlRetrofit(ActivityApiModule instance,
      OkHttpClient okHttpClient, String activityUrl) {
    // Throws NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityUrlRetrofit(okHttpClient, activityUrl));
  }
}
