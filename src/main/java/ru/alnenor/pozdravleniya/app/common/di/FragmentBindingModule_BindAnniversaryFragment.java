/*
 * Wires member injection for AnniversaryFragment: a subcomponent scoped with
 * AnniversaryFragmentScope and built from AnniversaryModule is declared, and its builder is
 * entered in the injector-factory map under the AnniversaryFragment class key.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryModule;

@dagger.Module(subcomponents = FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAnniversaryFragment {
  private FragmentBindingModule_BindAnniversaryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnniversaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnniversaryFragmentSubcomponent.Builder builder);

  /**
   * Bindings in AnniversaryModule that carry AnniversaryFragmentScope are kept once per
   * subcomponent instance, not across the whole app, and the subcomponent still sees its parent's
   * bindings.
   */
  @Subcomponent(modules = AnniversaryModule.class)
  @AnniversaryFragmentScope
  public interface AnniversaryFragmentSubcomponent extends AndroidInjector<AnniversaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnniversaryFragment> {}
  }
}
