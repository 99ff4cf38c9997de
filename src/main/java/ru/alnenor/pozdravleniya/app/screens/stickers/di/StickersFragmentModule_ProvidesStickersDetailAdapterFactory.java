/*
 * Builds a StickersDetailAdapter for Dagger by taking an ImageLoader and an ActivityLogService
 * from their providers and passing them to the StickersFragmentModule method. create wraps the
 * module and both providers. get resolves both dependencies on each call and goes through the
 * static helper, which can also be called directly with instances already in hand.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersDetailAdapter;

public final class StickersFragmentModule_ProvidesStickersDetailAdapterFactory implements Factory<StickersDetailAdapter> {
  private final StickersFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private StickersFragmentModule_ProvidesStickersDetailAdapterFactory(
      StickersFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public StickersDetailAdapter get() {
    // Each call asks both providers again, so whether instances are reused depends on how those
    // providers are scoped, not on this factory.
    return providesStickersDetailAdapter(module, imageLoaderProvider.get(), logServiceProvider.get());
  }

  public static StickersFragmentModule_ProvidesStickersDetailAdapterFactory create(
      StickersFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new StickersFragmentModule_ProvidesStickersDetailAdapterFactory(module, imageLoaderProvider, logServiceProvider);
  }

  public static StickersDetailAdapter providesStickersDetailAdapter(StickersFragmentModule instance,
      ImageLoader imageLoader, ActivityLogService logService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersDetailAdapter(imageLoader, logService));
  }
}
