/*
 * Produces the screen's category list. It pulls the fragment from its provider and has the module
 * read the parcelable list from the fragment's arguments. The module method returns null when the
 * list entry is absent. The static helper's non-null check then turns that case into a
 * NullPointerException when the list is injected.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubCategoriesFragmentModule_ProvidesSubcategoriesMenuFactory implements Factory<List<Category>> {
  private final SubCategoriesFragmentModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  private SubCategoriesFragmentModule_ProvidesSubcategoriesMenuFactory(
      SubCategoriesFragmentModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Category> get() {
    // The fragment is fetched on every call, so its arguments are read again each time.
    return providesSubcategoriesMenu(module, fragmentProvider.get());
  }

  public static SubCategoriesFragmentModule_ProvidesSubcategoriesMenuFactory create(
      SubCategoriesFragmentModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubCategoriesFragmentModule_ProvidesSubcategoriesMenuFactory(module, fragmentProvider);
  }

  public static List<Category> providesSubcategoriesMenu(
      SubCategoriesFragmentModule instance, SubcategoryListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoriesMenu(fragment));
  }
}
