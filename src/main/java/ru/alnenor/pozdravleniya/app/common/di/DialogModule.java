/*
 * Supplies DialogManager to the graph, building a new, unscoped instance on each request.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;

@dagger.Module
public class DialogModule {

    @Provides
    DialogManager provideDialogManager() {
        return new DialogManager();
    }
}
