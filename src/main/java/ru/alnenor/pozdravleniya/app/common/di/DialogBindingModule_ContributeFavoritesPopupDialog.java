/*
 * Puts the builder of an injector for FavoritesPopupDialog into the dagger.android factory map,
 * keyed by the dialog's class, so the dialog can ask for injection by its own class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.favorites.FavoritesPopupDialog;

/**
 * This module is used to bind dialogs to their subcomponents.
 */
@SuppressWarnings("unused")
@Module(
        subcomponents = {
                DialogBindingModule_ContributeFavoritesPopupDialog.
                        FavoritesPopupDialogSubcomponent.class
        }
)
public abstract class DialogBindingModule_ContributeFavoritesPopupDialog {

    private DialogBindingModule_ContributeFavoritesPopupDialog() {
    }

    @Binds
    @IntoMap
    @ClassKey(FavoritesPopupDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FavoritesPopupDialogSubcomponent.Builder builder);

    // The subcomponent lists no modules and no scope, so the dialog can receive only bindings
    // visible from the enclosing component, and none of them are held per dialog.
    @Subcomponent()
    public interface FavoritesPopupDialogSubcomponent
            extends AndroidInjector<FavoritesPopupDialog> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FavoritesPopupDialog> {
        }
    }
}
