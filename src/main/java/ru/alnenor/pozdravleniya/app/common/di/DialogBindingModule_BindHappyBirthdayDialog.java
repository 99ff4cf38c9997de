/*
 * Registers an injector for HappyBirthdayDialog in the dagger.android factory map, keyed by the
 * dialog's class. The map value is the builder of a subcomponent scoped by HappyBirthdayScope and
 * built from HappyBirthdayModule. Objects in that scope live as long as the subcomponent made for
 * one dialog injection.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.happybirthday.HappyBirthdayDialog;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.di.HappyBirthdayModule;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.di.HappyBirthdayScope;

/**
 * This module is used to bind dialogs to their subcomponents.
 */
@SuppressWarnings("unused")
@Module(
        subcomponents = {
                DialogBindingModule_BindHappyBirthdayDialog.HappyBirthdayDialogSubcomponent.class
        }
)
public abstract class DialogBindingModule_BindHappyBirthdayDialog {

    private DialogBindingModule_BindHappyBirthdayDialog() {
    }

    // @Binds only aliases the builder, so no instance is created here. @IntoMap with @ClassKey
    // puts it under the HappyBirthdayDialog key.
    @Binds
    @IntoMap
    @ClassKey(HappyBirthdayDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HappyBirthdayDialogSubcomponent.Builder builder);

    @HappyBirthdayScope
    @Subcomponent(
            modules = {
                    HappyBirthdayModule.class
            }
    )
    public interface HappyBirthdayDialogSubcomponent extends AndroidInjector<HappyBirthdayDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HappyBirthdayDialog> {
        }
    }
}
