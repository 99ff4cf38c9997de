/*
 * Supplies a Retrofit instance for the activity API by taking an OkHttpClient and the activity
 * base URL from their providers and passing them to ActivityApiModule.provideActivityUrlRetrofit.
 * get does no caching: each call re-reads both providers and calls the module again, so any reuse
 * must come from scoping where this factory is bound.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ActivityApiModule_ProvideActivityUrlRetrofitFactory implements Factory<Retrofit> {
  private final ActivityApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> activityUrlProvider;

  public ActivityApiModule_ProvideActivityUrlRetrofitFactory(ActivityApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> activityUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.activityUrlProvider = activityUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, activityUrlProvider);
  }

  public static Retrofit provideInstance(ActivityApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> activityUrlProvider) {
    // Both dependencies are resolved before the module method runs, in the order client first,
    // then URL.
    return proxyProvideActivityUrlRetrofit(module, okHttpClientProvider.get(), activityUrlProvider.get());
  }

  public static ActivityApiModule_ProvideActivityUrlRetrofitFactory create(ActivityApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> activityUrlProvider) {
    return new ActivityApiModule_ProvideActivityUrlRetrofitFactory(module, okHttpClientProvider, activityUrlProvider);
  }

  public static Retrofit proxyProvideActivityUrlRetrofit(ActivityApiModule instance,
      OkHttpClient okHttpClient, String activityUrl) {
    // A null from the module throws NullPointerException with this message instead of letting null
    // reach injected code.
    return Preconditions.checkNotNull(instance.provideActivityUrlRetrofit(okHttpClient, activityUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
