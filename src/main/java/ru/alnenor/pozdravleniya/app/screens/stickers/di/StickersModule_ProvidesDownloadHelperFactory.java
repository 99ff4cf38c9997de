/*
 * Supplies DownloadHelper objects to the injection graph by taking an AdService, a Context and an
 * ActivityLogService from their providers and handing them to
 * StickersModule.providesDownloadHelper. get delegates to the static provideInstance, which
 * resolves the providers and calls proxyProvidesDownloadHelper. Code that already holds the
 * instances can skip the providers and call the proxy directly. Nothing is cached here, so each
 * get call builds a new helper.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;

public final class StickersModule_ProvidesDownloadHelperFactory implements Factory<DownloadHelper> {
  private final StickersModule module;

  private final Provider<AdService> adServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logProvider;

  public StickersModule_ProvidesDownloadHelperFactory(
      StickersModule module,
      Provider<AdService> adServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public DownloadHelper get() {
    return provideInstance(module, adServiceProvider, contextProvider, logProvider);
  }

  public static DownloadHelper provideInstance(
      StickersModule module,
      Provider<AdService> adServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLogService> logProvider) {
    // Providers are resolved in argument order, ad service first, every time this runs.
    return proxyProvidesDownloadHelper(
        module, adServiceProvider.get(), contextProvider.get(), logProvider.get());
  }

  public static StickersModule_ProvidesDownloadHelperFactory create(
      StickersModule module,
      Provider<AdService> adServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityLogService> logProvider) {
    return new StickersModule_ProvidesDownloadHelperFactory(
        module, adServiceProvider, contextProvider, logProvider);
  }

  public static DownloadHelper proxyProvidesDownloadHelper(
      StickersModule instance,
      AdService adService,
      Context context,
      ActivityLogService log) {
    // A null from the module method becomes a NullPointerException carrying this message, so it
    // never reaches the stickers service that consumes the helper.
    return Preconditions.checkNotNull(
        instance.providesDownloadHelper(adService, context, log),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
