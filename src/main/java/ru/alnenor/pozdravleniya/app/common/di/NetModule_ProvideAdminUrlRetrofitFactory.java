/*
 * Produces a Retrofit instance by passing an OkHttpClient and a String URL to
 * NetModule.provideAdminUrlRetrofit. get() hands the stored providers to provideInstance, which
 * resolves them and calls proxyProvideAdminUrlRetrofit. That method returns the module's Retrofit
 * after a null check.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideAdminUrlRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the String passed to the module as adminUrl; this class does not inspect it, so an
   * empty or malformed value reaches provideAdminUrlRetrofit unchanged.
   */
  private final Provider<String> adminUrlProvider;

  public NetModule_ProvideAdminUrlRetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> adminUrlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adminUrlProvider = adminUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, adminUrlProvider);
  }

  public static Retrofit provideInstance(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> adminUrlProvider) {
    // The client is resolved before the URL, and both are fetched again on every call.
    return proxyProvideAdminUrlRetrofit(module, okHttpClientProvider.get(), adminUrlProvider.get());
  }

  public static NetModule_ProvideAdminUrlRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> adminUrlProvider) {
    return new NetModule_ProvideAdminUrlRetrofitFactory(module, okHttpClientProvider, adminUrlProvider);
  }

  public static Retrofit proxyProvideAdminUrlRetrofit(NetModule instance, OkHttpClient okHttpClient,
      String adminUrl) {
    // If provideAdminUrlRetrofit returns null, this throws a NullPointerException with the message
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideAdminUrlRetrofit(okHttpClient, adminUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
