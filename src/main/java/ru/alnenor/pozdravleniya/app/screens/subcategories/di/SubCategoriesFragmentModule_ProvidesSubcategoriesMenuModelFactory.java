/*
 * Wraps a category list in a menu model. get() takes the list from its provider and passes it to
 * the module, and the static helper checks the result for null. The provider given to create must
 * supply the list bound under the menu key. Its type alone does not carry the @Named qualifier.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;

public final class SubCategoriesFragmentModule_ProvidesSubcategoriesMenuModelFactory implements Factory<SubcategoriesMenuModel> {
  private final SubCategoriesFragmentModule module;

  private final Provider<List<Category>> subcategoriesProvider;

  private SubCategoriesFragmentModule_ProvidesSubcategoriesMenuModelFactory(
      SubCategoriesFragmentModule module, Provider<List<Category>> subcategoriesProvider) {
    this.module = module;
    this.subcategoriesProvider = subcategoriesProvider;
  }

  @Override
  public SubcategoriesMenuModel get() {
    // Fetching the list here means a failure in the list binding, such as an absent arguments
    // entry, surfaces when the model is requested.
    return providesSubcategoriesMenuModel(module, subcategoriesProvider.get());
  }

  public static SubCategoriesFragmentModule_ProvidesSubcategoriesMenuModelFactory create(
      SubCategoriesFragmentModule module, Provider<List<Category>> subcategoriesProvider) {
    return new SubCategoriesFragmentModule_ProvidesSubcategoriesMenuModelFactory(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel providesSubcategoriesMenuModel(
      SubCategoriesFragmentModule instance, List<Category> subcategories) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoriesMenuModel(subcategories));
  }
}
