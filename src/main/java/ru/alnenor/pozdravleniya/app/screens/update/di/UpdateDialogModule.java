/*
 * Supplies the dialog instance handed to it at construction as a scoped binding, so the component
 * returns the very dialog it was built for.
 */
package ru.alnenor.pozdravleniya.app.screens.update.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;

@Module
public class UpdateDialogModule {

    private final UpdatePopupDialog dialog;

    public UpdateDialogModule(UpdatePopupDialog dialog) {
        this.dialog = dialog;
    }

    @Provides
    @UpdateDialogScope
    public UpdatePopupDialog provideUpdateDialog() {
        return dialog;
    }
}
