/*
 * Lets SettingsFragment be injected: a subcomponent configured with SettingsModule is declared,
 * and its builder is entered in the dagger.android factory map keyed by SettingsFragment, which
 * lets the dispatching injector build this subcomponent for each such fragment.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.di.SettingsFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.settings.di.SettingsModule;

@Module(subcomponents = FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSettingsFragment {
    private FragmentBindingModule_BindSettingsFragment() {
    }

    /**
     * Dagger rejects a graph in which this class key appears more than once across all modules.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsFragmentSubcomponent.Builder builder);

    /**
     * A new subcomponent is built for every injection, so SettingsFragmentScope objects are never
     * shared between fragment instances.
     */
    @SettingsFragmentScope
    @Subcomponent(modules = {SettingsModule.class})
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {

        }
    }
}
