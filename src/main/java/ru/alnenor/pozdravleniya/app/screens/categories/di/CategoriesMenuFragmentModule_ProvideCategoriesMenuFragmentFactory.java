/*
 * Wraps the module's fragment binding as a Factory so the component can hand the fragment out
 * through a provider. get delegates to a static helper that calls the module and rejects a null
 * result.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;

public final class CategoriesMenuFragmentModule_ProvideCategoriesMenuFragmentFactory implements Factory<CategoriesMenuFragment> {
  private final CategoriesMenuFragmentModule module;

  private CategoriesMenuFragmentModule_ProvideCategoriesMenuFragmentFactory(
      CategoriesMenuFragmentModule module) {
    this.module = module;
  }

  @Override
  public CategoriesMenuFragment get() {
    return provideCategoriesMenuFragment(module);
  }

  public static CategoriesMenuFragmentModule_ProvideCategoriesMenuFragmentFactory create(
      CategoriesMenuFragmentModule module) {
    return new CategoriesMenuFragmentModule_ProvideCategoriesMenuFragmentFactory(module);
  }

  public static CategoriesMenuFragment provideCategoriesMenuFragment(
      CategoriesMenuFragmentModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, as it
    // would if the module was built with a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesMenuFragment());
  }
}
