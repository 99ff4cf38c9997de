/*
 * Sets up injection for PostcardDetailsFragment: its subcomponent uses DetailModule, and the
 * subcomponent's builder is contributed to the class-keyed injector-factory map, so the
 * dispatching injector creates this subcomponent whenever a PostcardDetailsFragment requests
 * injection.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailModule;

@Module(subcomponents = FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPostcardDetailsFragment {

    private FragmentBindingModule_BindPostcardDetailsFragment() {
    }

    /**
     * The map key is the fragment class; binding the same class in a second module would make the
     * graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(PostcardDetailsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(PostcardDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings scoped with DetailFragmentScope are shared inside one subcomponent, and each
     * injected fragment gets its own subcomponent.
     */
    @DetailFragmentScope
    @Subcomponent(modules = {DetailModule.class})
    public interface PostcardDetailsFragmentSubcomponent
            extends AndroidInjector<PostcardDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostcardDetailsFragment> {
        }
    }
}
