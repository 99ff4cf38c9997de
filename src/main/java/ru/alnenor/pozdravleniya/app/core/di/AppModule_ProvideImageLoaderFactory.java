/*
 * Builds the image loader on request from three inputs. The factory keeps one provider each for
 * the context, the activity log service and the performance service. On get it reads all three and
 * passes them with the module to the static helper, which calls the module method and rejects a
 * null result.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private AppModule_ProvideImageLoaderFactory(AppModule module,
      Provider<Context> mContextProvider, Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.logProvider = logProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public ImageLoader get() {
    // All three providers are read on every call, in the order the module method takes them, and a
    // new loader is created each time.
    return provideImageLoader(module, mContextProvider.get(), logProvider.get(), performanceServiceProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider<Context> mContextProvider, Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // The providers are stored, not read, so building the factory does not create any dependency
    // yet.
    return new AppModule_ProvideImageLoaderFactory(module, mContextProvider, logProvider, performanceServiceProvider);
  }

  public static ImageLoader provideImageLoader(AppModule instance, Context mContext,
      ActivityLogService log, AppPerformanceService performanceService) {
    // A null loader from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(mContext, log, performanceService));
  }
}
