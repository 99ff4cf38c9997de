/*
 * Supplies StickersPackAdapter objects by resolving seven providers and passing the results to
 * StickersModule.providesStickersAdapter. Calls flow from get to provideInstance to
 * proxyProvidesStickersAdapter to the module method, with the null check as the last step. create
 * is a static alternative to the constructor. The fragment from stickersCallbackProvider is the
 * one whose activity the module reads, so this factory should be asked for an adapter only while
 * that fragment is attached. Each get call resolves every provider again and constructs a new
 * adapter, keeping nothing between calls.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class StickersModule_ProvidesStickersAdapterFactory implements Factory<StickersPackAdapter> {
  private final StickersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the StickersFragment that the module passes to the adapter both as itself and,
   * through getActivity, as its host activity.
   */
  private final Provider<StickersFragment> stickersCallbackProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Only stores the module and providers without calling any of them, so no dependency is built
   * until get runs.
   */
  public StickersModule_ProvidesStickersAdapterFactory(
      StickersModule module,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stickersCallbackProvider = stickersCallbackProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public StickersPackAdapter get() {
    return provideInstance(
        module,
        contextProvider,
        imageLoaderProvider,
        stickersCallbackProvider,
        stickersServiceProvider,
        adServiceProvider,
        logServiceProvider,
        frcServiceProvider);
  }

  public static StickersPackAdapter provideInstance(
      StickersModule module,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Arguments are evaluated left to right, so the context provider is resolved first and the
    // remote config provider last. A provider that throws stops the build before the adapter
    // exists.
    return proxyProvidesStickersAdapter(
        module,
        contextProvider.get(),
        imageLoaderProvider.get(),
        stickersCallbackProvider.get(),
        stickersServiceProvider.get(),
        adServiceProvider.get(),
        logServiceProvider.get(),
        frcServiceProvider.get());
  }

  public static StickersModule_ProvidesStickersAdapterFactory create(
      StickersModule module,
      Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<StickersFragment> stickersCallbackProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new StickersModule_ProvidesStickersAdapterFactory(
        module,
        contextProvider,
        imageLoaderProvider,
        stickersCallbackProvider,
        stickersServiceProvider,
        adServiceProvider,
        logServiceProvider,
        frcServiceProvider);
  }

  /**
   * Takes ready instances rather than providers, so a caller that already holds them can build the
   * adapter with the same null check that get applies.
   */
  public static StickersPackAdapter proxyProvidesStickersAdapter(
      StickersModule instance,
      Context context,
      ImageLoader imageLoader,
      StickersFragment fragment,
      StickersService stickersService,
      AdService adService,
      ActivityLogService logService,
      RemoteConfigService frcService) {
    // Any null returned by the module method raises a NullPointerException with the message below
    // instead of being handed out as an adapter.
    return Preconditions.checkNotNull(
        instance.providesStickersAdapter(
            context,
            imageLoader,
            fragment,
            stickersService,
            adService,
            logService,
            frcService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
