/*
 * Dagger factory for CategoryChildTagAdapter. On every get() it asks its providers for the
 * fragment and the log service, then calls the module's providesCategoryChildTagAdapter with them.
 * The result passes through a non-null check. Without a scoping wrapper around it, each get()
 * would build a new adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryChildTagAdapterFactory implements Factory<CategoryChildTagAdapter> {
  private final CategoryPostcardListFragmentModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private CategoryPostcardListFragmentModule_ProvidesCategoryChildTagAdapterFactory(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * The providers are read in parameter order, fragment first. If the fragment provider throws,
   * the log service is never requested.
   */
  @Override
  public CategoryChildTagAdapter get() {
    return providesCategoryChildTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  /**
   * This only stores its three arguments. A null provider surfaces as an exception on the first
   * get(), not here.
   */
  public static CategoryPostcardListFragmentModule_ProvidesCategoryChildTagAdapterFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryChildTagAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  /**
   * This static form lets callers that already hold a fragment and a log service build the adapter
   * without a factory instance. A null return from the module turns into a NullPointerException.
   */
  public static CategoryChildTagAdapter providesCategoryChildTagAdapter(
      CategoryPostcardListFragmentModule instance, CategoryPostcardListFragment fragment,
      ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryChildTagAdapter(fragment, logService));
  }
}
