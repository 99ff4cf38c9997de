/*
 * Builds the injector for SubcategoryListFragment: a subcomponent with SubcategoryListModule is
 * declared, and its builder is contributed to the dagger.android factory map under the fragment's
 * class, so the dispatching injector can create and apply this subcomponent when that fragment is
 * injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule;

@Module(subcomponents = FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSubcategoryListFragment {

    private FragmentBindingModule_BindSubcategoryListFragment() {
    }

    /**
     * Works because AndroidInjector.Builder implements AndroidInjector.Factory; the key must be
     * unique across every module in the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(SubcategoryListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SubcategoryListFragmentSubcomponent.Builder builder);

    /**
     * Objects scoped with SubcategoryListFragmentScope live only as long as the subcomponent built
     * for one fragment instance.
     */
    @SubcategoryListFragmentScope
    @Subcomponent(modules = {SubcategoryListModule.class})
    public interface SubcategoryListFragmentSubcomponent
            extends AndroidInjector<SubcategoryListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubcategoryListFragment> {
        }
    }
}
