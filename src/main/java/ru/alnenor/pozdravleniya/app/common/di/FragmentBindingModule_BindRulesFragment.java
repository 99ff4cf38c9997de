/*
 * Wires RulesFragment into dagger.android by declaring a subcomponent that uses RulesModule, then
 * adding that subcomponent's builder to the injector-factory map under RulesFragment's class,
 * where the dispatching injector finds it during fragment injection.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesModule;

@Module(subcomponents = FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRulesFragment {
    private FragmentBindingModule_BindRulesFragment() {
    }

    /**
     * The builder satisfies AndroidInjector.Factory because AndroidInjector.Builder implements it.
     */
    @Binds
    @IntoMap
    @ClassKey(RulesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RulesFragmentSubcomponent.Builder builder);

    /**
     * RulesFragmentScope bindings last as long as one subcomponent, which serves a single fragment
     * instance.
     */
    @RulesFragmentScope
    @Subcomponent(modules = {RulesModule.class})
    public interface RulesFragmentSubcomponent
            extends AndroidInjector<RulesFragment> {

        // Seeds the fragment before build, so RulesModule can inject it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RulesFragment> {

        }
    }
}
