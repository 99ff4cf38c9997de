/*
 * Supplies a String from NetModule.providesBaseUrl, which receives an Android Context. get()
 * passes the module and context provider to provideInstance, which resolves the Context and calls
 * proxyProvidesBaseUrl.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvidesBaseUrlFactory(NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(NetModule module, Provider<Context> contextProvider) {
    // The Context is resolved and the module re-invoked on every call, so nothing here caches the
    // URL.
    return proxyProvidesBaseUrl(module, contextProvider.get());
  }

  public static NetModule_ProvidesBaseUrlFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvidesBaseUrlFactory(module, contextProvider);
  }

  public static String proxyProvidesBaseUrl(NetModule instance, Context context) {
    // Only null is rejected; the String's content is returned as the module produced it.
    return Preconditions.checkNotNull(
        instance.providesBaseUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
