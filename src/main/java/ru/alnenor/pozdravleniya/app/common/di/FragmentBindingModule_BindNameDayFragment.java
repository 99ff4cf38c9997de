/*
 * Gives NameFragment its injector: a subcomponent with NameModule is declared, and its builder
 * goes into the dagger.android factory map under NameFragment's class, so injection of that
 * fragment is routed to this subcomponent.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameModule;

@Module(subcomponents = FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNameDayFragment {

    /**
     * Private because the module has only abstract bindings and never needs an instance.
     */
    private FragmentBindingModule_BindNameDayFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(NameFragmentSubcomponent.Builder builder);

    /**
     * NameFragmentScope ties scoped bindings to one subcomponent, which is created anew for each
     * injected fragment.
     */
    @NameFragmentScope
    @Subcomponent(modules = {NameModule.class})
    public interface NameFragmentSubcomponent
            extends AndroidInjector<NameFragment> {
        // Binds the fragment instance as a seed before building.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NameFragment> {
        }
    }
}
