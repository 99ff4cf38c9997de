/*
 * Supplies CategoryListAdapter instances by wrapping
 * CategoryPostcardListModule.providesCategoryListAdapter. The constructor stores the module and
 * nine dependency providers. get() hands them to provideInstance, which resolves all nine in
 * parameter order and passes the values to the static proxy. The proxy calls the module, which
 * also reads the activity and parent fragment manager from the fragment. The adapter comes back
 * only if it is non-null. The class caches nothing, so every get() builds a fresh adapter from
 * freshly resolved dependencies.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryListAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

public final class CategoryPostcardListModule_ProvidesCategoryListAdapterFactory implements Factory<CategoryListAdapter> {
  private final CategoryPostcardListModule module;

  /**
   * Yields the fragment that acts as click listener and as source of the activity and fragment
   * manager.
   */
  private final Provider<CategoryPostcardListFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Corresponds to the Integer the module takes under the number_of_column name. A null value
   * passes through here unchecked, because only the adapter itself is null-checked.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  /**
   * Only assigns fields; the fragment is not read until get(), so the factory can be wired before
   * the fragment is attached.
   */
  public CategoryPostcardListModule_ProvidesCategoryListAdapterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.adServiceProvider = adServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  /**
   * Each call creates another adapter instance.
   */
  @Override
  public CategoryListAdapter get() {
    return provideInstance(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, adServiceProvider, logServiceProvider, contextProvider, frcServiceProvider, dialogManagerProvider, executorServiceProvider);
  }

  /**
   * Resolution order is fixed: fragment, image loader, column count, ad service, log, context,
   * remote config, dialog manager, executor. A failure in one provider stops construction before
   * the later ones are asked.
   */
  public static CategoryListAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return proxyProvidesCategoryListAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), numberOfColumnProvider.get(), adServiceProvider.get(), logServiceProvider.get(), contextProvider.get(), frcServiceProvider.get(), dialogManagerProvider.get(), executorServiceProvider.get());
  }

  /**
   * Static wiring entry point that only captures the ten references for the new factory.
   */
  public static CategoryPostcardListModule_ProvidesCategoryListAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Integer> numberOfColumnProvider,
      Provider<AdService> adServiceProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryListAdapterFactory(module, callbackProvider, imageLoaderProvider, numberOfColumnProvider, adServiceProvider, logServiceProvider, contextProvider, frcServiceProvider, dialogManagerProvider, executorServiceProvider);
  }

  /**
   * Arguments reach the module in its own parameter order. checkNotNull throws a
   * NullPointerException with the message below if providesCategoryListAdapter returns null.
   */
  public static CategoryListAdapter proxyProvidesCategoryListAdapter(
      CategoryPostcardListModule instance, CategoryPostcardListFragment itemClickListener,
      ImageLoader imageLoader, Integer numberOfColumn, AdService adService,
      ActivityLogService logService, Context context, RemoteConfigService frcService,
      DialogManager dialogManager, ScheduleExecutorService executorService) {
    return Preconditions.checkNotNull(instance.providesCategoryListAdapter(itemClickListener, imageLoader, numberOfColumn, adService, logService, context, frcService, dialogManager, executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
