/*
 * Makes GifSendDialog injectable by binding its class key to the builder of a bare subcomponent
 * that adds no bindings beyond the seeded dialog.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.class)
abstract public class DialogBindingModule_ContributeGifSendDialog {
    /**
     * Private because Dagger never needs an instance of this abstract module.
     */
    private DialogBindingModule_ContributeGifSendDialog() {}

    /**
     * The build fails if another module also binds GifSendDialog's class into this map.
     */
    @Binds
    @IntoMap
    @ClassKey(GifSendDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GifSendDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface GifSendDialogSubcomponent extends AndroidInjector<GifSendDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GifSendDialog> {

        }
    }
}
