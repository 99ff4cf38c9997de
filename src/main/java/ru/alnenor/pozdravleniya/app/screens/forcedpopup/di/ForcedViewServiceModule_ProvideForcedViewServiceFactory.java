/*
 * Creates a ForcedViewService from the module, using a Context and an ImageLoader drawn from two
 * providers. On its own, get() reads both providers and calls the module every time, so it yields
 * a new service per call. Reuse comes only from the DoubleCheck wrapper that the components place
 * around this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;

public final class ForcedViewServiceModule_ProvideForcedViewServiceFactory implements Factory<ForcedViewService> {
  private final ForcedViewServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private ForcedViewServiceModule_ProvideForcedViewServiceFactory(ForcedViewServiceModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ForcedViewService get() {
    return provideForcedViewService(module, contextProvider.get(), imageLoaderProvider.get());
  }

  public static ForcedViewServiceModule_ProvideForcedViewServiceFactory create(
      ForcedViewServiceModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ForcedViewServiceModule_ProvideForcedViewServiceFactory(module, contextProvider, imageLoaderProvider);
  }

  public static ForcedViewService provideForcedViewService(ForcedViewServiceModule instance,
      Context context, ImageLoader imageLoader) {
    // The module's result is null-checked, so a null service throws NullPointerException instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideForcedViewService(context, imageLoader));
  }
}
