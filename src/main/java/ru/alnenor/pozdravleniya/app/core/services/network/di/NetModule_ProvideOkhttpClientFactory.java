/*
 * Dagger Factory for the OkHttpClient. get() resolves the Context and Interceptor providers and
 * passes them to NetModule.provideOkhttpClient, whose static cache decides whether a new client is
 * built.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> interceptorProvider;

  private NetModule_ProvideOkhttpClientFactory(NetModule module,
      Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  public static NetModule_ProvideOkhttpClientFactory create(NetModule module,
      Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, contextProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(NetModule instance, Context context,
      Interceptor interceptor) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(context, interceptor));
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, even when the module then returns its cached
    // client and ignores them.
    return provideOkhttpClient(module, contextProvider.get(), interceptorProvider.get());
  }
}
