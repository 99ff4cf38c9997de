/*
 * Dagger factory for the screen's Category. Each get() takes the fragment from its provider and
 * hands it to the module's providesCategory, which reads the Parcelable stored under
 * CATEGORY_ITEM_KEY in the fragment's arguments. The result must not be null.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryFactory implements Factory<Category> {
  private final CategoryPostcardListFragmentModule module;

  private final Provider<CategoryPostcardListFragment> fragmentProvider;

  private CategoryPostcardListFragmentModule_ProvidesCategoryFactory(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Without a scope wrapper, each call re-reads the arguments bundle, producing a fresh
   * unparcelled Category each time.
   */
  @Override
  public Category get() {
    return providesCategory(module, fragmentProvider.get());
  }

  public static CategoryPostcardListFragmentModule_ProvidesCategoryFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> fragmentProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  /**
   * A fragment whose arguments hold no Category under CATEGORY_ITEM_KEY gets null from
   * getParcelable, and this check turns that into a NullPointerException. A fragment with no
   * arguments at all fails earlier, in requireArguments.
   */
  public static Category providesCategory(CategoryPostcardListFragmentModule instance,
      CategoryPostcardListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategory(fragment));
  }
}
