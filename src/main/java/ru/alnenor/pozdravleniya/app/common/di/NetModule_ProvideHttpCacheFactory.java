/*
 * Builds an OkHttp Cache from an Android Context through NetModule.provideHttpCache. get() passes
 * the module and context provider to provideInstance, which resolves the Context and calls
 * proxyProvideHttpCache.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideHttpCacheFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(NetModule module, Provider<Context> contextProvider) {
    // The Context is fetched anew on each call, and the module method runs each time as well.
    return proxyProvideHttpCache(module, contextProvider.get());
  }

  public static NetModule_ProvideHttpCacheFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static Cache proxyProvideHttpCache(NetModule instance, Context context) {
    // provideHttpCache must not return null; otherwise a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(
        instance.provideHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
