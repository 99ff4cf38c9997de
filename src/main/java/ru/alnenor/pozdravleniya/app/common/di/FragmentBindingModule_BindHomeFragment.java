/*
 * Connects HomeFragment to its own dependency graph: a subcomponent using HomeModule is declared,
 * and its builder is mapped under HomeFragment's class so the dispatching injector can create that
 * subcomponent when the fragment is injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeModule;

@Module(subcomponents = FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeFragment {
    private FragmentBindingModule_BindHomeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HomeFragmentSubcomponent.Builder builder);

    /**
     * HomeFragmentScope bindings live as long as one subcomponent, and a new subcomponent is built
     * for every injected fragment.
     */
    @HomeFragmentScope
    @Subcomponent(modules = {HomeModule.class})
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        // Seeds the HomeFragment instance into the graph, then builds.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
