/*
 * Supplies HomeAdapter instances to the dependency graph by holding one Provider for each
 * parameter of HomeModule.providesHomeAdapter. A call to get() goes to provideInstance, which
 * resolves every provider, and then to proxyProvidesHomeAdapter, which calls the module and
 * rejects a null result. The factory keeps no instance of its own, so each get() builds a new
 * adapter, and any reuse under the fragment scope has to come from outside this class.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.home.HomeAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeCategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class HomeModule_ProvidesHomeAdapterFactory implements Factory<HomeAdapter> {
  private final HomeModule module;

  /**
   * One provider feeds the fragment argument; the module method then uses it for both callback
   * slots, for its activity and for its fragment manager.
   */
  private final Provider<HomeFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The column count stays boxed as Integer all the way to the module method, unlike in the model
   * factory, which unboxes it to int.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  public HomeModule_ProvidesHomeAdapterFactory(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdService> adServiceProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.logServiceProvider = logServiceProvider;
    this.homeCategoriesAdapterProvider = homeCategoriesAdapterProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public HomeAdapter get() {
    // Each call reaches the module anew, so two calls yield two distinct adapters.
    return provideInstance(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, logServiceProvider, homeCategoriesAdapterProvider, contextProvider, frcServiceProvider, adServiceProvider, dialogManagerProvider, executorServiceProvider);
  }

  /**
   * Static form of get() that works without a factory instance: given the module and providers, it
   * performs one full resolve-and-build pass.
   */
  public static HomeAdapter provideInstance(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdService> adServiceProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order,
    // fragment first and executor last; a provider that throws stops construction before the later
    // ones run.
    return proxyProvidesHomeAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), logServiceProvider.get(), homeCategoriesAdapterProvider.get(), contextProvider.get(), frcServiceProvider.get(), adServiceProvider.get(), dialogManagerProvider.get(), executorServiceProvider.get());
  }

  public static HomeModule_ProvidesHomeAdapterFactory create(HomeModule module,
      Provider<HomeFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<HomeCategoriesAdapter> homeCategoriesAdapterProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<AdService> adServiceProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    // Static creator that takes the same arguments in the same order as the constructor; it only
    // stores the providers and resolves nothing until get().
    return new HomeModule_ProvidesHomeAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, logServiceProvider, homeCategoriesAdapterProvider, contextProvider, frcServiceProvider, adServiceProvider, dialogManagerProvider, executorServiceProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds the dependencies directly can build an
   * adapter without any providers.
   */
  public static HomeAdapter proxyProvidesHomeAdapter(HomeModule instance, HomeFragment callback,
      ImageLoader imageLoader, Integer numberOfColumn,
      ActivityLogService logService,
      HomeCategoriesAdapter homeCategoriesAdapter, Context context,
      RemoteConfigService frcService, AdService adService,
      DialogManager dialogManager, ScheduleExecutorService executorService) {
    // Preconditions.checkNotNull throws NullPointerException with the given message if the module
    // returns null; otherwise the adapter is returned as is.
    return Preconditions.checkNotNull(instance.providesHomeAdapter(callback, imageLoader, numberOfColumn, logService, homeCategoriesAdapter, context, frcService, adService, dialogManager, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
