/*
 * Registers an injector for ForcedDialog by mapping its class to the builder of a subcomponent
 * that has no scope and no modules of its own.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.class)
abstract public class DialogBindingModule_ContributeForcedDialog {
    private DialogBindingModule_ContributeForcedDialog() {}

    @Binds
    @IntoMap
    @ClassKey(ForcedDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForcedDialogSubcomponent.Builder builder);

    /**
     * With no modules, every dependency the dialog asks for must come from the parent's bindings.
     * Without a scope annotation, the subcomponent cannot hold scoped bindings of its own.
     */
    @Subcomponent
    public interface ForcedDialogSubcomponent extends AndroidInjector<ForcedDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForcedDialog> {

        }
    }
}
