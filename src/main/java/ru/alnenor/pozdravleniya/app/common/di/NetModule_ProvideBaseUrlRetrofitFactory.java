/*
 * Produces a Retrofit instance by passing an OkHttpClient and a String base URL to
 * NetModule.provideBaseUrlRetrofit. get() delegates to provideInstance, which resolves both
 * providers and calls proxyProvideBaseUrlRetrofit, where the module result is null-checked.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideBaseUrlRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Provides the String used as baseUrl; it is forwarded untouched, so any validation of its
   * format is left to the module method.
   */
  private final Provider<String> baseUrlProvider;

  public NetModule_ProvideBaseUrlRetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideInstance(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    // Each call resolves the client first and then the URL, so repeated get() calls can pick up
    // changed provider values.
    return proxyProvideBaseUrlRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetModule_ProvideBaseUrlRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetModule_ProvideBaseUrlRetrofitFactory(module, okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit proxyProvideBaseUrlRetrofit(NetModule instance, OkHttpClient okHttpClient,
      String baseUrl) {
    // A null Retrofit from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBaseUrlRetrofit(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
