/*
 * Supplies StickersDetailAdapter objects from an ImageLoader and an ActivityLogService by way of
 * StickersModule.providesStickersDetailAdapter. get forwards its stored providers to
 * provideInstance, which resolves both and passes them to proxyProvidesStickersDetailAdapter,
 * where a null result is rejected. Nothing is cached, so every get call builds a separate adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.stickers.StickersDetailAdapter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class StickersModule_ProvidesStickersDetailAdapterFactory implements Factory<StickersDetailAdapter> {
  private final StickersModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public StickersModule_ProvidesStickersDetailAdapterFactory(
      StickersModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public StickersDetailAdapter get() {
    return provideInstance(module, imageLoaderProvider, logServiceProvider);
  }

  public static StickersDetailAdapter provideInstance(
      StickersModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // The image loader is resolved before the log service, each time a new adapter is needed.
    return proxyProvidesStickersDetailAdapter(
        module, imageLoaderProvider.get(), logServiceProvider.get());
  }

  public static StickersModule_ProvidesStickersDetailAdapterFactory create(
      StickersModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new StickersModule_ProvidesStickersDetailAdapterFactory(module, imageLoaderProvider, logServiceProvider);
  }

  public static StickersDetailAdapter proxyProvidesStickersDetailAdapter(
      StickersModule instance,
      ImageLoader imageLoader,
      ActivityLogService logService) {
    // Converts a null from the module method into a NullPointerException with the message below,
    // so callers never receive a null adapter.
    return Preconditions.checkNotNull(
        instance.providesStickersDetailAdapter(imageLoader, logService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
