/*
 * Dagger Factory for the request Interceptor. get() resolves the Context provider and hands it to
 * NetModule.provideRequestInterceptor, which reads the app's version name and wraps it in a
 * RequestInterceptor.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private NetModule_ProvideRequestInterceptorFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetModule_ProvideRequestInterceptorFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideRequestInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideRequestInterceptor(NetModule instance, Context context) {
    // Throws a NullPointerException if the module returns null; the module always constructs a new
    // interceptor, so the check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor(context));
  }

  @Override
  public Interceptor get() {
    return provideRequestInterceptor(module, contextProvider.get());
  }
}
