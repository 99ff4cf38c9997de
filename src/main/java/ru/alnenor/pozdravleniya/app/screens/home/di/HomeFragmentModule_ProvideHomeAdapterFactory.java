/*
 * Adapts HomeFragmentModule.provideHomeAdapter to Dagger's Factory interface so the component can
 * request a HomeAdapter. It stores the module and one Provider per dependency. On each get(), it
 * pulls every provider in parameter order and forwards the values to the module through the static
 * provideHomeAdapter. The static method is public, so callers that already hold the dependencies
 * can skip the providers. The factory caches nothing itself, so reuse within the scope depends on
 * how the component wraps it.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.reels.HomeReelsSliderAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentModule_ProvideHomeAdapterFactory implements Factory<HomeAdapter> {
  private final HomeFragmentModule module;

  // Providers are stored unresolved, and nothing is created until get() runs.
  private final Provider<HomeFragment> fragmentProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<HomeReelsSliderAdapter> homeReelsSliderAdapterProvider;

  private final Provider<TeaserAdService> teaserAdServiceProvider;

  // Private, so instances come only from create(), which takes the same ten arguments in the same
  // order.
  private HomeFragmentModule_ProvideHomeAdapterFactory(HomeFragmentModule module,
      Provider<HomeFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<HomeReelsSliderAdapter> homeReelsSliderAdapterProvider,
      Provider<TeaserAdService> teaserAdServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
    this.homeCategoriesAdapterProvider = homeCategoriesAdapterProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.homeReelsSliderAdapterProvider = homeReelsSliderAdapterProvider;
    this.teaserAdServiceProvider = teaserAdServiceProvider;
  }

  @Override
  public HomeAdapter get() {
    // Calls each provider once per invocation, so two get() calls on an unwrapped factory would
    // build two HomeAdapters. The order of the provider calls must match the static method's
    // parameters.
    return provideHomeAdapter(module, fragmentProvider.get(), imageLoaderProvider.get(), logServiceProvider.get(), homeCategoriesAdapterProvider.get(), contextProvider.get(), frcServiceProvider.get(), executorServiceProvider.get(), homeReelsSliderAdapterProvider.get(), teaserAdServiceProvider.get());
  }

  // Static entry point for the component. It only stores the arguments and does not touch any
  // provider.
  public static HomeFragmentModule_ProvideHomeAdapterFactory create(HomeFragmentModule module,
      Provider<HomeFragment> fragmentProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<HomeReelsSliderAdapter> homeReelsSliderAdapterProvider,
      Provider<TeaserAdService> teaserAdServiceProvider) {
    return new HomeFragmentModule_ProvideHomeAdapterFactory(module, fragmentProvider, imageLoaderProvider, logServiceProvider, homeCategoriesAdapterProvider, contextProvider, frcServiceProvider, executorServiceProvider, homeReelsSliderAdapterProvider, teaserAdServiceProvider);
  }

  // Delegates to the module and rejects a null result: checkNotNullFromProvides throws
  // NullPointerException if provideHomeAdapter returns null, so the failure surfaces at injection
  // time.
  public static HomeAdapter provideHomeAdapter(HomeFragmentModule instance, HomeFragment fragment,
      ImageLoader imageLoader, ActivityLogService logService,
      HomeCategoriesAdapter homeCategoriesAdapter, Context context,
      RemoteConfigService frcService, ScheduleExecutorService executorService,
      HomeReelsSliderAdapter homeReelsSliderAdapter, TeaserAdService teaserAdService) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeAdapter(fragment, imageLoader, logService, homeCategoriesAdapter, context, frcService, executorService, homeReelsSliderAdapter, teaserAdService));
  }
}
