/*
 * Creates NameAdapter instances for the component by calling the module with the current fragment
 * and banner service. get builds a new adapter on every call; the only caching comes from the
 * DoubleCheck wrapper that DaggerNameComponent puts around this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.screens.names.NameAdapter;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;

@SuppressWarnings("KotlinInternal")
public final class NameFragmentModule_ProvideBdByNameAdapterFactory implements Factory<NameAdapter> {
  private final NameFragmentModule module;

  private final Provider<NameFragment> callbackProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  private NameFragmentModule_ProvideBdByNameAdapterFactory(NameFragmentModule module,
      Provider<NameFragment> callbackProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
  }

  @Override
  public NameAdapter get() {
    return provideBdByNameAdapter(module, callbackProvider.get(), bannerAdServiceProvider.get());
  }

  public static NameFragmentModule_ProvideBdByNameAdapterFactory create(NameFragmentModule module,
      Provider<NameFragment> callbackProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    return new NameFragmentModule_ProvideBdByNameAdapterFactory(module, callbackProvider, bannerAdServiceProvider);
  }

  /**
   * Static form used by get. It throws NullPointerException if the module returns null, so a null
   * adapter never reaches the fragment.
   */
  public static NameAdapter provideBdByNameAdapter(NameFragmentModule instance,
      NameFragment callback, BannerAdService bannerAdService) {
    return Preconditions.checkNotNullFromProvides(instance.provideBdByNameAdapter(callback, bannerAdService));
  }
}
