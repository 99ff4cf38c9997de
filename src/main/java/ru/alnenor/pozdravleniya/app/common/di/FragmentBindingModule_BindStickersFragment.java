/*
 * Routes StickersFragment injection to its own subcomponent: the subcomponent is built from
 * StickersModule, and its builder is added to the class-keyed injector-factory map, which the
 * dispatching injector consults when a StickersFragment is injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersModule;

@Module(subcomponents = FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindStickersFragment {
    private FragmentBindingModule_BindStickersFragment() {
    }

    /**
     * The class key must not repeat across the graph, or Dagger refuses to build it.
     */
    @Binds
    @IntoMap
    @ClassKey(StickersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StickersFragmentSubcomponent.Builder builder);

    /**
     * StickersFragmentScope bindings are shared within one subcomponent and not across fragment
     * instances, since every injection builds a fresh one.
     */
    @StickersFragmentScope
    @Subcomponent(modules = {StickersModule.class})
    public interface StickersFragmentSubcomponent extends AndroidInjector<StickersFragment> {

        // Seeds the StickersFragment instance into the graph, then builds.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StickersFragment> {

        }
    }
}
