/*
 * Registers an injector for UploadFragment with dagger.android. The builder of a subcomponent
 * scoped by UploadFragmentScope and built from UploadModule goes into a factory map keyed by the
 * fragment's class. Injecting the fragment looks up its class, builds this subcomponent and fills
 * the fragment's fields from UploadModule together with the parent bindings.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di.UploadFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di.UploadModule;

/**
 * This module is used to bind fragments to their subcomponents.
 */
@SuppressWarnings("unused")
@Module(
        subcomponents = {
                FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent.class
        }
)
public abstract class FragmentBindingModule_BindUploadFragment {

    private FragmentBindingModule_BindUploadFragment() {
    }

    // The map key is the exact class UploadFragment. An instance whose class is different from
    // UploadFragment would find no entry under this key.
    @Binds
    @IntoMap
    @ClassKey(UploadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UploadFragmentSubcomponent.Builder builder);

    @UploadFragmentScope
    @Subcomponent(
            modules = {
                    UploadModule.class
            }
    )
    public interface UploadFragmentSubcomponent extends AndroidInjector<UploadFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadFragment> {
        }
    }
}
