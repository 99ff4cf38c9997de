/*
 * Supplies an ImageLoader built by the static AppModule.providesImageLoader from a Context, an
 * ActivityLogService and an AppPerformanceService. get() resolves all three providers and passes
 * the values through provideInstance to proxyProvidesImageLoader. That method throws if the module
 * returns null. Since neither the module method nor this factory caches, each get() yields a newly
 * constructed loader.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class AppModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  /**
   * Supplies the Context given as the ImageLoader's first constructor argument.
   */
  private final Provider<Context> mContextProvider;

  /**
   * Supplies the ActivityLogService passed to the loader.
   */
  private final Provider<ActivityLogService> logProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public AppModule_ProvidesImageLoaderFactory(Provider<Context> mContextProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.mContextProvider = mContextProvider;
    this.logProvider = logProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(mContextProvider, logProvider, performanceServiceProvider);
  }

  public static ImageLoader provideInstance(Provider<Context> mContextProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Dependencies are obtained in argument order; an exception from any provider stops
    // construction before the loader is created.
    return proxyProvidesImageLoader(mContextProvider.get(), logProvider.get(), performanceServiceProvider.get());
  }

  public static AppModule_ProvidesImageLoaderFactory create(Provider<Context> mContextProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Only stores the three providers; nothing is resolved until get() runs.
    return new AppModule_ProvidesImageLoaderFactory(mContextProvider, logProvider, performanceServiceProvider);
  }

  public static ImageLoader proxyProvidesImageLoader(Context mContext, ActivityLogService log,
      AppPerformanceService performanceService) {
    // Non-null check on the module result, so callers of get() either receive a loader or see this
    // exception.
    return Preconditions.checkNotNull(AppModule.providesImageLoader(mContext, log, performanceService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
