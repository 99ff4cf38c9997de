/*
 * Factory for ForcedViewService: it stores ForcedViewModule with providers for Context and
 * ImageLoader, and each get() resolves both and passes them to providesForcedViewService. The
 * static create, provideInstance and proxy methods give the same path without a factory object, or
 * with pre-resolved arguments.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class ForcedViewModule_ProvidesForcedViewServiceFactory
    implements Factory<ForcedViewService> {
  private final ForcedViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ForcedViewModule_ProvidesForcedViewServiceFactory(ForcedViewModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ForcedViewService get() {
    // No caching here: every call runs the module method and gets a new ForcedViewServiceImpl.
    return provideInstance(module, contextProvider, imageLoaderProvider);
  }

  public static ForcedViewService provideInstance(ForcedViewModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Context is resolved before ImageLoader, in argument order.
    return proxyProvidesForcedViewService(module, contextProvider.get(), imageLoaderProvider.get());
  }

  public static ForcedViewModule_ProvidesForcedViewServiceFactory create(
      ForcedViewModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ForcedViewModule_ProvidesForcedViewServiceFactory(module, contextProvider, imageLoaderProvider);
  }

  public static ForcedViewService proxyProvidesForcedViewService(ForcedViewModule instance,
      Context context, ImageLoader imageLoader) {
    // Rejects a null from the module with NullPointerException and the message below, so consumers
    // never receive null from this factory.
    return Preconditions.checkNotNull(
        instance.providesForcedViewService(context, imageLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
