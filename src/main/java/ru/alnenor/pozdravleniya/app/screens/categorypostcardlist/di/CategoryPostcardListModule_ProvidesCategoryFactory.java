/*
 * Supplies the Category for the postcard list by wrapping
 * CategoryPostcardListModule.providesCategory. get() resolves the fragment through
 * provideInstance, and the proxy asks the module to read the Category from that fragment's
 * arguments. A null result, such as a missing argument, is rejected with a NullPointerException.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListModule_ProvidesCategoryFactory implements Factory<Category> {
  private final CategoryPostcardListModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  public CategoryPostcardListModule_ProvidesCategoryFactory(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return provideInstance(module, fragmentProvider);
  }

  /**
   * The fragment is fetched on every call, so the Category is read from its arguments each time.
   */
  public static Category provideInstance(CategoryPostcardListModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    return proxyProvidesCategory(module, fragmentProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesCategoryFactory create(
      CategoryPostcardListModule module, Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  /**
   * This null check is where a missing CATEGORY_ITEM_KEY argument surfaces as an exception.
   */
  public static Category proxyProvidesCategory(CategoryPostcardListModule instance,
      CategoryPostcardListFragment callback) {
    return Preconditions.checkNotNull(instance.providesCategory(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
