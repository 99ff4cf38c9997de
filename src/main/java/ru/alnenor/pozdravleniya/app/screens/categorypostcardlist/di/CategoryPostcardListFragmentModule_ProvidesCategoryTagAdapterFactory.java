/*
 * Supplies the CategoryTagAdapter for the category postcard list screen from the fragment, the
 * activity log service and the schedule executor. get() pulls one value from each provider and
 * passes them, with the module, to the static method. That method delegates to the module and
 * turns a null result into an exception.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryTagAdapter;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryTagAdapterFactory implements Factory<CategoryTagAdapter> {
  private final CategoryPostcardListFragmentModule module;

  /**
   * Yields the fragment that the module hands to the new tag adapter.
   */
  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  /**
   * Keeps references only. No provider is asked for anything until get().
   */
  private CategoryPostcardListFragmentModule_ProvidesCategoryTagAdapterFactory(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public CategoryTagAdapter get() {
    // The three providers are asked left to right: fragment, log service, executor. Each call
    // repeats the lookups, since this class stores no result.
    return providesCategoryTagAdapter(module, fragmentProvider.get(), logServiceProvider.get(), executorServiceProvider.get());
  }

  /**
   * The constructor is private, so outside code must use this method to obtain the factory.
   */
  public static CategoryPostcardListFragmentModule_ProvidesCategoryTagAdapterFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryTagAdapterFactory(module, fragmentProvider, logServiceProvider, executorServiceProvider);
  }

  /**
   * Usable directly when the caller already holds the three values, bypassing the providers.
   */
  public static CategoryTagAdapter providesCategoryTagAdapter(
      CategoryPostcardListFragmentModule instance, CategoryPostcardListFragment fragment,
      ActivityLogService logService, ScheduleExecutorService executorService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryTagAdapter(fragment, logService, executorService));
  }
}
