/*
 * Factory that builds SubcategoriesMenuModel. get() takes the category list from its provider and
 * passes it to the module's providesSubcategoriesMenuModel, then fails on a null result. The list
 * provider is the one handed to create, which for the module's parameter is the named
 * subcategory-list binding.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory implements Factory<SubcategoriesMenuModel> {
  private final SubcategoryListModule module;

  /**
   * Supplies the list. When wired to the named list binding, that factory has already thrown on
   * null, so the module receives a non-null list.
   */
  private final Provider<List<Category>> subcategoriesProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    this.module = module;
    this.subcategoriesProvider = subcategoriesProvider;
  }

  @Override
  public SubcategoriesMenuModel get() {
    return provideInstance(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel provideInstance(SubcategoryListModule module,
      Provider<List<Category>> subcategoriesProvider) {
    // Resolving the list runs any upstream factories first, so an arguments error surfaces here
    // before the model is constructed.
    return proxyProvidesSubcategoriesMenuModel(module, subcategoriesProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory create(
      SubcategoryListModule module, Provider<List<Category>> subcategoriesProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory(module, subcategoriesProvider);
  }

  public static SubcategoriesMenuModel proxyProvidesSubcategoriesMenuModel(
      SubcategoryListModule instance, List<Category> subcategories) {
    return Preconditions.checkNotNull(instance.providesSubcategoriesMenuModel(subcategories), "Cannot return null from a non-@Nullable @Provides method");
  }
}
