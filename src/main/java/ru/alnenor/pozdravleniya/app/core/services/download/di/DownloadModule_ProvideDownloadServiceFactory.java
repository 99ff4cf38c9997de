/*
 * Dagger factory for the DownloadService binding. It holds the module and a Provider for Context.
 * On each get() it resolves the Context first, then passes it to the module's
 * provideDownloadService. The result is null-checked before it is returned. Caching for the
 * ApplicationScope binding is not done here but by whatever wraps this factory.
 */
package ru.alnenor.pozdravleniya.app.core.services.download.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;

public final class DownloadModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private DownloadModule_ProvideDownloadServiceFactory(DownloadModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadService get() {
    // Context is fetched lazily on every get(), so it comes from the provider at call time rather
    // than at construction.
    return provideDownloadService(module, contextProvider.get());
  }

  public static DownloadModule_ProvideDownloadServiceFactory create(DownloadModule module,
      Provider<Context> contextProvider) {
    return new DownloadModule_ProvideDownloadServiceFactory(module, contextProvider);
  }

  public static DownloadService provideDownloadService(DownloadModule instance, Context context) {
    // A null service from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadService(context));
  }
}
