/*
 * Registers RateDialog with dagger.android by binding the dialog's class to the builder of a
 * subcomponent that has no scope and installs no modules.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.class)
abstract public class DialogBindingModule_ContributeRateDialog {
    private DialogBindingModule_ContributeRateDialog() {}

    @Binds
    @IntoMap
    @ClassKey(RateDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RateDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface RateDialogSubcomponent extends AndroidInjector<RateDialog> {

        /**
         * Inherits seedInstance and build from AndroidInjector.Builder; create calls them in that
         * order.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RateDialog> {

        }
    }
}
