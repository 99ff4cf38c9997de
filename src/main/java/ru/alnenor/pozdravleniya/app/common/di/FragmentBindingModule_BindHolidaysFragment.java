/*
 * Wires HolidaysFragment into dagger.android: its subcomponent, built from HolidaysModule, is
 * declared here, and the subcomponent's builder is contributed to the class-keyed injector-factory
 * map, so injecting a HolidaysFragment resolves to this graph.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidayFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysModule;

@Module(subcomponents = FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHolidaysFragment {
    private FragmentBindingModule_BindHolidaysFragment() {
    }

    /**
     * The class key must be unique across the whole map; Dagger rejects a graph that binds the
     * same fragment class twice.
     */
    @Binds
    @IntoMap
    @ClassKey(HolidaysFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HolidaysFragmentSubcomponent.Builder builder);

    @HolidayFragmentScope
    @Subcomponent(modules = {HolidaysModule.class})
    public interface HolidaysFragmentSubcomponent
            extends AndroidInjector<HolidaysFragment> {
        // The inherited builder seeds the fragment instance before build(), which lets
        // HolidaysModule bindings depend on the fragment itself.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HolidaysFragment> {
        }
    }
}
