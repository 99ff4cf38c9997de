/*
 * Turns the module's providesStickersAdapter into a Factory. It holds the module and six
 * providers, which are captured when create() runs. Each get() resolves all six in parameter order
 * and passes them to the module, which builds a new StickersPackAdapter. Caching comes only from
 * the component's DoubleCheck wrapper.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersFragmentModule_ProvidesStickersAdapterFactory implements Factory<StickersPackAdapter> {
  private final StickersFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // This provider resolves to the module's own fragment, which the adapter uses as its callback.
  private final Provider<StickersFragment> stickersCallbackProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private StickersFragmentModule_ProvidesStickersAdapterFactory(StickersFragmentModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stickersCallbackProvider = stickersCallbackProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public StickersPackAdapter get() {
    // All six providers are resolved before the module runs. On the first call this can build the
    // stickers service and its download helper through their scoped providers.
    return providesStickersAdapter(module, contextProvider.get(), imageLoaderProvider.get(), stickersCallbackProvider.get(), stickersServiceProvider.get(), bannerAdServiceProvider.get(), frcServiceProvider.get());
  }

  public static StickersFragmentModule_ProvidesStickersAdapterFactory create(
      StickersFragmentModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new StickersFragmentModule_ProvidesStickersAdapterFactory(module, contextProvider, imageLoaderProvider, stickersCallbackProvider, stickersServiceProvider, bannerAdServiceProvider, frcServiceProvider);
  }

  // A null adapter from the module throws NullPointerException via checkNotNullFromProvides, so
  // get() never returns null.
  public static StickersPackAdapter providesStickersAdapter(StickersFragmentModule instance,
      Context mContext, ImageLoader imageLoader, StickersFragment stickersCallback,
      StickersService stickersService, BannerAdService bannerAdService,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesStickersAdapter(mContext, imageLoader, stickersCallback, stickersService, bannerAdService, frcService));
  }
}
