/*
 * Wires member injection for CategoryPostcardListFragment: a subcomponent with
 * CategoryPostcardListFragmentScope and CategoryPostcardListModule is declared, and its builder is
 * entered in the injector-factory map under the CategoryPostcardListFragment class key.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListModule;

@dagger.Module(subcomponents = FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryPostcardListFragment {
  private FragmentBindingModule_BindCategoryPostcardListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryPostcardListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryPostcardListFragmentSubcomponent.Builder builder);

  /**
   * CategoryPostcardListModule supplies this screen's own bindings; anything it lacks is looked up
   * in the parent graph, since a subcomponent sees its parent's bindings, and its scoped bindings
   * last as long as one subcomponent instance.
   */
  @Subcomponent(modules = CategoryPostcardListModule.class)
  @CategoryPostcardListFragmentScope
  public interface CategoryPostcardListFragmentSubcomponent extends AndroidInjector<CategoryPostcardListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryPostcardListFragment> {}
  }
}
