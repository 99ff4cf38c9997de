/*
 * Wires member injection for CategoriesMenuFragment: a subcomponent with CategoriesFragmentScope
 * and CategoriesModule is declared, and its builder is placed in the injector-factory map under
 * the CategoriesMenuFragment class key.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesModule;

@dagger.Module(subcomponents = FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoriesFragment {
  private FragmentBindingModule_BindCategoriesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoriesMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesMenuFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is named after the fragment type, CategoriesMenuFragment, while this module's
   * name follows the binding method bindCategoriesFragment, so searching by one name will not find
   * the other.
   */
  @Subcomponent(modules = CategoriesModule.class)
  @CategoriesFragmentScope
  public interface CategoriesMenuFragmentSubcomponent extends AndroidInjector<CategoriesMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesMenuFragment> {}
  }
}
