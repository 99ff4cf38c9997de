/*
 * Provides injection for LanguageFragment: the module declares a subcomponent that uses
 * LanguageModule and contributes that subcomponent's builder to the injector-factory map, keyed by
 * LanguageFragment's class, which is how the dispatching injector finds it.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageModule;

@Module(subcomponents = FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindLanguageFragment {
    private FragmentBindingModule_BindLanguageFragment() {
    }

    /**
     * Binding the builder as an AndroidInjector.Factory works because AndroidInjector.Builder
     * implements that factory interface.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Builder builder);

    /**
     * Objects scoped with LanguageFragmentScope are reused only within the single fragment that
     * this subcomponent injects.
     */
    @LanguageFragmentScope
    @Subcomponent(modules = {LanguageModule.class})
    public interface LanguageFragmentSubcomponent
            extends AndroidInjector<LanguageFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageFragment> {
        }
    }
}
