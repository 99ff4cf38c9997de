/*
 * Registers how the complaint screen's fragment gets its dependencies: a subcomponent built from
 * ComplaintModule is declared, and its builder is placed in the dagger.android injector-factory
 * map under ComplaintFragment, where a dispatching injector looks it up when that fragment is
 * injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintModule;

@Module(subcomponents = FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindComplaintFragment {
    /**
     * The constructor is private because the module holds only abstract bindings, so Dagger never
     * needs an instance of it.
     */
    private FragmentBindingModule_BindComplaintFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComplaintFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ComplaintFragmentSubcomponent.Builder builder);

    /**
     * Each injection builds a fresh subcomponent, so bindings scoped with ComplaintFragmentScope
     * are shared only within one fragment instance.
     */
    @ComplaintFragmentScope
    @Subcomponent(modules = {ComplaintModule.class})
    public interface ComplaintFragmentSubcomponent extends AndroidInjector<ComplaintFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ComplaintFragment> {

        }
    }
}
