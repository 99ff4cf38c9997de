/*
 * Exposes the fragment held by the module as a binding. get() forwards to the static helper, which
 * throws a NullPointerException if the module was built with a null fragment.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubCategoriesFragmentModule_ProvideSubCategoriesFragmentFactory implements Factory<SubcategoryListFragment> {
  private final SubCategoriesFragmentModule module;

  private SubCategoriesFragmentModule_ProvideSubCategoriesFragmentFactory(SubCategoriesFragmentModule module) {
    this.module = module;
  }

  @Override
  public SubcategoryListFragment get() {
    return provideSubCategoriesFragment(module);
  }

  public static SubCategoriesFragmentModule_ProvideSubCategoriesFragmentFactory create(SubCategoriesFragmentModule module) {
    return new SubCategoriesFragmentModule_ProvideSubCategoriesFragmentFactory(module);
  }

  /**
   * Called by get(), and callable directly by code that holds a module but no factory.
   */
  public static SubcategoryListFragment provideSubCategoriesFragment(SubCategoriesFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubCategoriesFragment());
  }
}
