/*
 * Supplies a HomeReelsSliderAdapter to Dagger by passing the HomeFragment as callback, an
 * ImageLoader and an ActivityLogService to HomeFragmentModule.provideHomeSliderAdapter. create
 * stores the providers, and they are read only inside get(); each call of get() builds through the
 * module again.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderAdapter;

public final class HomeFragmentModule_ProvideHomeSliderAdapterFactory implements Factory<HomeReelsSliderAdapter> {
  private final HomeFragmentModule module;

  private final Provider<HomeFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private HomeFragmentModule_ProvideHomeSliderAdapterFactory(HomeFragmentModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public HomeReelsSliderAdapter get() {
    // The fragment comes from its own provider, which must be able to return it at the moment
    // get() runs; the providers are read in the order callback, image loader, log service.
    return provideHomeSliderAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), logServiceProvider.get());
  }

  public static HomeFragmentModule_ProvideHomeSliderAdapterFactory create(HomeFragmentModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new HomeFragmentModule_ProvideHomeSliderAdapterFactory(module, callbackProvider, imageLoaderProvider, logServiceProvider);
  }

  public static HomeReelsSliderAdapter provideHomeSliderAdapter(HomeFragmentModule instance,
      HomeFragment callback, ImageLoader imageLoader, ActivityLogService logService) {
    // A null return from the module is turned into a NullPointerException instead of being handed
    // to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeSliderAdapter(callback, imageLoader, logService));
  }
}
