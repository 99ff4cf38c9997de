/*
 * Provides the icon string by taking the fragment from its provider and reading the icon argument
 * through the module. The module falls back to a default when the entry is absent, so the helper's
 * non-null check does not trip on a missing key. A fragment with no arguments bundle still throws.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubCategoriesFragmentModule_ProvidesSubcategoryIconFactory implements Factory<String> {
  private final SubCategoriesFragmentModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  private SubCategoriesFragmentModule_ProvidesSubcategoryIconFactory(
      SubCategoriesFragmentModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Reads the fragment's arguments again on every call.
    return providesSubcategoryIcon(module, fragmentProvider.get());
  }

  public static SubCategoriesFragmentModule_ProvidesSubcategoryIconFactory create(
      SubCategoriesFragmentModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubCategoriesFragmentModule_ProvidesSubcategoryIconFactory(module, fragmentProvider);
  }

  public static String providesSubcategoryIcon(
      SubCategoriesFragmentModule instance, SubcategoryListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubcategoryIcon(fragment));
  }
}
