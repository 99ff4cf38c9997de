/*
 * Builds HomeCategoriesAdapter for the dependency graph from the module and six providers. A call
 * to get() passes through provideInstance, which resolves each provider, to
 * proxyProvidesHomeCategoriesAdapter, which calls the module and rejects null. Nothing is cached
 * here, so every get() yields a fresh adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class HomeModule_ProvidesHomeCategoriesAdapterFactory implements Factory<HomeCategoriesAdapter> {
  private final HomeModule module;

  /**
   * A single provider covers both HomeFragment parameters of the module method, because both are
   * requested from the same binding.
   */
  private final Provider<HomeFragment> allCategoryCallbackAndCallbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public HomeModule_ProvidesHomeCategoriesAdapterFactory(HomeModule module,
      Provider<HomeFragment> allCategoryCallbackAndCallbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.allCategoryCallbackAndCallbackProvider = allCategoryCallbackAndCallbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public HomeCategoriesAdapter get() {
    // Each call constructs a new adapter; this class does not reuse any adapter across calls.
    return provideInstance(module, allCategoryCallbackAndCallbackProvider, imageLoaderProvider, contextProvider, logServiceProvider, executorServiceProvider, remoteConfigServiceProvider);
  }

  /**
   * Static variant that works with any module and providers and does one full resolve-and-build
   * pass.
   */
  public static HomeCategoriesAdapter provideInstance(HomeModule module,
      Provider<HomeFragment> allCategoryCallbackAndCallbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // The fragment provider is queried twice, once for the callback and once for the all-category
    // callback; whether both calls return one object depends on how that binding is supplied. The
    // remaining providers are resolved left to right in parameter order.
    return proxyProvidesHomeCategoriesAdapter(module, allCategoryCallbackAndCallbackProvider.get(), allCategoryCallbackAndCallbackProvider.get(), imageLoaderProvider.get(), contextProvider.get(), logServiceProvider.get(), executorServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  public static HomeModule_ProvidesHomeCategoriesAdapterFactory create(HomeModule module,
      Provider<HomeFragment> allCategoryCallbackAndCallbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // Stores the providers without resolving any of them; resolution waits until get().
    return new HomeModule_ProvidesHomeCategoriesAdapterFactory(module, allCategoryCallbackAndCallbackProvider, imageLoaderProvider, contextProvider, logServiceProvider, executorServiceProvider, remoteConfigServiceProvider);
  }

  public static HomeCategoriesAdapter proxyProvidesHomeCategoriesAdapter(HomeModule instance,
      HomeFragment callback, HomeFragment allCategoryCallback,
      ImageLoader imageLoader, Context context, ActivityLogService logService,
      ScheduleExecutorService executorService, RemoteConfigService remoteConfigService) {
    // The argument order here differs from the field order: callback and allCategoryCallback come
    // before the image loader, matching the module method. A null return triggers
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providesHomeCategoriesAdapter(callback, allCategoryCallback, imageLoader, context, logService, executorService, remoteConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
