/*
 * Lets SubsStatusDialog be injected by using the dialog's class as the key for the builder of an
 * unscoped, module-free subcomponent in the injector-factory map.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.subsstatus.SubsStatusDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent.class)
abstract public class DialogBindingModule_ContributeSubsStatusDialogDialog {
    private DialogBindingModule_ContributeSubsStatusDialogDialog() {}

    @Binds
    @IntoMap
    @ClassKey(SubsStatusDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SubsStatusDialogSubcomponent.Builder builder);

    /**
     * Anything injected into SubsStatusDialog must already be bound in the parent, since this
     * subcomponent adds only the seeded dialog itself.
     */
    @Subcomponent
    public interface SubsStatusDialogSubcomponent extends AndroidInjector<SubsStatusDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubsStatusDialog> {

        }
    }
}
