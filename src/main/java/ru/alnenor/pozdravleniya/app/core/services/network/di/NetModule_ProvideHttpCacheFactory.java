/*
 * Supplies an OkHttp Cache to a Dagger graph by passing a Context from its provider to
 * NetModule.provideHttpCache. The two create overloads accept either a Dagger or a javax.inject
 * provider, wrapping the latter.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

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
    // Each call reads the Context and calls the module again, so this factory keeps no Cache
    // instance of its own.
    return provideHttpCache(module, contextProvider.get());
  }

  public static NetModule_ProvideHttpCacheFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  public static NetModule_ProvideHttpCacheFactory create(NetModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetModule_ProvideHttpCacheFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static Cache provideHttpCache(NetModule instance, Context context) {
    // A null return from the module raises NullPointerException here rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(context));
  }
}
