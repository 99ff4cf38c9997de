/*
 * Wires DetailFragment into dagger.android injection: the module declares a DetailFragment
 * subcomponent built from DetailModule and publishes that subcomponent's builder as the injector
 * factory for DetailFragment.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.detail.DetailFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule;

@dagger.Module(subcomponents = FragmentBindingModule_BindDetailFragment.DetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDetailFragment {

    private FragmentBindingModule_BindDetailFragment() { }

    /**
     * Stores the builder in the injector-factory map under DetailFragment.class, so a lookup by
     * that fragment's class finds this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(DetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetailFragmentSubcomponent.Builder builder);

    /**
     * Bindings in DetailModule marked DetailFragmentScope are shared within one instance of this
     * subcomponent.
     */
    @Subcomponent(modules = DetailModule.class)
    @DetailFragmentScope
    public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment>  {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DetailFragment> { }
    }
}
