/*
 * Dagger module that supplies a new, unscoped DialogManager each time the binding is requested.
 */
package ru.alnenor.pozdravleniya.app.core.services.dialog.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;

@dagger.Module
public class DialogModule {
    @Provides
    DialogManager provideDialogManager() {
        return new DialogManager();
    }
}
