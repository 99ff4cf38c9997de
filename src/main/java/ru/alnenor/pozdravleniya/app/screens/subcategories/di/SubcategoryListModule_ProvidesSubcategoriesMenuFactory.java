/*
 * Factory for the named List<Category> binding. Each get() resolves the fragment and asks the
 * module to read the subcategory list from the fragment's arguments. A null result is rejected
 * rather than handed on to SubcategoriesMenuModel.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesSubcategoriesMenuFactory implements Factory<List<Category>> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoriesMenuFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<Category> get() {
    return provideInstance(module, fragmentProvider);
  }

  public static List<Category> provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    // The fragment provider is resolved on every call, so the list is re-read from the current
    // arguments bundle each time.
    return proxyProvidesSubcategoriesMenu(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoriesMenuFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoriesMenuFactory(module, fragmentProvider);
  }

  public static List<Category> proxyProvidesSubcategoriesMenu(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // A missing list key makes the module return null, and this check then throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providesSubcategoriesMenu(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
