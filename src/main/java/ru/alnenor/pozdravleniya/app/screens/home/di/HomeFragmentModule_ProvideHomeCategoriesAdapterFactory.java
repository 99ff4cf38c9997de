/*
 * Lets the Dagger component obtain a HomeCategoriesAdapter by wrapping
 * HomeFragmentModule.provideHomeCategoriesAdapter in a Factory. The module and six providers are
 * captured once through create(). Each get() resolves all six in parameter order and passes them
 * to the static method, which calls the module and refuses a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentModule_ProvideHomeCategoriesAdapterFactory implements Factory<HomeCategoriesAdapter> {
  private final HomeFragmentModule module;

  // Supplies the fragment that the adapter receives as its callback; with the scoped fragment
  // binding, this is the module's stored instance.
  private final Provider<HomeFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // Reached only through create(). The constructor order is callback, image loader, context, log
  // service, executor, remote config, matching the module method.
  private HomeFragmentModule_ProvideHomeCategoriesAdapterFactory(HomeFragmentModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Context> contextProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public HomeCategoriesAdapter get() {
    // Nothing is cached here, so each call yields a fresh adapter unless the component applies
    // HomeFragmentScope around this factory.
    return provideHomeCategoriesAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), contextProvider.get(), logServiceProvider.get(), executorServiceProvider.get(), remoteConfigServiceProvider.get());
  }

  public static HomeFragmentModule_ProvideHomeCategoriesAdapterFactory create(
      HomeFragmentModule module, Provider<HomeFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Context> contextProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new HomeFragmentModule_ProvideHomeCategoriesAdapterFactory(module, callbackProvider, imageLoaderProvider, contextProvider, logServiceProvider, executorServiceProvider, remoteConfigServiceProvider);
  }

  // Throws NullPointerException via checkNotNullFromProvides when the module hands back null.
  public static HomeCategoriesAdapter provideHomeCategoriesAdapter(HomeFragmentModule instance,
      HomeFragment callback, ImageLoader imageLoader, Context context,
      ActivityLogService logService, ScheduleExecutorService executorService,
      RemoteConfigService remoteConfigService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeCategoriesAdapter(callback, imageLoader, context, logService, executorService, remoteConfigService));
  }
}
