/*
 * Holds an existing FullForcedDialog so the graph can return it; provideForcedDialog hands back
 * the constructor argument unchanged and builds nothing.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.forcedpopup.FullForcedDialog;

@dagger.Module
public class FullForcedDialogModule {

    private final FullForcedDialog dialog;

    public FullForcedDialogModule(FullForcedDialog dialog) {
        this.dialog = dialog;
    }

    @ForcedDialogScope
    @Provides
    public FullForcedDialog provideForcedDialog(){
        return dialog;
    }
}
