/*
 * Registers an injector for ErrorMessageDialog with dagger.android. The builder of a subcomponent
 * scoped by ErrorMessageDialogScope and built from ErrorMessageDialogModule goes into a map keyed
 * by the dialog's class. When a dialog is injected, the lookup by its class returns this builder,
 * which creates the subcomponent that fills the dialog's fields.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.ErrorMessageDialog;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.di.ErrorMessageDialogModule;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.di.ErrorMessageDialogScope;

/**
 * This module is used to bind dialogs to their subcomponents.
 */
@SuppressWarnings("unused")
@Module(
        subcomponents = {
                DialogBindingModule_BindErrorMessageDialog.ErrorMessageDialogSubcomponent.class
        }
)
public abstract class DialogBindingModule_BindErrorMessageDialog {

    private DialogBindingModule_BindErrorMessageDialog() {
    }

    // @IntoMap with @ClassKey adds this builder to the multibound factory map. A second entry with
    // the same class key would make the graph fail to build.
    @Binds
    @IntoMap
    @ClassKey(ErrorMessageDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ErrorMessageDialogSubcomponent.Builder builder);

    @ErrorMessageDialogScope
    @Subcomponent(
            modules = {
                    ErrorMessageDialogModule.class
            }
    )
    public interface ErrorMessageDialogSubcomponent extends AndroidInjector<ErrorMessageDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ErrorMessageDialog> {
        }
    }
}
