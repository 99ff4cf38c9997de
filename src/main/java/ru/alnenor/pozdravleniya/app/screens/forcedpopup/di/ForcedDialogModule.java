/*
 * Wraps an existing ForcedDialog so the graph can return it; the module creates nothing and hands
 * back exactly its constructor argument.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;

@dagger.Module
public class ForcedDialogModule {

    private final ForcedDialog dialog;

    public ForcedDialogModule(ForcedDialog dialog) {
        this.dialog = dialog;
    }

    @ForcedDialogScope
    @Provides
    public ForcedDialog provideForcedDialog(){
        return dialog;
    }
}
