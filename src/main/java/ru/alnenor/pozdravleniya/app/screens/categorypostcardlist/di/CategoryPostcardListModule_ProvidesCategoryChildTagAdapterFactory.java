/*
 * Supplies CategoryChildTagAdapter instances by wrapping
 * CategoryPostcardListModule.providesCategoryChildTagAdapter. get() calls provideInstance, which
 * resolves the fragment and the activity log service from their providers. The static proxy then
 * invokes the module method with those values and refuses a null result. No adapter is cached
 * here, so repeated get() calls each construct a new one.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryChildTagAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;

public final class CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory implements Factory<CategoryChildTagAdapter> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  public CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * Each invocation constructs a new child tag adapter.
   */
  @Override
  public CategoryChildTagAdapter get() {
    return provideInstance(module, fragmentProvider, logServiceProvider);
  }

  /**
   * The fragment provider is resolved before the log service provider, and both are resolved once
   * per adapter built.
   */
  public static CategoryChildTagAdapter provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return proxyProvidesCategoryChildTagAdapter(module, fragmentProvider.get(), logServiceProvider.get());
  }

  /**
   * Captures the providers for later use; neither provider is resolved at this point.
   */
  public static CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryChildTagAdapterFactory(module, fragmentProvider, logServiceProvider);
  }

  /**
   * Invokes the module with resolved values. checkNotNull converts a null return into a
   * NullPointerException with the message below.
   */
  public static CategoryChildTagAdapter proxyProvidesCategoryChildTagAdapter(
      CategoryPostcardListModule instance,
      CategoryPostcardListFragment categoryPostcardListFragment,
      ActivityLogService logService) {
    return Preconditions.checkNotNull(instance.providesCategoryChildTagAdapter(categoryPostcardListFragment, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
