/*
 * Dagger factory that returns the fragment held by the module. The value passes through a non-null
 * check, so a module built with a null fragment fails when the fragment is first requested.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListFragmentModule_ProvideCategoryPostcardListFragmentFactory implements Factory<CategoryPostcardListFragment> {
  private final CategoryPostcardListFragmentModule module;

  private CategoryPostcardListFragmentModule_ProvideCategoryPostcardListFragmentFactory(
      CategoryPostcardListFragmentModule module) {
    this.module = module;
  }

  /**
   * Each get() reads the module's field again. With a module that has no scope wrapper, this still
   * returns the same fragment every time.
   */
  @Override
  public CategoryPostcardListFragment get() {
    return provideCategoryPostcardListFragment(module);
  }

  public static CategoryPostcardListFragmentModule_ProvideCategoryPostcardListFragmentFactory create(
      CategoryPostcardListFragmentModule module) {
    return new CategoryPostcardListFragmentModule_ProvideCategoryPostcardListFragmentFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null.
   * Otherwise it returns the value unchanged.
   */
  public static CategoryPostcardListFragment provideCategoryPostcardListFragment(
      CategoryPostcardListFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryPostcardListFragment());
  }
}
