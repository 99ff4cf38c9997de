/*
 * Wires member injection for AuthorFragment: a subcomponent with AuthorFragmentScope and
 * AuthorModule is declared, and its builder goes into the injector-factory map keyed by the
 * AuthorFragment class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorModule;

@dagger.Module(subcomponents = FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAuthorFragment {
  private FragmentBindingModule_BindAuthorFragment() {}

  /**
   * The builder is exposed only as an AndroidInjector.Factory of wildcard type, so the map can
   * hold the factories of all screens side by side.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AuthorModule.class)
  @AuthorFragmentScope
  public interface AuthorFragmentSubcomponent extends AndroidInjector<AuthorFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthorFragment> {}
  }
}
